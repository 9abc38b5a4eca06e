/*
 * Records which placeholder was clicked by copying a PlayerPlaceHolderClick event's playerPosition
 * into currentFocusedPlayerPosition.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.team

internal class PlayerPlaceHolderClickReducer(
    private val event: CreateTeamEvent
) : (CreateTeamState) -> CreateTeamState {
    override fun invoke(it: CreateTeamState) = it.copy(
        currentFocusedPlayerPosition = (event as CreateTeamEvent.PlayerPlaceHolderClick).playerPosition
    )
}
