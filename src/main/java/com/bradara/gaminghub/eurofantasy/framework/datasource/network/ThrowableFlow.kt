/*
 * Presents a source flow as Resource.Error values: each collect runs the source through a
 * ThrowableEmitter, attaching the fixed throwable to every emitted value.
 */
package com.bradara.gaminghub.eurofantasy.framework.datasource.network

import com.bradara.gaminghub.eurofantasy.business.utils.Resource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ThrowableFlow<T>(private val source: Flow<T>, private val throwable: Throwable) :
    Flow<Resource.Error<T>> {

    override suspend fun collect(collector: FlowCollector<Resource.Error<T>>) {
        source.collect(ThrowableEmitter(collector, throwable))
    }
}
