/*
 * Turns a public leaderboard response into a Resource. A retVal of 1 gives Success with the body
 * mapped by publicLeaderBoardEMapper, and any other value gives Error carrying meta.message.
 */
package com.bradara.gaminghub.eurofantasy.framework.datasource

import com.bradara.gaminghub.eurofantasy.business.domain.leagues.leaderboard.PublicLeaderBoard
import com.bradara.gaminghub.eurofantasy.business.utils.Resource
import com.bradara.gaminghub.eurofantasy.framework.datasource.model.BaseResponse
import com.bradara.gaminghub.eurofantasy.framework.datasource.model.leagues.leaderboard.PublicLeaderboardE

internal fun LeagueDataSourceImpl.mapPublicLeaderBoard(response: BaseResponse<PublicLeaderboardE>) : Resource<PublicLeaderBoard>
{
    return if(response.meta.retVal==1){
        val publicLeaderboardE: PublicLeaderboardE? =response.data?.value
        // The mapper runs only for a non-null body, and a missing body still gives Success with
        // null data.
        val data = publicLeaderboardE?.let {
            publicLeaderBoardEMapper.toDomain(it)

        }
        Resource.Success(data)
    }
    else{
        Resource.Error(Throwable(response.meta.message))
    }
}
