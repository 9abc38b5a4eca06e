/*
 * Works as a reducer: it copies the UI state with the given public league and item list, and all
 * other fields, including private league data, keep their values.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.league.home

import com.bradara.gaminghub.eurofantasy.business.domain.leagues.pub.PublicLeague

internal class PublicLeagueStateUpdate(
    private val publicLeague: PublicLeague?,
    private val list: List<LeagueUiItem>
): (LeagueHomeUiState) -> LeagueHomeUiState{
    override fun invoke(state: LeagueHomeUiState): LeagueHomeUiState {
        return state.copy(
            publicLeague = publicLeague,
            leagueUiItems = list
        )
    }
}
