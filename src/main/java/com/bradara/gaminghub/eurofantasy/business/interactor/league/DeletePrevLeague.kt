/*
 * Forwards the guid, league id and league code to the data source's prevSeasonDelete call and
 * returns its Resource unchanged.
 */
package com.bradara.gaminghub.eurofantasy.business.interactor.league

import com.bradara.gaminghub.eurofantasy.business.data.source.LeagueDataSource
import com.bradara.gaminghub.eurofantasy.business.utils.Resource
import javax.inject.Inject

/** Deletes last season's private league the user is admin of. */
class DeletePrevLeague @Inject constructor(private val leagueDataSource: LeagueDataSource) {
    suspend operator fun invoke(guid: String, leagueId: String, leagueCode: String): Resource<Any?> =
        leagueDataSource.prevSeasonDelete(guid, leagueId, leagueCode)
}
