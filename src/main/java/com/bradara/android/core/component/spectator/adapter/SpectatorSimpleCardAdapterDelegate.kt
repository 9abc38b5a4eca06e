/*
 * Plugs simple-card view models into an adapter-delegates list. isForViewType claims any
 * SpectatorSimpleCardViewModel, and the holder's create factory builds its views. The item is
 * bound on bind and unbound on recycle.
 */
package com.bradara.android.core.component.spectator.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate
import com.bradara.android.core.component.ui.spectator.simplecard.SpectatorSimpleCardViewHolder
import com.bradara.android.core.component.ui.spectator.simplecard.SpectatorSimpleCardViewModel

class SpectatorSimpleCardAdapterDelegate :
    AbsListItemAdapterDelegate<SpectatorSimpleCardViewModel, Any, SpectatorSimpleCardViewHolder>() {
    override fun isForViewType(
        item: Any,
        items: MutableList<Any>,
        position: Int
    ): Boolean = item is SpectatorSimpleCardViewModel

    override fun onViewRecycled(viewHolder: RecyclerView.ViewHolder) {
        // The base handling runs first and the holder then releases its bound state. The cast
        // relies on recycled holders coming from this delegate's onCreateViewHolder.
        super.onViewRecycled(viewHolder)
        (viewHolder as SpectatorSimpleCardViewHolder).unbind()
    }

    override fun onBindViewHolder(
        item: SpectatorSimpleCardViewModel,
        viewHolder: SpectatorSimpleCardViewHolder,
        payload: MutableList<Any>
    ) {
        // Payloads are ignored, so every bind redraws the whole item.
        viewHolder.bind(item)
    }

    override fun onCreateViewHolder(parent: ViewGroup): SpectatorSimpleCardViewHolder {
        return SpectatorSimpleCardViewHolder.create(parent)
    }
}
