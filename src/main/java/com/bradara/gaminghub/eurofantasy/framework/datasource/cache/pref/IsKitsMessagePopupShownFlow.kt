package com.bradara.gaminghub.eurofantasy.framework.datasource.cache.pref

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Each collect starts a new collection of the preferences flow and emits one flag per Preferences
 * update.
 */
class IsKitsMessagePopupShownFlow(
    private val flow: Flow<Preferences>,
    private val manager: DataStoreManagerImpl,
) : Flow<Boolean> {

    /**
     * Collects the preferences flow and maps each Preferences into the stored
     * kits message popup flag, or false if it is not present.
     */
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        flow.collect(IsKitsMessagePopupShownCollector(collector, manager))
    }
}
