/*
 * Turns each DataStore Preferences snapshot into notification popup user data: the JSON string
 * under notificationPopupUserData is deserialized with the manager's dataSerializer, and the
 * possibly null result is forwarded downstream.
 */
package com.bradara.gaminghub.eurofantasy.framework.datasource.cache.pref

import androidx.datastore.preferences.core.Preferences
import com.bradara.gaminghub.eurofantasy.business.data.PreferenceManager
import kotlinx.coroutines.flow.FlowCollector

internal class NotificationShownUserDataCollector(
    private val collector: FlowCollector<PreferenceManager.NotificationPopupUserData?>,
    private val dataStoreManager: DataStoreManagerImpl
) : FlowCollector<Preferences> {

    override suspend fun emit(value: Preferences) {
        val userDataJson =
            dataStoreManager.dataSerializer.fromJson(
                value[DataStoreManagerImpl.Keys.notificationPopupUserData],
                PreferenceManager.NotificationPopupUserData::class.java
            )
        // One downstream emission per upstream snapshot; repeated values are not filtered here.
        collector.emit(userDataJson)
    }
}
