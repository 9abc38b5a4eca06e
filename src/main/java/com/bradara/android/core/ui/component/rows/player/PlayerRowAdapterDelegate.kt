/*
 * Routes items implementing PlayerRowViewModel to player rows: the type check claims them,
 * creation builds a PlayerRowView through the holder, and binding hands the model to it.
 */
package com.bradara.android.core.ui.component.rows.player

import android.view.ViewGroup
import com.hannesdorfmann.adapterdelegates3.AbsListItemAdapterDelegate

class PlayerRowAdapterDelegate : AbsListItemAdapterDelegate<PlayerRowViewModel, Any, PlayerRowViewHolder>() {

    override fun onBindViewHolder(
        item: PlayerRowViewModel,
        viewHolder: PlayerRowViewHolder,
        payloads: MutableList<Any>) {

        // Payloads are ignored, so every bind redoes the image, the texts, the divider and the
        // click handling.
        viewHolder.bind(item)
    }

    override fun onCreateViewHolder(parent: ViewGroup): PlayerRowViewHolder {
        return PlayerRowViewHolder.create(parent)
    }

    override fun isForViewType(item: Any, items: List<Any>, position: Int): Boolean {
        return item is PlayerRowViewModel
    }
}
