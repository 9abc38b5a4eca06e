/*
 * Wraps each value it receives in a Success Resource and passes it on downstream in the same
 * order.
 */
package com.bradara.gaminghub.eurofantasy.framework.datasource

import com.bradara.gaminghub.eurofantasy.business.utils.Resource

import kotlinx.coroutines.flow.FlowCollector

class SuccessCollector<T>(
    private val collector: FlowCollector<Resource.Success<T>>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        collector.emit(Resource.Success(value))
    }
}
