/*
 * Holds the row layout and title view for each entry in the phase dropdown's open list;
 * PhaseDropdownAdapter stores one holder per inflated row in that row's tag.
 */
package com.bradara.android.core.ui.component.controls.dropdown.phase

import android.view.View
import android.widget.TextView

import butterknife.BindView

import com.bradara.android.core.R
import com.bradara.android.core.ui.base.BaseViewHolder

class DropdownViewViewHolder(itemView: View) : BaseViewHolder(itemView) {

    companion object {
        fun getResourceId(): Int {
            return R.layout.item_filter_option
        }
    }

    @BindView(R.id.filter_option_title)
    lateinit var title: TextView

}
