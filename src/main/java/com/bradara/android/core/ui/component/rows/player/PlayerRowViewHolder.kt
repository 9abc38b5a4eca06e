/*
 * Wraps a PlayerRowView for the adapter; create builds the view from the parent's context and bind
 * forwards straight to it.
 */
package com.bradara.android.core.ui.component.rows.player

import android.view.ViewGroup
import com.bradara.android.core.ui.base.BaseViewHolder

class PlayerRowViewHolder(val view: PlayerRowView) : BaseViewHolder(view) {

    companion object {
        fun create(parent: ViewGroup) = PlayerRowViewHolder(PlayerRowView(parent.context))
    }

    fun bind(item: PlayerRowViewModel) = view.bind(item)

}
