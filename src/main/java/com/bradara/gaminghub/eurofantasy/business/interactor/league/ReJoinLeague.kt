/*
 * Forwards the guid, league id and league code to the data source's rejoin call. It returns that
 * call's Resource, whose nullable RejoinErrorState carries the refusal reason, unchanged.
 */
package com.bradara.gaminghub.eurofantasy.business.interactor.league

import com.bradara.gaminghub.eurofantasy.business.data.source.LeagueDataSource
import com.bradara.gaminghub.eurofantasy.business.domain.leagues.RejoinErrorState
import com.bradara.gaminghub.eurofantasy.business.utils.Resource
import javax.inject.Inject

/** Rejoins last season's private league. */
class ReJoinLeague @Inject constructor(private val leagueDataSource: LeagueDataSource) {
    suspend operator fun invoke(guid: String, leagueId: String, leagueCode: String): Resource<RejoinErrorState?> =
        leagueDataSource.reJoinLeague(guid, leagueId, leagueCode)
}
