package com.bradara.idp.data

import androidx.datastore.preferences.core.Preferences
import com.bradara.idp.utils.IdpLogger
import com.bradara.idp.utils.LogLevel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.serialization.json.Json

/**
 * Collector that handles the conversion of raw DataStore preferences into FanCache objects.
 *
 * The collector checks for both fan data and cache timestamp entries in the preferences.
 * If both are present, creates a FanCache object; otherwise, or when the fan data
 * cannot be deserialized, emits null.
 *
 * The fan data is stored as a JSON string and deserialized into a Fan object when present.
 */
class FanCacheCollector(
    private val collector: FlowCollector<FanCache?>,
    private val store: FanDataStore
) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        val fanJson = value[store.fanDataKey]
        val cacheTs = value[store.cacheTimestampKey]
        var cache: FanCache? = null
        // Both entries must be present. If either is missing, this value emits null.
        if (fanJson != null && cacheTs != null) {
            try {
                // A decoding failure is logged and swallowed, so an unreadable entry reads as no
                // cache instead of ending the flow.
                val fan = Json.decodeFromString(Fan.serializer(), fanJson)
                cache = FanCache(
                    fan = fan,
                    timestampAsMs = cacheTs,
                )
            } catch (e: Exception) {
                IdpLogger.log(
                    IdpLogger.Category.GENERAL,
                    "Error deserializing FanCache: ${e.message}",
                    e,
                    LogLevel.ERROR
                )
            }
        }
        // Emits once for every preferences value, null included, so collectors also see when the
        // cache disappears.
        collector.emit(cache)
    }
}
