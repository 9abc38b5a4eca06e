/*
 * Maps each Preferences snapshot to the Int stored under lastFetchedPlayerListMdId and forwards
 * it, emitting null while that key has never been written.
 */
package com.bradara.gaminghub.eurofantasy.framework.datasource.cache.pref

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

internal class PlayerListMdIdCollector(
    private val collector: FlowCollector<Int?>,
    private val dataStoreManager: DataStoreManagerImpl
) : FlowCollector<Preferences> {

    override suspend fun emit(value: Preferences) {
        val playerListMdId = value[DataStoreManagerImpl.Keys.lastFetchedPlayerListMdId]
        collector.emit(playerListMdId)
    }
}
