/*
 * Stores a string set as one JSON string under the shareTeamChangedGameDayId key; as a suspend
 * edit block, it replaces the whole stored value.
 */
package com.bradara.gaminghub.eurofantasy.framework.datasource.cache.pref

import androidx.datastore.preferences.core.MutablePreferences

internal class ChangedShareTeamIdsEdit(
    private val manager: DataStoreManagerImpl,
    private val set: Set<String>
) : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(preferences: MutablePreferences) {
        preferences[DataStoreManagerImpl.Keys.shareTeamChangedGameDayId] = manager.dataSerializer.toJson(set)
    }
}
