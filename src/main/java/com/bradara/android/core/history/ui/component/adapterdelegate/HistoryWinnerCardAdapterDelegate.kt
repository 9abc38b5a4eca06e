/*
 * Shows HistoryWinnerImpl items as winner rows and tells each holder whether it is the first or
 * last winner in the list the delegate last saw in isForViewType.
 */
package com.bradara.android.core.history.ui.component.adapterdelegate

import android.view.ViewGroup
import com.hannesdorfmann.adapterdelegates3.AbsListItemAdapterDelegate
import com.bradara.android.core.history.ui.component.view.viewmodel.implementation.HistoryWinnerImpl
import com.bradara.android.core.history.ui.component.viewholder.winner.HistoryWinnerCardViewHolder

/**
 * The rows of the winners, one per team.
 */
class HistoryWinnerCardAdapterDelegate : AbsListItemAdapterDelegate<HistoryWinnerImpl, Any, HistoryWinnerCardViewHolder>() {

    private var items: List<Any> = emptyList()

    override fun isForViewType(item: Any, items: MutableList<Any>, position: Int): Boolean {
        // Keeps the list for onBindViewHolder, which receives none; the type check for a position
        // runs before that item is bound.
        this.items = items
        return item is HistoryWinnerImpl
    }

    override fun onCreateViewHolder(parent: ViewGroup): HistoryWinnerCardViewHolder = HistoryWinnerCardViewHolder.create(parent)

    override fun onBindViewHolder(item: HistoryWinnerImpl, holder: HistoryWinnerCardViewHolder, payloads: MutableList<Any>) {
        val winners = items.filterIsInstance<HistoryWinnerImpl>()
        // Compares by identity, so equal data-class winners stay apart. With winners [A, B, C], A
        // is first, C is last and B is neither; a lone winner is both.
        holder.bind(item, winners.firstOrNull() === item, winners.lastOrNull() === item)
    }
}
