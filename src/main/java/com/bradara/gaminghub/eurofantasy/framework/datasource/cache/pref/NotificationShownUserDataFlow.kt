package com.bradara.gaminghub.eurofantasy.framework.datasource.cache.pref

import androidx.datastore.preferences.core.Preferences
import com.bradara.gaminghub.eurofantasy.business.data.PreferenceManager
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps each Preferences snapshot from upstream to the stored notification popup user data. No
 * state is kept here, so every collection reads upstream afresh.
 */
internal class NotificationShownUserDataFlow(
    private val upstream: Flow<Preferences>,
    private val dataStoreManager: DataStoreManagerImpl
) : Flow<PreferenceManager.NotificationPopupUserData?> {
    /**
     * As flows are *cold*, this will be called every time
     * someone is collecting from the flow.
     */
    override suspend fun collect(
        collector: FlowCollector<PreferenceManager.NotificationPopupUserData?>
    ) {
        upstream.collect(NotificationShownUserDataCollector(collector, dataStoreManager))
    }
}
