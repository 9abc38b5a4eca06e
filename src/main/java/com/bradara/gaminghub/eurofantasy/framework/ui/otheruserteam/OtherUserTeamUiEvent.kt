/*
 * Defines the actions the other-user team screen can raise: loading match days, loading a team for
 * a chosen match day, switching comparison on or off, and stepping to the previous or next other
 * team.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.otheruserteam

import com.bradara.gaminghub.eurofantasy.framework.ui.common.UiEvent
import com.bradara.gaminghub.eurofantasy.framework.ui.home.myteam.model.MatchDayUiModel

sealed class OtherUserTeamUiEvent : UiEvent {
    data object FetchMatchDays : OtherUserTeamUiEvent()
    data class FetchTeam(val matchDayUiModel: MatchDayUiModel) : OtherUserTeamUiEvent()
    data class ToggleCompare(
        val activateComparison: Boolean,
    ) : OtherUserTeamUiEvent()

    data object GoToPreviousOtherTeam : OtherUserTeamUiEvent()
    data object GoToNextOtherTeam : OtherUserTeamUiEvent()

}
