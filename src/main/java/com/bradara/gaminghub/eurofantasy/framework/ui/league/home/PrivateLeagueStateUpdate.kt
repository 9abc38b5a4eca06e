/*
 * Works as a reducer: it copies the UI state with the given private league, new joinee id list and
 * items, and every other field keeps its value.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.league.home

import com.bradara.gaminghub.eurofantasy.business.domain.leagues.pri.PrivateLeague

internal class PrivateLeagueStateUpdate(
    private val privateLeague: PrivateLeague?,
    private val newJoineeLeagueIdList: List<String>,
    private val list: List<LeagueUiItem>
) : (LeagueHomeUiState) -> LeagueHomeUiState {
    override fun invoke(state: LeagueHomeUiState): LeagueHomeUiState {
        // The item list is replaced, not merged.
        return state.copy(
            privateLeague = privateLeague,
            newJoineeLeagueList = newJoineeLeagueIdList,
            leagueUiItems = list
        )
    }
}
