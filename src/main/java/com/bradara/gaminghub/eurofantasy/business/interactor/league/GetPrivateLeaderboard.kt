/*
 * Passes the caller's PrivateLeaderboardParam, which selects the league and the page, to the
 * league data source. It returns that call's Resource, whose PrivateLeaderboard may be null,
 * without changing it.
 */
package com.bradara.gaminghub.eurofantasy.business.interactor.league

import com.bradara.gaminghub.eurofantasy.business.data.source.LeagueDataSource
import com.bradara.gaminghub.eurofantasy.business.domain.leagues.leaderboard.PrivateLeaderboard
import com.bradara.gaminghub.eurofantasy.business.domain.leagues.leaderboard.PrivateLeaderboardParam
import com.bradara.gaminghub.eurofantasy.business.utils.Resource
import javax.inject.Inject

/** A page of a private league's standings. */
class GetPrivateLeaderboard @Inject constructor(private val leagueDataSource: LeagueDataSource) {
    suspend operator fun invoke(param: PrivateLeaderboardParam): Resource<PrivateLeaderboard?> =
        leagueDataSource.getPrivateLeaderBoard(param)
}
