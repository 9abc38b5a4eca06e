/*
 * Views a source flow as a flow of Resource.Success: each collect collects the source through a
 * SuccessEmitter, which wraps every value.
 */
package com.bradara.gaminghub.eurofantasy.framework.datasource.network

import com.bradara.gaminghub.eurofantasy.business.utils.Resource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SuccessFlow<T>(private val source: Flow<T>) : Flow<Resource.Success<T>> {

    override suspend fun collect(collector: FlowCollector<Resource.Success<T>>) {
        source.collect(SuccessEmitter(collector))
    }
}
