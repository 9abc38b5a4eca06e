/*
 * Maps a leaderboard response to a Resource of domain LeaderboardItems. When the return code is 1,
 * each entity is converted with the data source's leaderboardItemEMapper.
 */
package com.bradara.gaminghub.eurofantasy.framework.datasource

import com.bradara.gaminghub.eurofantasy.business.domain.leagues.leaderboard.LeaderboardItem
import com.bradara.gaminghub.eurofantasy.business.utils.Resource
import com.bradara.gaminghub.eurofantasy.framework.datasource.model.BaseResponse
import com.bradara.gaminghub.eurofantasy.framework.datasource.model.leagues.leaderboard.LeaderboardItemE

internal class PublicRankLeaderBoardLambda(private val impl: LeagueDataSourceImpl) {
    fun invoke(response: BaseResponse<List<LeaderboardItemE>>): Resource<List<LeaderboardItem>> {
        return if (response.meta.retVal == 1) {
            // A missing payload yields Success with null data, while an empty list maps to an
            // empty list.
            Resource.Success(data = response.data?.value?.map {
                impl.leaderboardItemEMapper.toDomain(it)
            })
        } else {
            // A null meta message becomes an empty error message.
            Resource.Error(Throwable(response.meta.message ?: ""))

        }
    }
}
