/*
 * Plugs legend rows into a delegate-based RecyclerView adapter: items implementing
 * LegendRowViewModel are claimed by type check, get a new LegendRowView through the holder, and
 * are rebound with their text.
 */
package com.bradara.android.core.ui.component.rows.legend

import android.view.ViewGroup
import com.hannesdorfmann.adapterdelegates3.AbsListItemAdapterDelegate

class LegendRowAdapterDelegate : AbsListItemAdapterDelegate<LegendRowViewModel, Any, LegendRowViewHolder>() {

    override fun onBindViewHolder(
        item: LegendRowViewModel,
        viewHolder: LegendRowViewHolder,
        payloads: MutableList<Any>) {

        // Payloads are ignored, so a partial update still rebinds the full text.
        viewHolder.bind(item)
    }

    override fun onCreateViewHolder(parent: ViewGroup): LegendRowViewHolder {
        return LegendRowViewHolder.create(parent)
    }

    override fun isForViewType(item: Any, items: List<Any>, position: Int): Boolean {
        return item is LegendRowViewModel
    }
}
