/*
 * Forwards the recommendedInfoShown flag from each Preferences snapshot; a missing key becomes
 * false, so the downstream collector always receives a non-null Boolean, false until the flag is
 * first stored.
 */
package com.bradara.gaminghub.eurofantasy.framework.datasource.cache.pref

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

internal class RecommendedInfoPopupShownCollector(
    private val collector: FlowCollector<Boolean>,
    private val dataStoreManager: DataStoreManagerImpl
) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        val recommendedInfoPopupShown = value[DataStoreManagerImpl.Keys.recommendedInfoShown] ?: false
        collector.emit(recommendedInfoPopupShown)
    }
}
