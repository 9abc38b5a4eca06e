package com.bradara.gaminghub.eurofantasy.framework.ui.team

internal class SavePlaying11FilterIdReducer(
    private val event: CreateTeamEvent
) : (CreateTeamState) -> CreateTeamState {
    /**
     * Writes the same menuId into selectedFilterIdPlaying11. The event must be SaveSelectedFilterId.
     */
    override fun invoke(it: CreateTeamState) = it.copy(
        selectedFilterIdPlaying11 = (event as CreateTeamEvent.SaveSelectedFilterId).menuId
    )
}
