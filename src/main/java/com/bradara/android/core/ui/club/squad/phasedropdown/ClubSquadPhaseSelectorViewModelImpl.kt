/*
 * Holds the phase and margin resource for one selector row. As a data class, two rows with the
 * same phase and margin resource compare equal.
 */
package com.bradara.android.core.ui.club.squad.phasedropdown

import androidx.annotation.DimenRes
import com.bradara.android.core.component.data.CompetitionPhaseModel

data class ClubSquadPhaseSelectorViewModelImpl(
    private val currentPhase: CompetitionPhaseModel,
    @DimenRes
    private val topAndBottomMargin: Int
) :
    ClubSquadPhaseSelectorViewModel {
    override fun currentPhase() = currentPhase

    @DimenRes
    override fun topAndBottomMargin() = topAndBottomMargin
}
