/*
 * Keeps at most one collection of the live-points flow running on the main thread: start replaces
 * any running loop, stop cancels it, and cancelAllJobs cancels everything launched in the scope.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui

import com.bradara.gaminghub.eurofantasy.business.interactor.PollAndCacheLivePlayerPointsUseCase
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.flow.launchIn

/**
 * Runs the live player points poll (which caches each fetched value) while it is started; one poll
 * loop at most.
 */
class LivePlayerPointPollingHelper @Inject constructor(
    private val pollAndCacheLivePlayerPoints: PollAndCacheLivePlayerPointsUseCase,
) {
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
    private var pollingJob: Job? = null

    fun startLivePlayerPointPolling() {
        // Cancelling first keeps two loops from caching points at once.
        pollingJob?.cancel()
        pollingJob = pollAndCacheLivePlayerPoints().launchIn(scope)
    }

    fun stopLivePlayerPointPolling() {
        pollingJob?.cancel()
        pollingJob = null
    }

    fun cancelAllJobs() {
        // Cancels only the children, not the SupervisorJob itself, so a later start can still
        // launch into this scope.
        scope.coroutineContext.cancelChildren()
        pollingJob = null
    }
}
