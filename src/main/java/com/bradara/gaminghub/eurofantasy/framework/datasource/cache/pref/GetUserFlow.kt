/*
 * Exposes a Preferences flow as a Flow<User?>, each collect routing snapshots through a new
 * GetUserMapCollector that decodes the stored user JSON with the manager's serializer.
 */
package com.bradara.gaminghub.eurofantasy.framework.datasource.cache.pref

import androidx.datastore.preferences.core.Preferences

import com.bradara.gaminghub.eurofantasy.business.domain.User

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class GetUserFlow(
    private val source: Flow<Preferences>,
    private val manager: DataStoreManagerImpl
) : Flow<User?> {
    override suspend fun collect(collector: FlowCollector<User?>) {
        source.collect(GetUserMapCollector(collector, manager))
    }
}
