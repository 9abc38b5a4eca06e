/*
 * Polls the feed for live player points and caches each success in preferences before emitting it,
 * emitting null for any other non-loading result. The first fetch runs immediately, and later
 * fetches follow a delay taken from the store config. A channelFlow with a coroutine launched on
 * the Default dispatcher lets that coroutine send into the flow. Polling has no exit condition and
 * stops only when the collector cancels the flow.
 */
package com.bradara.gaminghub.eurofantasy.business.interactor

import com.bradara.gaminghub.eurofantasy.business.Store
import com.bradara.gaminghub.eurofantasy.business.data.PreferenceManager
import com.bradara.gaminghub.eurofantasy.business.data.source.FeedDataSource
import com.bradara.gaminghub.eurofantasy.business.domain.live.player_points.LivePlayerPoints
import com.bradara.gaminghub.eurofantasy.business.utils.Resource

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

class PollAndCacheLivePlayerPointsUseCase @Inject constructor(
    private val feedDataSource: FeedDataSource,
    private val preferenceManager: PreferenceManager,
    private val store: Store
) {
    operator fun invoke(): Flow<LivePlayerPoints?> = channelFlow {
        launch(Dispatchers.Default) {
            // first suspends past every Loading emission and returns the first non-loading result,
            // Success or otherwise.
            var livePoints = feedDataSource.getLivePlayerPoints().first {
                it !is Resource.Loading
            }
            if (livePoints is Resource.Success) {
                val livePoint = (livePoints.data as LivePlayerPoints)
                // The points are cached before sending, so preferences already hold this value
                // when collectors receive it.
                preferenceManager.setLivePlayerPoint(livePoint)
                this@channelFlow.send(livePoint)
            } else {
                this@channelFlow.send(null)
            }
            while (true) {
                // The interval is read in seconds and converted to milliseconds; with no config it
                // defaults to 5, giving 5000 ms. It is re-read on each pass, so a config change
                // applies from the next cycle.
                delay(((store.config?.heartbeatInterval ?: 5) * 1000).toLong())
                livePoints = feedDataSource.getLivePlayerPoints().first {
                    it !is Resource.Loading
                }
                if (livePoints is Resource.Success) {
                    val livePoint = (livePoints.data as LivePlayerPoints)
                    preferenceManager.setLivePlayerPoint(livePoint)
                    this@channelFlow.send(livePoint)
                } else {
                    this@channelFlow.send(null)
                }
            }
        }
    }
}
