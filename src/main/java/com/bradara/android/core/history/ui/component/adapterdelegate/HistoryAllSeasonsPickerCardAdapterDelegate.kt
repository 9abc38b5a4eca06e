/*
 * Adapter delegate that inflates `card_history_all_seasons` for a `HistoryAllSeasonsCardImpl` item
 * and binds the item to its view holder. The adapter first asks `isForViewType`, then creates a
 * holder, then binds each matching item, passing the listener along so the holder can report the
 * season that was tapped.
 */
package com.bradara.android.core.history.ui.component.adapterdelegate

import android.view.LayoutInflater
import android.view.ViewGroup
import com.hannesdorfmann.adapterdelegates3.AbsListItemAdapterDelegate
import com.bradara.android.core.history.R
import com.bradara.android.core.history.ui.component.view.viewmodel.HistorySeasonsPickerItemViewModel
import com.bradara.android.core.history.ui.component.view.viewmodel.implementation.HistoryAllSeasonsCardImpl
import com.bradara.android.core.history.ui.component.viewholder.season.HistoryAllSeasonsCardViewHolder

/**
 * The card of all past seasons, a grid of season pickers; a season tapped goes to the [Listener].
 */
class HistoryAllSeasonsPickerCardAdapterDelegate(private val listener: Listener) :
    AbsListItemAdapterDelegate<HistoryAllSeasonsCardImpl, Any, HistoryAllSeasonsCardViewHolder>() {

    /**
     * A fun interface, so a Kotlin lambda can serve as the listener.
     */
    fun interface Listener {
        fun onSeasonClicked(season: HistorySeasonsPickerItemViewModel)
    }

    /**
     * Matching is by type alone; the list and the position are not consulted.
     */
    override fun isForViewType(item: Any, items: MutableList<Any>, position: Int): Boolean = item is HistoryAllSeasonsCardImpl

    override fun onCreateViewHolder(parent: ViewGroup): HistoryAllSeasonsCardViewHolder =
        HistoryAllSeasonsCardViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.card_history_all_seasons, parent, false)
        )

    override fun onBindViewHolder(item: HistoryAllSeasonsCardImpl, holder: HistoryAllSeasonsCardViewHolder, payloads: MutableList<Any>) {
        // The same listener instance goes to every bound card.
        holder.bind(item, listener)
    }
}
