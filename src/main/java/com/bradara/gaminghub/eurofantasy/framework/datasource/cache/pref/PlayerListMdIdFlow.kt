/*
 * Cold Flow of the lastFetchedPlayerListMdId value: every collect call subscribes to the upstream
 * Preferences flow anew and wraps the caller's collector in a PlayerListMdIdCollector.
 */
package com.bradara.gaminghub.eurofantasy.framework.datasource.cache.pref

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class PlayerListMdIdFlow(
    private val upstream: Flow<Preferences>,
    private val dataStoreManager: DataStoreManagerImpl
) : Flow<Int?> {
    override suspend fun collect(collector: FlowCollector<Int?>) {
        upstream.collect(PlayerListMdIdCollector(collector, dataStoreManager))
    }
}
