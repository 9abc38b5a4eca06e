/*
 * Converts a public-league list response into a domain PublicLeague by passing each entity through
 * the data source's publicLeagueEMapper. No config message map is consulted here.
 */
package com.bradara.gaminghub.eurofantasy.framework.datasource

import com.bradara.gaminghub.eurofantasy.business.domain.leagues.pub.PublicLeague
import com.bradara.gaminghub.eurofantasy.business.utils.Resource
import com.bradara.gaminghub.eurofantasy.framework.datasource.model.BaseResponse
import com.bradara.gaminghub.eurofantasy.framework.datasource.model.leagues.pub.PublicLeagueE

internal class PublicLeagueResourceLambda(private val impl: LeagueDataSourceImpl) {
    fun invoke(response: BaseResponse<List<PublicLeagueE>>): Resource<PublicLeague> {
        return if (response.meta.retVal == 1) {
            // A null payload gives Success with null data rather than an empty PublicLeague. An
            // empty list still produces a PublicLeague wrapping an empty list.
            Resource.Success(data = response.data?.value?.let { items ->
                PublicLeague(items.map {
                    impl.publicLeagueEMapper.toDomain(
                        it
                    )
                })
            })
        } else {
            // The error text is taken directly from the response's meta message.
            Resource.Error(Throwable(response.meta.message))

        }
    }
}
