package com.bradara.gaminghub.eurofantasy.business.interactor.league

import com.bradara.gaminghub.eurofantasy.business.data.source.LeagueDataSource
import com.bradara.gaminghub.eurofantasy.business.domain.leagues.pub.PublicLeague
import com.bradara.gaminghub.eurofantasy.business.utils.Resource
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

/** The public leagues the user is ranked in (loading, then the answer). */
class GetPublicLeague @Inject constructor(private val leagueDataSource: LeagueDataSource) {
    operator fun invoke(): Flow<Resource<PublicLeague?>> = leagueDataSource.getPublicLeague()
}
