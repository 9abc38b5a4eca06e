/*
 * Emits the stored cookie strings for each preferences snapshot as a new HashSet, or null when the
 * cookies key is absent, so callers can tell a missing value from an empty one.
 */
package com.bradara.gaminghub.eurofantasy.framework.datasource.cache.pref

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.map

internal class CookiesFlow(
    private val upstream: Flow<Preferences>,
    private val manager: DataStoreManagerImpl
) : Flow<HashSet<String>?> {
    override suspend fun collect(collector: FlowCollector<HashSet<String>?>) {
        upstream.map {
            it[DataStoreManagerImpl.Keys.cookies]?.toHashSet()
        }.collect(collector)
    }
}
