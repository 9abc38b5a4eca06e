/*
 * Converts a season-stats response into a success resource holding domain stats, with each entity
 * mapped by the FeedDataSourceImpl's seasonStatsEMapper.
 */
package com.bradara.gaminghub.eurofantasy.framework.datasource.network

import com.bradara.gaminghub.eurofantasy.business.domain.stats.SeasonStats
import com.bradara.gaminghub.eurofantasy.business.utils.Resource
import com.bradara.gaminghub.eurofantasy.framework.datasource.model.BaseResponse
import com.bradara.gaminghub.eurofantasy.framework.datasource.model.stats.SeasonStatsE

internal class SeasonStatsResourceMapper(private val impl: FeedDataSourceImpl) {
    operator fun invoke(response: BaseResponse<List<SeasonStatsE>>): Resource.Success<List<SeasonStats>> =
        Resource.Success(response.data?.value?.map { impl.seasonStatsEMapper.toDomain(it) } ?: emptyList())
}
