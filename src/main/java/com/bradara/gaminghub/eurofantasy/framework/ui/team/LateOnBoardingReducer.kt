/*
 * Replaces the late-onboarded player list in CreateTeamState with the list given at construction
 * and drops the previous one.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.team

import com.bradara.gaminghub.eurofantasy.business.domain.player.Player

internal class LateOnBoardingReducer(private val lateOnBoardedPlayers: List<Player>) :
    (CreateTeamState) -> CreateTeamState {
    override fun invoke(state: CreateTeamState): CreateTeamState = state.copy(
        lateOnBoardedPlayers = lateOnBoardedPlayers
    )
}
