package com.bradara.gaminghub.eurofantasy.business.interactor.league

import com.bradara.gaminghub.eurofantasy.business.data.source.LeagueDataSource
import com.bradara.gaminghub.eurofantasy.business.utils.Resource
import javax.inject.Inject

/** Ignores last season's private league the user was a member of. */
class DeletePrevMemberLeague @Inject constructor(private val leagueDataSource: LeagueDataSource) {
    suspend operator fun invoke(guid: String, leagueId: String, leagueCode: String): Resource<Any?> =
        leagueDataSource.prevSeasonMemberDelete(guid, leagueId, leagueCode)
}
