package com.bradara.gaminghub.eurofantasy.framework.ui.team

internal class SaveCaptainFilterIdReducer(
    private val event: CreateTeamEvent
) : (CreateTeamState) -> CreateTeamState {
    /**
     * Writes the same menuId into selectedFilterIdCaptain. The event must be SaveSelectedFilterId.
     */
    override fun invoke(it: CreateTeamState) = it.copy(
        selectedFilterIdCaptain = (event as CreateTeamEvent.SaveSelectedFilterId).menuId
    )
}
