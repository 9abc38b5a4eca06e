/*
 * Turns each DataStore Preferences snapshot into the notification-popup flag and hands it to a
 * downstream Boolean collector. It reads false while the key has never been written.
 */
package com.bradara.gaminghub.eurofantasy.framework.datasource.cache.pref

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

class IsNotificationPopupShownCollector(
    private val collector: FlowCollector<Boolean>,
    private val manager: DataStoreManagerImpl
) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        // Each incoming snapshot produces one emission. The same flag is repeated if the upstream
        // sends snapshots where only other keys changed.
        collector.emit(value[DataStoreManagerImpl.Keys.notificationPopupShown] ?: false)
    }
}
