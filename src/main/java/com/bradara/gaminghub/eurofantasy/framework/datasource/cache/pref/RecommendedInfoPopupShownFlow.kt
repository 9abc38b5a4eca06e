package com.bradara.gaminghub.eurofantasy.framework.datasource.cache.pref

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Non-null Boolean flow, so collectors never handle null. A popup never recorded as shown reads as
 * false.
 */
internal class RecommendedInfoPopupShownFlow(
    private val upstream: Flow<Preferences>,
    private val dataStoreManager: DataStoreManagerImpl
) : Flow<Boolean> {
    /**
     * As flows are *cold*, this will be called every time
     * someone is collecting from the flow.
     */
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(RecommendedInfoPopupShownCollector(collector, dataStoreManager))
    }
}
