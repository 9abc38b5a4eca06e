/*
 * Binds a FeedDataSourceImpl and a fixed URL, so the live-score request can later be run as a
 * plain suspend call.
 */
package com.bradara.gaminghub.eurofantasy.framework.datasource.network

import com.bradara.gaminghub.eurofantasy.framework.datasource.model.BaseResponse
import com.bradara.gaminghub.eurofantasy.framework.datasource.model.live.live_scores.LiveScoreEntity

internal class LiveScoresResponseFetcher(private val impl: FeedDataSourceImpl, private val url: String) {
    suspend operator fun invoke(): BaseResponse<LiveScoreEntity> {
        // Each call goes to the service again with the stored URL; nothing is cached here.
        return impl.feedService.getLiveScores(url)
    }
}
