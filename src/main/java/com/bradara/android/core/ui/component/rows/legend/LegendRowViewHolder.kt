/*
 * Wraps a LegendRowView for the adapter; create builds the view from the parent's context and bind
 * forwards straight to it.
 */
package com.bradara.android.core.ui.component.rows.legend

import android.view.ViewGroup
import com.bradara.android.core.ui.base.BaseViewHolder

class LegendRowViewHolder(val view: LegendRowView) : BaseViewHolder(view) {

    companion object {
        fun create(parent: ViewGroup) = LegendRowViewHolder(LegendRowView(parent.context))
    }

    fun bind(item: LegendRowViewModel) = view.bind(item)

}
