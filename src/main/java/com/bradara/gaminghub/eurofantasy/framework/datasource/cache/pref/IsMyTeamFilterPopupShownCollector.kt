/*
 * Forwards each Preferences snapshot to a nullable Boolean collector as its myTeamFilterPopupShown
 * entry.
 */
package com.bradara.gaminghub.eurofantasy.framework.datasource.cache.pref

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

class IsMyTeamFilterPopupShownCollector(
    private val collector: FlowCollector<Boolean?>,
    private val manager: DataStoreManagerImpl,
) : FlowCollector<Preferences> {

    override suspend fun emit(value: Preferences) {
        // Unlike the other flag collectors, no default is applied: an absent key emits null.
        collector.emit(value[DataStoreManagerImpl.Keys.myTeamFilterPopupShown])
    }
}
