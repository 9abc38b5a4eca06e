/*
 * Sets currentScreenMode from a LoadPlayerIntoPitchView event's mode.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.team

internal class LoadPlayerIntoPitchViewReducer(
    private val event: CreateTeamEvent
) : (CreateTeamState) -> CreateTeamState {
    /**
     * The cast throws ClassCastException for any other event.
     */
    override fun invoke(it: CreateTeamState) = it.copy(
        currentScreenMode = (event as CreateTeamEvent.LoadPlayerIntoPitchView).mode
    )
}
