/*
 * Extracts the Int under the tourId key from each Preferences snapshot and forwards it downstream,
 * as null while no tourId has been stored.
 */
package com.bradara.gaminghub.eurofantasy.framework.datasource.cache.pref

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

internal class TourIdCollector(
    private val collector: FlowCollector<Int?>,
    private val dataStoreManager: DataStoreManagerImpl
) : FlowCollector<Preferences> {

    override suspend fun emit(value: Preferences) {
        val tourId = value[DataStoreManagerImpl.Keys.tourId]
        collector.emit(tourId)
    }
}
