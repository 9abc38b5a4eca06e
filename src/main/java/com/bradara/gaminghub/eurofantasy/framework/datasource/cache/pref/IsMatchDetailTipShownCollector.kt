/*
 * Forwards each Preferences snapshot to a Boolean collector as its isMatchDetailTipShown entry.
 */
package com.bradara.gaminghub.eurofantasy.framework.datasource.cache.pref

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

class IsMatchDetailTipShownCollector(
    private val collector: FlowCollector<Boolean>,
    private val manager: DataStoreManagerImpl,
) : FlowCollector<Preferences> {

    override suspend fun emit(value: Preferences) {
        // An absent entry emits false, so the tip reads as not yet shown.
        collector.emit(value[DataStoreManagerImpl.Keys.isMatchDetailTipShown] ?: false)
    }
}
