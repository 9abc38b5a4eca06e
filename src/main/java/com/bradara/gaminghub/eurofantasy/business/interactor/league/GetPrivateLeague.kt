package com.bradara.gaminghub.eurofantasy.business.interactor.league

import com.bradara.gaminghub.eurofantasy.business.data.source.LeagueDataSource
import com.bradara.gaminghub.eurofantasy.business.domain.leagues.pri.PrivateLeague
import com.bradara.gaminghub.eurofantasy.business.utils.Resource
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

/** The user's private leagues, each with its first members (loading, then the answer). */
class GetPrivateLeague @Inject constructor(private val leagueDataSource: LeagueDataSource) {
    operator fun invoke(pageNo: Int = 1, top: Int = MEMBERS_SHOWN): Flow<Resource<PrivateLeague?>?> =
        leagueDataSource.getPrivateLeague(pageNo, top)

    private companion object {
        /** The members a league card lists. */
        const val MEMBERS_SHOWN = 5
    }
}
