/*
 * Extracts the Int stored under the mixed key from each Preferences snapshot and forwards it to an
 * Int collector.
 */
package com.bradara.gaminghub.eurofantasy.framework.datasource.cache.pref

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

class MixedPreferencesCollector(
    private val collector: FlowCollector<Int>,
    private val manager: DataStoreManagerImpl
) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        // A missing key becomes -1. For example, a snapshot without the key emits -1, while one
        // storing 3 emits 3.
        collector.emit(value[DataStoreManagerImpl.Keys.mixed] ?: -1)
    }
}
