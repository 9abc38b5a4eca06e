/*
 * Presents a game-day flow as a flow of error Resources. Collecting it collects upstream through
 * GenericErrorCollector, which tags each game day with the generic-error message.
 */
package com.bradara.gaminghub.eurofantasy.framework.datasource

import com.bradara.gaminghub.eurofantasy.business.domain.gameplay.GameDay
import com.bradara.gaminghub.eurofantasy.business.utils.Resource
import com.bradara.gaminghub.eurofantasy.business.utils.ResultWrapper

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class GenericErrorFlow(
    private val upstream: Flow<GameDay>,
    private val fetchResult: ResultWrapper<*>
) : Flow<Resource.Error<GameDay>> {
    override suspend fun collect(collector: FlowCollector<Resource.Error<GameDay>>) {
        // Nothing is read until collect is called, and every call collects upstream again.
        // fetchResult must be a GenericError.
        upstream.collect(GenericErrorCollector(collector, fetchResult))
    }
}
