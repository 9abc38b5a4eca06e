/*
 * Cold Flow of the stored tourId: each collect call starts a new upstream Preferences collection,
 * giving every collector its own TourIdCollector that performs the key lookup.
 */
package com.bradara.gaminghub.eurofantasy.framework.datasource.cache.pref

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class TourIdFlow(
    private val upstream: Flow<Preferences>,
    private val dataStoreManager: DataStoreManagerImpl
) : Flow<Int?> {
    override suspend fun collect(collector: FlowCollector<Int?>) {
        upstream.collect(TourIdCollector(collector, dataStoreManager))
    }
}
