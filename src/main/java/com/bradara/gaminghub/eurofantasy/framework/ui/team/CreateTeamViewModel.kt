package com.bradara.gaminghub.eurofantasy.framework.ui.team

/**
 * The create flow's next button, as the squad screen shows it (its state is kept in [CreateTeamState], worked out by
 * [MVICreateTeamViewModel]).
 */
class CreateTeamViewModel {
    /** What the next button does: view the players while the squad is not complete, confirm it once it has 15. */
    enum class NextButtonAction {
        PLAYER_SELECTION_IN_PROGRESS_STATE,
        FIFTEEN_PLAYER_SELECTED_STATE,
    }

    data class NextButtonState(val state: NextButtonAction, val enabled: Boolean)
}
