/*
 * Reducer that copies an integer save-progress value into CreateTeamState and leaves the other
 * fields unchanged.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.team

internal class TeamSaveProgressReducer(private val progress: Int) : (CreateTeamState) -> CreateTeamState {
    override fun invoke(state: CreateTeamState): CreateTeamState =
        state.copy(progress = progress)
}
