/*
 * Forwards each value to the downstream collector wrapped in Resource.Success, letting a plain
 * flow feed a Success collector.
 */
package com.bradara.gaminghub.eurofantasy.framework.datasource.network

import com.bradara.gaminghub.eurofantasy.business.utils.Resource
import kotlinx.coroutines.flow.FlowCollector

class SuccessEmitter<T>(private val collector: FlowCollector<Resource.Success<T>>) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        collector.emit(Resource.Success(value))
    }
}
