package com.bradara.gaminghub.eurofantasy.business.interactor.mixed

import com.bradara.gaminghub.eurofantasy.business.EndpointManager
import com.bradara.gaminghub.eurofantasy.business.Store
import com.bradara.gaminghub.eurofantasy.business.data.repository.MixedRepository
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class PollMixed @Inject constructor(
    private val mixedRepository: MixedRepository,
    private val endpointManager: EndpointManager,
    private val store: Store
) {
    /**
     * Reads the mixed feed now and again after every heartbeat (5 seconds without a config) until
     * the collector stops; a failed read emits -1.
     */
    operator fun invoke(): Flow<Int> = flow {
        while (true) {
            emit(mixedRepository.getMixedStatus(endpointManager.mixedApiUrl).data ?: -1)
            delay(((store.config?.heartbeatInterval ?: 5) * 1000).toLong())
        }
    }
}
