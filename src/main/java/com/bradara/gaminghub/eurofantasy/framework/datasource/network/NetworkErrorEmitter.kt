/*
 * Adapts a collector of Resource.Error: each value passed to emit is forwarded as an error that
 * pairs the value with a Throwable built from the stored NetworkError's message.
 */
package com.bradara.gaminghub.eurofantasy.framework.datasource.network

import com.bradara.gaminghub.eurofantasy.business.utils.Resource
import com.bradara.gaminghub.eurofantasy.business.utils.ResultWrapper
import kotlinx.coroutines.flow.FlowCollector

class NetworkErrorEmitter<T>(private val collector: FlowCollector<Resource.Error<T>>, private val fetchResult: ResultWrapper<*>) :
    FlowCollector<T> {

    override suspend fun emit(value: T) {
        // The cast runs on every emit, so fetchResult must be a ResultWrapper.NetworkError or emit
        // throws.
        collector.emit(
            Resource.Error(
                Throwable((fetchResult as ResultWrapper.NetworkError).message),
                value
            )
        )
    }

}
