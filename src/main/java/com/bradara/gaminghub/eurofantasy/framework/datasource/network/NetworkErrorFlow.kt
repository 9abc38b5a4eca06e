/*
 * Presents a source flow as Resource.Error values, lazily: each collect collects the source
 * through a NetworkErrorEmitter, so every source value arrives tagged with fetchResult's message.
 */
package com.bradara.gaminghub.eurofantasy.framework.datasource.network

import com.bradara.gaminghub.eurofantasy.business.utils.Resource
import com.bradara.gaminghub.eurofantasy.business.utils.ResultWrapper
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class NetworkErrorFlow<T>(private val source: Flow<T>, private val fetchResult: ResultWrapper<*>) :
    Flow<Resource.Error<T>> {

    override suspend fun collect(collector: FlowCollector<Resource.Error<T>>) {
        source.collect(NetworkErrorEmitter(collector, fetchResult))
    }
}
