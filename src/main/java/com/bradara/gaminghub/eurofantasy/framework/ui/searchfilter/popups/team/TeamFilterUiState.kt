/*
 * Holds one selectable row per team; the three getters are recomputed from teamList on every read
 * rather than stored.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.searchfilter.popups.team

import com.bradara.gaminghub.eurofantasy.business.domain.Team
import com.bradara.gaminghub.eurofantasy.framework.ui.common.UiState

data class TeamFilterUiState(
    val teamList: List<TeamState> = emptyList(),
) : UiState {
    /**
     * For an empty teamList both flags are false.
     */
    val isClearCTAEnabled: Boolean get() = teamList.any { it.isSelected }
    val isSelectAllCTAEnabled: Boolean get() = teamList.any { !it.isSelected }
    val selectedTeams: List<Team> get() = teamList.filter { it.isSelected }.map { it.team }
}
