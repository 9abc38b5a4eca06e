/*
 * Replaces any state with a fresh default CreateTeamState, discarding every field.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.team

object ClearCreateTeamStateReducer : (CreateTeamState) -> CreateTeamState {
    override fun invoke(state: CreateTeamState): CreateTeamState = CreateTeamState()
}
