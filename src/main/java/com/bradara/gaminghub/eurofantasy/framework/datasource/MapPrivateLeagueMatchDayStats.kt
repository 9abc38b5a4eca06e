/*
 * Maps a private league detail response to a ResourceNew through leagueStatsEMapper. Unlike the
 * Resource-based mappers, a missing body becomes an Error rather than a Success holding null.
 */
package com.bradara.gaminghub.eurofantasy.framework.datasource

import com.bradara.gaminghub.eurofantasy.business.domain.leagues.details.PrivateLeagueDetail
import com.bradara.gaminghub.eurofantasy.business.utils.ResourceNew
import com.bradara.gaminghub.eurofantasy.framework.datasource.model.BaseResponse
import com.bradara.gaminghub.eurofantasy.framework.datasource.model.leagues.details.PrivateLeagueDetailEntity

internal fun LeagueDataSourceImpl.mapPrivateLeagueMatchDayStats(response: BaseResponse<PrivateLeagueDetailEntity>) : ResourceNew<PrivateLeagueDetail>
{
    return if(response.meta.retVal==1){
        val matchDayStats: PrivateLeagueDetailEntity? =response.data?.value
        // Success here always holds non-null mapped data, because a null value falls through to a
        // fixed error message.
        if (matchDayStats != null) {
            ResourceNew.Success(leagueStatsEMapper.toDomain(matchDayStats))
        } else {
            ResourceNew.Error(Throwable("Something went wrong!"))
        }
    }
    else{
        ResourceNew.Error(Throwable(response.meta.message ?: ""))
    }
}
