/*
 * Holds the layout and text view for the spinner's closed, selected-item display;
 * PhaseDropdownAdapter.getView inflates the layout and keeps this holder in the view's tag.
 */
package com.bradara.android.core.ui.component.controls.dropdown.phase

import android.view.View
import android.widget.TextView

import butterknife.BindView

import com.bradara.android.core.R
import com.bradara.android.core.ui.base.BaseViewHolder

class ViewViewHolder (itemView: View) : BaseViewHolder(itemView) {

    companion object {

        fun getResourceId(): Int {
            return R.layout.phase_dropdown_adapter_view
        }
    }

    @BindView(R.id.text)
    lateinit var text: TextView
}
