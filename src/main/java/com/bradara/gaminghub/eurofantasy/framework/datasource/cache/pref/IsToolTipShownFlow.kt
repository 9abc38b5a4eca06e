/*
 * Presents the tooltip flag as a cold Flow<Boolean> built on a Preferences flow and read only
 * during collection.
 */
package com.bradara.gaminghub.eurofantasy.framework.datasource.cache.pref

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class IsToolTipShownFlow(
    private val flow: Flow<Preferences>,
    private val manager: DataStoreManagerImpl
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        // A new adapter is created per collection, and this suspends until the upstream flow
        // completes or the collector is cancelled.
        flow.collect(IsToolTipShownCollector(collector, manager))
    }
}
