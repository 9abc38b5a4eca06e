/*
 * Loads teams when InitializeUi arrives and turns each into a TeamFilterUiState row. A team starts
 * selected when its id appears among the clubs of the FilterOptions found in saved state. Every
 * other event only rewrites the isSelected flags of rows already in teamList. Select all, toggle
 * and clear therefore have no effect until the load has filled the list.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.searchfilter.popups.team

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope

import com.bradara.gaminghub.eurofantasy.business.interactor.GetTeams
import com.bradara.gaminghub.eurofantasy.business.utils.Resource
import com.bradara.gaminghub.eurofantasy.framework.ui.common.BaseViewModel
import com.bradara.gaminghub.eurofantasy.framework.ui.common.firstOrNullNonLoading
import com.bradara.gaminghub.eurofantasy.framework.ui.filter.FilterOptions

import com.bradara.gaminghub.eurofantasy.framework.ui.common.UiEffect
import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.launch

@HiltViewModel
class TeamFilterViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle, private val getTeam: GetTeams
) : BaseViewModel<TeamFilterEvent, TeamFilterUiState, UiEffect>() {

    /**
     * Read once at construction; when it is absent, every team starts unselected.
     */
    private val filterOptions = savedStateHandle.get<FilterOptions>("filter_option")

    private fun fetchTeamsAndMapToTeamState() {
        viewModelScope.launch {
            // A null result, or any Resource other than Success, leaves the current list
            // untouched.
            getTeam(true).firstOrNullNonLoading()?.let {
                if (it is Resource.Success) {
                    // Rows are ordered by webName; a null data payload yields an empty list.
                    val teams = it.data.orEmpty().sortedBy { it.webName }
                    val data =
                        teams.map { team ->
                            TeamState(
                                isSelected = filterOptions?.clubs?.any { it.id == team.id } == true,
                                team = team
                            )
                        }
                    setState { copy(teamList = data) }
                }
            }
        }
    }

    override fun createInitialState(): TeamFilterUiState = TeamFilterUiState()

    override fun handleEvent(event: TeamFilterEvent) {
        when (event) {
            is TeamFilterEvent.InitializeUi -> {
                fetchTeamsAndMapToTeamState()
            }

            is TeamFilterEvent.SelectAllTeam -> {
                setState { copy(teamList = currentState.teamList.map { it.copy(isSelected = true) }) }
            }

            is TeamFilterEvent.TeamItemClick -> {
                // The "all teams" entry clears every selection
                if (event.team.id == ALL_TEAM_ID) {
                    setState { copy(teamList = currentState.teamList.map { it.copy(isSelected = false) }) }
                } else {
                    val updatedList = currentState.teamList.toMutableList()
                    val index = updatedList.indexOfFirst { it.team.id == event.team.id }
                    // An unknown id changes no row, but state is still set with an equal copy of
                    // the list.
                    if (index >= 0) {
                        val currentFilter = updatedList[index]
                        updatedList[index] = currentFilter.copy(isSelected = !currentFilter.isSelected)
                    }
                    setState { copy(teamList = updatedList) }
                }
            }

            is TeamFilterEvent.ClearAllTeam -> {
                setState { copy(teamList = currentState.teamList.map { it.copy(isSelected = false) }) }
            }
        }
    }

    companion object {
        /**
         * Sentinel team id, checked before the per-team toggle path.
         */
        private const val ALL_TEAM_ID = -1
    }

}
