/*
 * Exposes the notification-popup flag as a Flow<Boolean> by adapting a Preferences flow, so
 * nothing is read until a caller collects.
 */
package com.bradara.gaminghub.eurofantasy.framework.datasource.cache.pref

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class IsNotificationPopupShownFlow(
    private val flow: Flow<Preferences>,
    private val manager: DataStoreManagerImpl
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        // Every collect call wraps the caller's collector in a new adapter. It stays suspended for
        // as long as the upstream preferences flow keeps emitting.
        flow.collect(IsNotificationPopupShownCollector(collector, manager))
    }
}
