/*
 * Reads the sponsor JSON string from each Preferences snapshot, deserializes it into a Sponsor
 * with the manager's dataSerializer, and emits the result, which the types allow to be null, to
 * the downstream collector.
 */
package com.bradara.gaminghub.eurofantasy.framework.datasource.cache.pref

import androidx.datastore.preferences.core.Preferences
import com.bradara.gaminghub.eurofantasy.business.domain.sponsors.Sponsor
import kotlinx.coroutines.flow.FlowCollector

internal class SponsorCollector(
    private val collector: FlowCollector<Sponsor?>,
    private val dataStoreManager: DataStoreManagerImpl
) : FlowCollector<Preferences> {

    override suspend fun emit(value: Preferences) {
        val sponsorData = value[DataStoreManagerImpl.Keys.sponsor]
        val sponsor = dataStoreManager.dataSerializer.fromJson(sponsorData, Sponsor::class.java)
        collector.emit(sponsor)
    }
}
