/*
 * Empties the cached selected players and keeps every other state field unchanged.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.team

object ClearPlayersReducer : (CreateTeamState) -> CreateTeamState {
    override fun invoke(state: CreateTeamState): CreateTeamState = state.copy(
        cachedSelectedPlayerList = emptyList()
    )
}
