/*
 * Shows PhaseViewModel items in a spinner, with one row layout for the closed display and another
 * for the open list. Each getter reuses convertView or inflates its layout and stores a new holder
 * in the view's tag. It then sets the item's string resource title on that holder's text view.
 */
package com.bradara.android.core.ui.component.controls.dropdown.phase

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter

import com.bradara.android.core.component.data.CompetitionPhaseModel

class PhaseDropdownAdapter(context: Context) :
    ArrayAdapter<PhaseViewModel>(context, android.R.layout.simple_spinner_item) {

    /**
     * PhaseDropdownView calls this when the user picks a phase that differs from its current one.
     */
    interface PhaseChangeListener {
        fun onPhaseChanged(phase: CompetitionPhaseModel)
    }

    override fun getDropDownView(position: Int, convertView: View?, viewGroup: ViewGroup): View =
        (convertView ?: LayoutInflater
            .from(viewGroup.context)
            .inflate(DropdownViewViewHolder.getResourceId(),
                viewGroup, false)
            .also { it.tag = DropdownViewViewHolder(it) }
            ).apply {
            // A recycled convertView must carry the holder type stored when it was inflated, or
            // this cast throws.
            with(tag as DropdownViewViewHolder) {
                // The title is an Int resource id, so the resource overload of setText is used. A
                // null item leaves the recycled row's old text in place.
                getItem(position)?.title?.let(title::setText)
            }
        }


    override fun getView(position: Int, convertView: View?, viewGroup: ViewGroup): View =
        (convertView ?: LayoutInflater
            .from(viewGroup.context)
            .inflate(ViewViewHolder.getResourceId(),
                viewGroup, false)
            .also { it.tag = ViewViewHolder(it) }
            ).apply {
            with(tag as ViewViewHolder) {
                getItem(position)?.title?.let(text::setText)
            }
        }

}
