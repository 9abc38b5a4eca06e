/*
 * Forwards the user's guid and the entered league code to the data source's join call. It returns
 * that call's Resource, with a nullable LeagueInfo, as is.
 */
package com.bradara.gaminghub.eurofantasy.business.interactor.league

import com.bradara.gaminghub.eurofantasy.business.data.source.LeagueDataSource
import com.bradara.gaminghub.eurofantasy.business.domain.leagues.create.LeagueInfo
import com.bradara.gaminghub.eurofantasy.business.utils.Resource
import javax.inject.Inject

/** Joins the private league of a league code. */
class JoinLeague @Inject constructor(private val leagueDataSource: LeagueDataSource) {
    suspend operator fun invoke(guid: String, leagueCode: String): Resource<LeagueInfo?> =
        leagueDataSource.joinLeague(guid, leagueCode)
}
