/*
 * Builds the phase dropdown with no activity and calls its item-selected listener by hand. The
 * first test selects the current phase and then the other one, and expects only the change to
 * reach the phase listener. The second test builds a row of the open list and reads its title. The
 * third test selects a phase without a row view.
 */
package com.bradara.android.core.ui.component.controls.dropdown.phase

import android.view.View
import com.bradara.android.core.R
import com.bradara.android.core.component.data.CompetitionPhaseModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The phase dropdown of the club and player stats: qualifying then tournament; only a change of phase is reported. */
@RunWith(RobolectricTestRunner::class)
class PhaseDropdownViewTest {

    @Test
    fun reportsOnlyAPickOfAnotherPhase() {
        val context = RuntimeEnvironment.getApplication()
        val view = PhaseDropdownView(context)
        val picked = mutableListOf<CompetitionPhaseModel>()
        view.phaseChangeListener = object : PhaseDropdownAdapter.PhaseChangeListener {
            override fun onPhaseChanged(phase: CompetitionPhaseModel) {
                picked.add(phase)
            }
        }

        // QUALIFYING sits at position 0, so setting it selects that position.
        view.setCurrentPhase(CompetitionPhaseModel.QUALIFYING)
        assertEquals(0, view.selectedItemPosition)

        val row = View(context)
        // Position 0 repeats the current phase and is not reported; position 1 is TOURNAMENT and
        // is reported.
        view.onItemSelectedListener!!.onItemSelected(view, row, 0, 0)
        view.onItemSelectedListener!!.onItemSelected(view, row, 1, 1)
        assertEquals(listOf(CompetitionPhaseModel.TOURNAMENT), picked)
    }

    @Test
    fun anOpenListRowShowsItsPhase() {
        val context = RuntimeEnvironment.getApplication()
        val view = PhaseDropdownView(context)
        // A null convertView makes the adapter build a new row, whose tag holds the view holder
        // with the title that is read.
        val row = view.adapter.getDropDownView(1, null, view)
        assertEquals(context.getString(R.string.core_lib_club_stats_mode_tournament), (row.tag as DropdownViewViewHolder).title.text.toString())
    }

    /** The platform may report a pick without a row view (restoring the selection): it is reported all the same. */
    @Test
    fun reportsAPickWithoutARowView() {
        val view = PhaseDropdownView(RuntimeEnvironment.getApplication())
        val picked = mutableListOf<CompetitionPhaseModel>()
        view.phaseChangeListener = object : PhaseDropdownAdapter.PhaseChangeListener {
            override fun onPhaseChanged(phase: CompetitionPhaseModel) {
                picked.add(phase)
            }
        }

        view.setCurrentPhase(CompetitionPhaseModel.QUALIFYING)
        // A null row view at position 1 still yields TOURNAMENT.
        view.onItemSelectedListener!!.onItemSelected(view, null, 1, 1)
        assertEquals(listOf(CompetitionPhaseModel.TOURNAMENT), picked)
    }
}
