package com.bradara.idp.data

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.serialization.json.Json

/**
 * The fan's profile kept on the device: the profile as JSON and the time it was stored.
 */
class FanDataStore(private val dataStore: DataStore<Preferences>) {

    val fanDataKey = stringPreferencesKey("fan_data")
    val cacheTimestampKey = longPreferencesKey("cache_timestamp")

    /** The stored profile, or null when there is none. */
    val fanCache: Flow<FanCache?> = flow { dataStore.data.collect(FanCacheCollector(this, this@FanDataStore)) }

    suspend fun save(fan: Fan) {
        dataStore.edit {
            it[fanDataKey] = Json.encodeToString(Fan.serializer(), fan)
            it[cacheTimestampKey] = System.currentTimeMillis()
        }
    }

    suspend fun clear() {
        dataStore.edit { it.clear() }
    }

    companion object {
        const val STORE_NAME = "idp_fan.preferences_pb"
    }
}
