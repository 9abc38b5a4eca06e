/*
 * Redraws the round status message from each match day and user team pair for as long as the
 * fragment is at least STARTED.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.home.myteam

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

internal suspend fun MyTeamFragment.observeRoundSummary() {
    // Collection stops when the lifecycle falls below STARTED and starts again on the next start.
    // The call suspends until the lifecycle is destroyed.
    repeatOnLifecycle(Lifecycle.State.STARTED) {
        myTeamViewModel.requiredDataForRoundMessage.collect { (matchDay, userTeam) ->

            bindRoundStatusMessage(
                binding,
                matchDay,
                userTeam,
                userTeam.gamePlayState,
                myTeamViewModel.store,
                fantasyRelativeTimeFormatter
            )
        }
    }
}
