/*
 * Wraps a Preferences flow as a flow of LeagueShareAchievement objects. The JSON decoding is
 * delegated to LeagueShareAchievementCollector, which uses the manager's serializer.
 */
package com.bradara.gaminghub.eurofantasy.framework.datasource.cache.pref

import androidx.datastore.preferences.core.Preferences
import com.bradara.gaminghub.eurofantasy.business.data.PreferenceManager
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class LeagueShareAchievementFlow(
    private val flow: Flow<Preferences>,
    private val manager: DataStoreManagerImpl
) : Flow<PreferenceManager.LeagueShareAchievement> {
    override suspend fun collect(collector: FlowCollector<PreferenceManager.LeagueShareAchievement>) {
        // The manager is forwarded to the collector because decoding needs its dataSerializer.
        // Each collect call gets its own adapter.
        flow.collect(LeagueShareAchievementCollector(collector, manager))
    }
}
