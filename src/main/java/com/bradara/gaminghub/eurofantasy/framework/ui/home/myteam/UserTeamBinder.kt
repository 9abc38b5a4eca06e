/*
 * Applies a loaded user team to the my-team screen. It refreshes the menu, then stops unless the
 * store already holds both composition and constraints. Otherwise it updates the bottom sections
 * and rebuilds the team manager: it sets up limits, derives the formation from the players, picks
 * a view mode from the fixture state, and reinserts the players read-only. A team with no players
 * only clears the pitch.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.home.myteam

import com.bradara.gaminghub.eurofantasy.business.domain.composition.findFormationId
import com.bradara.gaminghub.eurofantasy.business.domain.fixture.FixtureStates
import com.bradara.gaminghub.eurofantasy.business.domain.gameplay.UserTeam
import com.bradara.gaminghub.eurofantasy.business.domain.teammanger.Mode
import com.bradara.gaminghub.eurofantasy.framework.Logger
import com.bradara.gaminghub.eurofantasy.framework.ui.common.setEnabledWithAlpha

private class UserTeamBinder(
    private val fragment: MyTeamFragment,
) : (UserTeam) -> Unit {
    override fun invoke(it: UserTeam) {
        fragment.refreshMenuItems()
        Logger.i("bindUserTeam: ${it.players?.joinToString { it.pIndex.toString() }}")
        // Returning here skips the bottom-view update and all team-manager work, leaving the
        // previous pitch state in place.
        val composition = fragment.myTeamViewModel.store.composition ?: return
        val constraints = fragment.myTeamViewModel.store.constraints ?: return

        fragment.handleBottomViewVisibility(it)

        // A null players list is treated as empty and takes the clearing branch.
        if (it.players.orEmpty().isNotEmpty()) {
            // The team's own maxTeamPlayers and teamMaxValue override the store constraints, but
            // only when they are non-null.
            fragment.myTeamViewModel.teamManager.initiateSetup(
                constraints.copy(
                    maxTeamPlayers = it.maxTeamPlayers ?: constraints.maxTeamPlayers,
                    maxTeamValue = it.teamMaxValue ?: constraints.maxTeamValue,
                ),
                composition,
            )

            // find formation
            val formationId = it.players.orEmpty().findFormationId(composition)
            // If no composition entry has the derived id, the formation is null and is passed
            // through as is.
            val selectedFormation = composition.find { c -> c.compId == formationId }

            // apply formation
            val teamManager = fragment.myTeamViewModel.teamManager
            // The mode is set before the formation and players are applied. A null fixture state,
            // including a missing selected match day, maps to READ_ONLY.
            teamManager
                .setMode(
                    when (fragment.myTeamViewModel.selectedMatchDay.value?.matchDayDetail?.getFixtureState()) {
                        FixtureStates.LIVE -> Mode.VIEW_LIVE
                        FixtureStates.VIEWPOINT -> Mode.VIEW_POST_POINT
                        FixtureStates.TRANSFER -> Mode.VIEW_TRANSFER
                        FixtureStates.SUBSTITUTION -> Mode.VIEW_SUBS
                        null -> Mode.READ_ONLY
                    },
                )
            // Existing players are deleted before insertion so the pitch holds only this team. The
            // reload is triggered last, after the formation, players and states are set.
            teamManager.setFormation(selectedFormation)
                .deleteAllPlayers()
                .insertAllPlayers(players = it.players.orEmpty(), isReadyOnly = true)
                .updateGamePlayState(it.gamePlayState)
                .updateFixtureState(it.fixtureState)
                .triggerReloadViews()
            // The transfer and substitution buttons and player taps are enabled only on this
            // non-empty path.
            fragment.binding.btnTransfer.setEnabledWithAlpha(true)
            fragment.binding.btnSubs.setEnabledWithAlpha(true)
            fragment.binding.teamView.setPlayersClickable(true)
        } else {
            // The empty path clears and reloads the pitch but leaves the buttons' enabled state
            // unchanged.
            fragment.myTeamViewModel.teamManager
                .deleteAllPlayers()
                .triggerReloadViews()
        }
    }
}
