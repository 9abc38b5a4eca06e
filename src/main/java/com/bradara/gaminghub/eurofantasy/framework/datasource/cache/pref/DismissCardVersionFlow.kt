/*
 * Looks up one card's stored version: for each preferences snapshot, the JSON string-to-string map
 * under dismissibleCardVisibility is decoded and the value at the given key is emitted.
 */
package com.bradara.gaminghub.eurofantasy.framework.datasource.cache.pref

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.map

internal class DismissCardVersionFlow(
    private val upstream: Flow<Preferences>,
    private val manager: DataStoreManagerImpl,
    private val key: String
) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        upstream.map {
            // A missing preference or a key absent from the decoded map both yield an empty
            // string.
            it[DataStoreManagerImpl.Keys.dismissibleCardVisibility]
                ?.let { json ->
                    HashMap(
                        manager.dataSerializer.fromJson<Map<String, String>>(
                            json,
                            manager.stringMapType
                        )
                    )
                }
                ?.get(key) ?: ""
        }.collect(collector)
    }
}
