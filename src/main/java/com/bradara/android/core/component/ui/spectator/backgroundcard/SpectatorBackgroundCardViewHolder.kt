/*
 * Wraps a SpectatorBackgroundCardView as a RecyclerView holder and forwards bind and unbind to it.
 */
package com.bradara.android.core.component.ui.spectator.backgroundcard

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class SpectatorBackgroundCardViewHolder(
    val view: SpectatorBackgroundCardView
) : RecyclerView.ViewHolder(view) {

    companion object {
        /**
         * Builds the view from the parent's context only, without attaching it to the parent.
         */
        fun create(parent: ViewGroup) = SpectatorBackgroundCardViewHolder(SpectatorBackgroundCardView(parent.context))
    }

    fun bind(item: SpectatorBackgroundCardViewModel) = view.bind(item)

    fun unbind() = view.unbind()
}
