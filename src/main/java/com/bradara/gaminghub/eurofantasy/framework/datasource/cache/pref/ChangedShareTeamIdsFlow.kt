/*
 * Turns each preferences snapshot into the string set that the matching edit block stored as JSON,
 * decoding it with the given type token.
 */
package com.bradara.gaminghub.eurofantasy.framework.datasource.cache.pref

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.map

internal class ChangedShareTeamIdsFlow(
    private val upstream: Flow<Preferences>,
    private val manager: DataStoreManagerImpl,
    private val type: ChangedShareTeamIdsType
) : Flow<Set<String>> {
    override suspend fun collect(collector: FlowCollector<Set<String>>) {
        upstream.map {
            // A null decode result becomes an empty set, so collectors never receive null.
            manager.dataSerializer.fromJson<Set<String>>(
                it[DataStoreManagerImpl.Keys.shareTeamChangedGameDayId],
                type.type
            ) ?: setOf()
        }.collect(collector)
    }
}
