/*
 * Events the team filter popup sends to its view model: load the team list, select every team,
 * toggle one team, or clear all selections.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.searchfilter.popups.team

import com.bradara.gaminghub.eurofantasy.business.domain.Team
import com.bradara.gaminghub.eurofantasy.framework.ui.common.UiEvent

sealed class TeamFilterEvent : UiEvent {

    object InitializeUi : TeamFilterEvent()

    data object SelectAllTeam : TeamFilterEvent()

    data class TeamItemClick(val team: Team) : TeamFilterEvent()

    data object ClearAllTeam : TeamFilterEvent()
}
