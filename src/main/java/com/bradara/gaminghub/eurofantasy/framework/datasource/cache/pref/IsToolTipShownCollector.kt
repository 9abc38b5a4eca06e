/*
 * Maps each Preferences snapshot to the stored tooltip flag and forwards it to a Boolean
 * collector. An absent key reads as false.
 */
package com.bradara.gaminghub.eurofantasy.framework.datasource.cache.pref

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

class IsToolTipShownCollector(
    private val collector: FlowCollector<Boolean>,
    private val manager: DataStoreManagerImpl
) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        // Emits once per snapshot with no duplicate filtering, so an unchanged flag may repeat.
        collector.emit(value[DataStoreManagerImpl.Keys.showToolTip] ?: false)
    }
}
