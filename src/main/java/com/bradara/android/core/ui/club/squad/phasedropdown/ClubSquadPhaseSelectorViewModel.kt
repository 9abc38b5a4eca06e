/*
 * Describes the phase-selector row: the phase the dropdown shows and the dimension resource for
 * its top and bottom margins.
 */
package com.bradara.android.core.ui.club.squad.phasedropdown

import androidx.annotation.DimenRes
import com.bradara.android.core.component.data.CompetitionPhaseModel

interface ClubSquadPhaseSelectorViewModel {
    fun currentPhase(): CompetitionPhaseModel
    @DimenRes
    fun topAndBottomMargin(): Int
}
