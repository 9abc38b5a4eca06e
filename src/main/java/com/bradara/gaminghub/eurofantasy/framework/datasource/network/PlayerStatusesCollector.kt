package com.bradara.gaminghub.eurofantasy.framework.datasource.network

import com.bradara.gaminghub.eurofantasy.business.domain.PlayerStatus

import kotlinx.coroutines.flow.FlowCollector

internal class PlayerStatusesCollector<T>(
    private val collector: FlowCollector<List<PlayerStatus>>,
    private val impl: FeedDataSourceImpl
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Replaces the first field of each status with the translation of its key
        collector.emit((value as List<PlayerStatus>).map {
            // copy keeps every other field, and the translation is looked up again for each status
            // on every emission.
            it.copy(impl.store.getTranslation(it.statusTransKet))
        })
    }
}
