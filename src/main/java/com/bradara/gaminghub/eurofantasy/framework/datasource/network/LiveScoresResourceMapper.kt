/*
 * Turns a live-score response into a success resource by converting its payload with the entity
 * mapper held on the shared FeedDataSourceImpl.
 */
package com.bradara.gaminghub.eurofantasy.framework.datasource.network

import com.bradara.gaminghub.eurofantasy.business.domain.live.live_scores.LiveScore
import com.bradara.gaminghub.eurofantasy.business.utils.Resource
import com.bradara.gaminghub.eurofantasy.framework.datasource.model.BaseResponse
import com.bradara.gaminghub.eurofantasy.framework.datasource.model.live.live_scores.LiveScoreEntity

internal class LiveScoresResourceMapper(private val impl: FeedDataSourceImpl) {
    operator fun invoke(response: BaseResponse<LiveScoreEntity>): Resource.Success<LiveScore?> =
        Resource.Success(response.data?.value?.let {
            impl.liveScoreEntityMapper.toDomain(it)
        })
}
