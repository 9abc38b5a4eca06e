/*
 * Emits each received value downstream as a Resource.Error paired with the same stored throwable,
 * so every value carries one shared error.
 */
package com.bradara.gaminghub.eurofantasy.framework.datasource.network

import com.bradara.gaminghub.eurofantasy.business.utils.Resource
import kotlinx.coroutines.flow.FlowCollector

class ThrowableEmitter<T>(
    private val collector: FlowCollector<Resource.Error<T>>,
    private val throwable: Throwable
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        collector.emit(Resource.Error(throwable, value))
    }

}
