/*
 * Preferences edit block that serializes the given string set to JSON and stores it under
 * shareTeamChangedGameDayId.
 */
package com.bradara.gaminghub.eurofantasy.framework.datasource.cache.pref

import androidx.datastore.preferences.core.MutablePreferences

class RemoveChangedShareTeamIdsEdit(
    private val manager: DataStoreManagerImpl,
    private val set: Set<String>
) : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(preferences: MutablePreferences) {
        // The stored string is replaced wholesale by the set passed in, not merged with the
        // previous value.
        preferences[DataStoreManagerImpl.Keys.shareTeamChangedGameDayId] = manager.dataSerializer.toJson(set)
    }
}
