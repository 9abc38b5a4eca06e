/*
 * Presents a Preferences flow as a Flow<UserTeamInfo?>; collecting it sends each snapshot through
 * a new GetUserTeamInfoMapCollector, which parses the stored team-info JSON or emits null.
 */
package com.bradara.gaminghub.eurofantasy.framework.datasource.cache.pref

import androidx.datastore.preferences.core.Preferences

import com.bradara.gaminghub.eurofantasy.business.domain.gameplay.UserTeamInfo

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class GetUserTeamInfoFlow(
    private val source: Flow<Preferences>,
    private val manager: DataStoreManagerImpl,
) : Flow<UserTeamInfo?> {
    override suspend fun collect(collector: FlowCollector<UserTeamInfo?>) {
        source.collect(GetUserTeamInfoMapCollector(collector, manager))
    }
}
