/*
 * Wraps a Preferences flow as a Flow<Boolean>: each collect passes every emitted snapshot through
 * a fresh AppVersionChangedMapCollector, which compares the stored version with gameVersion.
 */
package com.bradara.gaminghub.eurofantasy.framework.datasource.cache.pref

import androidx.datastore.preferences.core.Preferences

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class AppVersionChangedFlow(
    private val source: Flow<Preferences>,
    private val manager: DataStoreManagerImpl,
    private val gameVersion: String
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        source.collect(AppVersionChangedMapCollector(collector, manager, gameVersion))
    }
}
