/*
 * Reducer that writes a freshly loaded league overview into the home state and ends any loading or
 * refreshing.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.league.home

import com.bradara.gaminghub.eurofantasy.business.domain.Team
import com.bradara.gaminghub.eurofantasy.business.domain.leagues.pri.PrivateLeague
import com.bradara.gaminghub.eurofantasy.business.domain.leagues.pub.PublicLeague

internal class LeagueOverviewStateUpdate(
    private val privateLeague: PrivateLeague?,
    private val publicLeague: PublicLeague?,
    private val clubs: List<Team>?,
    private val newJoineeLeagueIdList: List<String>?,
    private val list: List<LeagueUiItem>
) : (LeagueHomeUiState) -> LeagueHomeUiState {

    override fun invoke(state: LeagueHomeUiState): LeagueHomeUiState {
        // Null team and new-joinee lists become empty lists, while null leagues are stored as
        // null. Both showLoader and isRefreshing are cleared, undoing SetLoadingStateUpdate.
        return state.copy(
            privateLeague = privateLeague,
            publicLeague = publicLeague,
            teams = clubs.orEmpty(),
            newJoineeLeagueList = newJoineeLeagueIdList.orEmpty(),
            showLoader = false,
            leagueUiItems = list,
            isRefreshing = false
        )
    }

}
