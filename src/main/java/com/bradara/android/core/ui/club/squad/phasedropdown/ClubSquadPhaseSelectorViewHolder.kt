/*
 * Wraps a PhaseDropdownView built in code as a list row. Horizontal margins and the change
 * listener are set once at construction. Each bind sets the shown phase and the vertical margins
 * from the item's dimension resource, so a recycled row picks up the new item's values.
 */
package com.bradara.android.core.ui.club.squad.phasedropdown

import android.view.ViewGroup
import com.bradara.android.core.R
import com.bradara.android.core.ui.base.BaseViewHolder
import com.bradara.android.core.ui.component.controls.dropdown.phase.PhaseDropdownAdapter
import com.bradara.android.core.ui.component.controls.dropdown.phase.PhaseDropdownView

class ClubSquadPhaseSelectorViewHolder private constructor(
    private val dropdownView: PhaseDropdownView,
    phaseChangeListener: PhaseDropdownAdapter.PhaseChangeListener
) : BaseViewHolder(dropdownView) {
    init {
        // Copying into MarginLayoutParams keeps the width and height that DropdownView set in its
        // constructor and adds room to store margins.
        val lp = ViewGroup.MarginLayoutParams(dropdownView.layoutParams)
        val margin = context.resources.getDimensionPixelSize(R.dimen.base_spacing)
        lp.rightMargin = margin
        lp.leftMargin = margin
        dropdownView.layoutParams = lp
        // The listener is set once here, not in bind, so one listener serves every phase this
        // holder shows.
        dropdownView.phaseChangeListener = phaseChangeListener
    }

    fun bind(item: ClubSquadPhaseSelectorViewModel) {
        dropdownView.setCurrentPhase(item.currentPhase())

        // Margins change on the params object in place. Assigning it back to the view makes the
        // view lay out again with the new top and bottom margin.
        val lp = dropdownView.layoutParams as ViewGroup.MarginLayoutParams
        val margin = context.resources.getDimensionPixelSize(item.topAndBottomMargin())
        lp.bottomMargin = margin
        lp.topMargin = margin
        dropdownView.layoutParams = lp
    }

    companion object {
        @JvmStatic
        fun create(
            parent: ViewGroup,
            phaseChangeListener: PhaseDropdownAdapter.PhaseChangeListener
        ): ClubSquadPhaseSelectorViewHolder {
            val context = parent.context
            // The view is not attached to the parent here, and the parent only supplies the
            // context.
            val dropdownView = PhaseDropdownView(context)
            return ClubSquadPhaseSelectorViewHolder(dropdownView, phaseChangeListener)
        }
    }
}
