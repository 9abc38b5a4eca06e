/*
 * Adapts a flow collector so each value it receives goes downstream as an error Resource. The
 * error carries the generic-error message from fetchResult, and the value is kept beside it.
 */
package com.bradara.gaminghub.eurofantasy.framework.datasource

import com.bradara.gaminghub.eurofantasy.business.utils.Resource
import com.bradara.gaminghub.eurofantasy.business.utils.ResultWrapper

import kotlinx.coroutines.flow.FlowCollector

class GenericErrorCollector<T>(
    private val collector: FlowCollector<Resource.Error<T>>,
    private val fetchResult: ResultWrapper<*>
) : FlowCollector<T> {
    /**
     * The cast runs on every emit and throws ClassCastException unless fetchResult is a
     * GenericError.
     */
    override suspend fun emit(value: T) {
        collector.emit(
            Resource.Error(
                Throwable((fetchResult as ResultWrapper.GenericError).message),
                value
            )
        )
    }
}
