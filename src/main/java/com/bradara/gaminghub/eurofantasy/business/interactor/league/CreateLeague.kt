/*
 * Forwards the user's guid and the chosen league name to the league data source's create call. It
 * returns that call's Resource, whose LeagueInfo may be null, without changing it.
 */
package com.bradara.gaminghub.eurofantasy.business.interactor.league

import com.bradara.gaminghub.eurofantasy.business.data.source.LeagueDataSource
import com.bradara.gaminghub.eurofantasy.business.domain.leagues.create.LeagueInfo
import com.bradara.gaminghub.eurofantasy.business.utils.Resource
import javax.inject.Inject

/** Creates a private league with the user as its admin. */
class CreateLeague @Inject constructor(private val leagueDataSource: LeagueDataSource) {
    suspend operator fun invoke(guid: String, leagueName: String): Resource<LeagueInfo?> =
        leagueDataSource.createLeague(guid, leagueName)
}
