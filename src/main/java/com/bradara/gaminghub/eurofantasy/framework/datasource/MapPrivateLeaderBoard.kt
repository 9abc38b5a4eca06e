/*
 * Turns a private leaderboard response into a Resource. A retVal of 1 gives Success with the body
 * mapped by privateLeaderBoardEMapper, and any other value gives Error with the server message.
 */
package com.bradara.gaminghub.eurofantasy.framework.datasource

import com.bradara.gaminghub.eurofantasy.business.domain.leagues.leaderboard.PrivateLeaderboard
import com.bradara.gaminghub.eurofantasy.business.utils.Resource
import com.bradara.gaminghub.eurofantasy.framework.datasource.model.BaseResponse
import com.bradara.gaminghub.eurofantasy.framework.datasource.model.leagues.leaderboard.PrivateLeaderboardE

internal fun LeagueDataSourceImpl.mapPrivateLeaderBoard(response: BaseResponse<PrivateLeaderboardE>) : Resource<PrivateLeaderboard>
{
    return if(response.meta.retVal==1){
        val privateLeaderboardE: PrivateLeaderboardE? =response.data?.value
        val data = privateLeaderboardE?.let {
            privateLeaderBoardEMapper.toDomain(it)

        }
        // When data or its value is null, the result is still Success, carrying null data.
        Resource.Success(data)
    }
    else{
        Resource.Error(Throwable(response.meta.message))
    }
}
