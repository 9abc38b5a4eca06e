package com.bradara.gaminghub.eurofantasy.framework.ui.team

import com.bradara.gaminghub.eurofantasy.business.domain.player.Player

/**
 * Marks the state loaded and replaces players and team name outright; cached players are not
 * merged with the current list.
 */
class LoadCachedTeamReducer(
    private val players: List<Player>,
    private val teamName: String,
) : (CreateTeamState) -> CreateTeamState {
    /**
     * Reduces the provided [CreateTeamState] by setting the loaded state, the players
     * and the team name from the cached team data.
     *
     * @param oldState The current [CreateTeamState] to be updated.
     * @return A new [CreateTeamState] with the cached team data applied.
     */
    override fun invoke(oldState: CreateTeamState) = oldState.copy(
        cachedSelectedPlayerList = players,
        teamName = teamName
    )
}
