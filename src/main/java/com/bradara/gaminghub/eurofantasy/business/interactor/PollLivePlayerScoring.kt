/*
 * Emits Loading and then the live scores for one match, re-fetching every 5 seconds while
 * shouldPoll is true. With shouldPoll false it emits a single result, waits 5 seconds, then
 * completes.
 */
package com.bradara.gaminghub.eurofantasy.business.interactor

import com.bradara.gaminghub.eurofantasy.business.data.source.FeedDataSource
import com.bradara.gaminghub.eurofantasy.business.domain.live.live_scores.LiveScore
import com.bradara.gaminghub.eurofantasy.business.utils.Resource

import javax.inject.Inject

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow

class PollLivePlayerScoring @Inject constructor(
    private val liveScoringRepository: FeedDataSource,
) {

    operator fun invoke(matchId: String, shouldPoll: Boolean): Flow<Resource<LiveScore>> = flow {
        emit(Resource.Loading())
        var liveScoresFirst =
            liveScoringRepository.getLiveScores(matchId).first {
                it !is Resource.Loading
            }

        do {
            if (liveScoresFirst is Resource.Error)
                // A missing error is replaced by a bare Throwable, so Error always carries one.
                emit(Resource.Error((liveScoresFirst.error ?: Throwable()), null))
            else
                emit(Resource.Success(liveScoresFirst?.data))
            // This delay also runs when shouldPoll is false, which holds the single-shot flow open
            // for 5 seconds.
            delay(5000)
            if (shouldPoll)
                liveScoresFirst = liveScoringRepository.getLiveScores(matchId).first {
                    it !is Resource.Loading
                }
        } while (shouldPoll)
    }
}
