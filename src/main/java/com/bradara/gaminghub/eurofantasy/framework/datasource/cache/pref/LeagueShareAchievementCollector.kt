/*
 * Reads the JSON text stored under the league-share-achievement key from each Preferences
 * snapshot. It deserializes that text into a LeagueShareAchievement through the manager's
 * dataSerializer and forwards the result downstream.
 */
package com.bradara.gaminghub.eurofantasy.framework.datasource.cache.pref

import androidx.datastore.preferences.core.Preferences
import com.bradara.gaminghub.eurofantasy.business.data.PreferenceManager
import kotlinx.coroutines.flow.FlowCollector

class LeagueShareAchievementCollector(
    private val collector: FlowCollector<PreferenceManager.LeagueShareAchievement>,
    private val manager: DataStoreManagerImpl
) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        // The raw lookup may be absent, and it is passed to fromJson unchanged. What a missing key
        // yields therefore depends on that serializer.
        collector.emit(
            manager.dataSerializer.fromJson(
                value[DataStoreManagerImpl.Keys.leagueShareAchievement],
                PreferenceManager.LeagueShareAchievement::class.java
            )
        )
    }
}
