/*
 * Cold Flow of Sponsor values: each collect call subscribes to upstream again and routes every
 * snapshot through a fresh SponsorCollector, which receives the manager so it can use its
 * dataSerializer.
 */
package com.bradara.gaminghub.eurofantasy.framework.datasource.cache.pref

import androidx.datastore.preferences.core.Preferences
import com.bradara.gaminghub.eurofantasy.business.domain.sponsors.Sponsor
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class SponsorFlow(
    private val upstream: Flow<Preferences>,
    private val dataStoreManager: DataStoreManagerImpl
) : Flow<Sponsor?> {
    override suspend fun collect(collector: FlowCollector<Sponsor?>) {
        upstream.collect(SponsorCollector(collector, dataStoreManager))
    }
}
