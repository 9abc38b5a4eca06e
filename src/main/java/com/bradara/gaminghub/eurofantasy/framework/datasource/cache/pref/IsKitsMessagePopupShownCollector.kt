/*
 * Sits between a Preferences flow and a Boolean collector: each Preferences snapshot it receives
 * is reduced to its showKitsMessagePopup entry and passed straight on, one emission per snapshot.
 */
package com.bradara.gaminghub.eurofantasy.framework.datasource.cache.pref

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

class IsKitsMessagePopupShownCollector(
    private val collector: FlowCollector<Boolean>,
    private val manager: DataStoreManagerImpl,
) : FlowCollector<Preferences> {

    /**
     * Accepts a Preferences object and emits Boolean value or false.
     */
    override suspend fun emit(value: Preferences) {
        collector.emit(value[DataStoreManagerImpl.Keys.showKitsMessagePopup] ?: false)
    }
}
