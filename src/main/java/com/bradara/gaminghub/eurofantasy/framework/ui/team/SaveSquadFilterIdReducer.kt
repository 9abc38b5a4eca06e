package com.bradara.gaminghub.eurofantasy.framework.ui.team

internal class SaveSquadFilterIdReducer(
    private val event: CreateTeamEvent
) : (CreateTeamState) -> CreateTeamState {
    /**
     * Writes the event menuId into selectedFilterIdSquad. The event must be SaveSelectedFilterId.
     */
    override fun invoke(it: CreateTeamState) = it.copy(
        selectedFilterIdSquad = (event as CreateTeamEvent.SaveSelectedFilterId).menuId
    )
}
