package com.bradara.gaminghub.eurofantasy.framework.ui.home.myteam

import com.bradara.gaminghub.eurofantasy.business.utils.Resource
import kotlinx.coroutines.flow.FlowCollector

/**
 * A flow collector that filters out [Resource.Loading] emissions from a stream.
 *
 * This wrapper delegates all non-loading emissions to the downstream [collector].
 *
 * @param T The type of data emitted by the resource.
 * @property collector The next collector in the flow pipeline.
 */

class UserTeamFilterCollector<T>(private val collector: FlowCollector<Resource<T>>) : FlowCollector<Resource<T>> {
    override suspend fun emit(value: Resource<T>) {
        // Loading emissions are dropped even if they carry data; every other state passes through
        // in order.
        if (value !is Resource.Loading) {
            collector.emit(value)
        }
    }
}
