/*
 * Clears the completed flag through copy and leaves all other state fields intact.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.team

object ResetCreateTeamStateReducer : (CreateTeamState) -> CreateTeamState {
    override fun invoke(state: CreateTeamState): CreateTeamState = state.copy(isCompleted = false)
}
