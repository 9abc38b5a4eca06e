/*
 * A spinner control that offers the qualifying and tournament phases and reports the user's picks
 * to phaseChangeListener. The adapter is filled when the field is built and attached in init. The
 * selection listener compares each pick with currentPhase, so only a pick that differs from it is
 * reported. setCurrentPhase records a phase set from outside and moves the selection to its item
 * without animation.
 */
package com.bradara.android.core.ui.component.controls.dropdown.phase

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.AdapterView

import com.bradara.android.core.R
import com.bradara.android.core.component.data.CompetitionPhaseModel
import com.bradara.android.core.ui.component.controls.dropdown.DropdownView

class PhaseDropdownView : DropdownView {

     var phaseChangeListener: PhaseDropdownAdapter.PhaseChangeListener? = null
     /**
      * Starts as TOURNAMENT, so picking the tournament item is not reported until another phase
      * has been set.
      */
     private var currentPhase = CompetitionPhaseModel.TOURNAMENT

    private val phaseAdapter: PhaseDropdownAdapter = PhaseDropdownAdapter(context).apply {
        addAll(
            PhaseViewModel(CompetitionPhaseModel.QUALIFYING, R.string.core_lib_club_stats_mode_qualifying),
            PhaseViewModel(CompetitionPhaseModel.TOURNAMENT, R.string.core_lib_club_stats_mode_tournament)
        )
    }

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, attributeSetId: Int) :
            super(context, attrs, attributeSetId)

    init {
        onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>?,
                    view: View?,
                    position: Int,
                    id: Long
                ) {
                    with(phaseAdapter.getItem(position)) {
                        // currentPhase is not updated here. For example, with currentPhase
                        // TOURNAMENT, picking QUALIFYING is reported, but picking TOURNAMENT
                        // afterwards is not, unless setCurrentPhase was called in between.
                        if(this != null && this.phase != currentPhase) {
                            phaseChangeListener?.onPhaseChanged(this.phase)
                        }
                    }
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {}
            }

        adapter = phaseAdapter
    }

    fun setCurrentPhase(phase: CompetitionPhaseModel) {
        this.currentPhase = phase

        // Every item is checked, and each holds a different phase, so at most one position is
        // selected. If no item has the phase, the selection stays as it was.
        for (i in 0..phaseAdapter.count - 1) {
            with(phaseAdapter.getItem(i)) {
                if (this!=null && this.phase == this@PhaseDropdownView.currentPhase) {
                    setSelection(i, false)
                }
            }
        }
    }
}
