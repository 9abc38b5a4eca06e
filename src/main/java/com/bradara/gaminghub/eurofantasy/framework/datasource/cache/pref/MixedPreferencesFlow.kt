/*
 * Adapts a Preferences flow into a cold Flow<Int> of the mixed setting, reading nothing until
 * collected.
 */
package com.bradara.gaminghub.eurofantasy.framework.datasource.cache.pref

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MixedPreferencesFlow(
    private val flow: Flow<Preferences>,
    private val manager: DataStoreManagerImpl
) : Flow<Int> {
    override suspend fun collect(collector: FlowCollector<Int>) {
        // Each collection builds its own adapter and suspends while the upstream preferences flow
        // emits.
        flow.collect(MixedPreferencesCollector(collector, manager))
    }
}
