package com.bradara.gaminghub.eurofantasy.framework.ui.team

class LoadPlayerIntoPitchModeReducer(private val event: CreateTeamEvent) :
    (CreateTeamState) -> CreateTeamState {
    /**
     * Reduces the provided state by updating the current screen mode based on the event.
     *
     * @param state The current [CreateTeamState] to be reduced
     * @return A new [CreateTeamState] with the updated [currentScreenMode], based on the mode
     * provided in the [event].
     */
    override fun invoke(state: CreateTeamState): CreateTeamState {
        // The event must be LoadPlayerIntoPitchView, or this cast throws when invoked; only the
        // screen mode changes.
        return state.copy(currentScreenMode = (event as CreateTeamEvent.LoadPlayerIntoPitchView).mode)
    }
}
