/*
 * Adapts SpectatorSimpleCardView to RecyclerView, creating it from a parent's context and
 * forwarding bind and unbind.
 */
package com.bradara.android.core.component.ui.spectator.simplecard

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class SpectatorSimpleCardViewHolder(
    val view: SpectatorSimpleCardView
) : RecyclerView.ViewHolder(view) {

    companion object {
        fun create(parent: ViewGroup) = SpectatorSimpleCardViewHolder(SpectatorSimpleCardView(parent.context))
    }

    fun bind(item: SpectatorSimpleCardViewModel) = view.bind(item)

    /**
     * Has an effect only after a bind that supplied an image loader.
     */
    fun unbind() = view.unbind()
}
