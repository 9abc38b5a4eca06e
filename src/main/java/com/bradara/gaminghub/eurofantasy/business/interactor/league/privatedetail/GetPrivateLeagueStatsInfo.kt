/*
 * Forwards a league id and a numeric match-day id to the data source's match-day stats call. It
 * returns that call's ResourceNew, whose PrivateLeagueDetail may be null, as is.
 */
package com.bradara.gaminghub.eurofantasy.business.interactor.league.privatedetail

import com.bradara.gaminghub.eurofantasy.business.data.source.LeagueDataSource
import com.bradara.gaminghub.eurofantasy.business.domain.leagues.details.PrivateLeagueDetail
import com.bradara.gaminghub.eurofantasy.business.utils.ResourceNew
import javax.inject.Inject

/** A private league's match-day statistics (captains, players, teams, records). */
class GetPrivateLeagueStatsInfo @Inject constructor(private val leagueDataSource: LeagueDataSource) {
    suspend operator fun invoke(leagueId: String, matchDayId: Int): ResourceNew<PrivateLeagueDetail?> =
        leagueDataSource.getPrivateLeagueMatchDayStats(leagueId, matchDayId)
}
