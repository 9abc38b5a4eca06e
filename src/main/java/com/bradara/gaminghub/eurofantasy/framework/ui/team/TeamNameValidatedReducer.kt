/*
 * Copies a ValidateTeamName event's teamName into state and sets isSaveTeamNameEnabled from the
 * caller's validity flag; the name is stored even when invalid.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.team

internal class TeamNameValidatedReducer(
    private val event: CreateTeamEvent,
    private val isValidName: Boolean
) : (CreateTeamState) -> CreateTeamState {
    override fun invoke(it: CreateTeamState) = it.copy(
        teamName = (event as CreateTeamEvent.ValidateTeamName).teamName,
        isSaveTeamNameEnabled = isValidName
    )
}
