/*
 * Replaces the teams list with the one carried by an UpdateAllTeamData event. Any other event type
 * makes the cast throw.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.team.filter

private class UpdateAllTeamDataReducer(private val event: PlayerFilterEvent) : (PlayerFilterState) -> PlayerFilterState {
    override fun invoke(state: PlayerFilterState): PlayerFilterState =
        state.copy(teams = (event as PlayerFilterEvent.UpdateAllTeamData).teams)
}
