/*
 * Emits, for each preferences snapshot, the CreateTeamPageNameEnum constant whose name equals the
 * stored string, or null when nothing matches.
 */
package com.bradara.gaminghub.eurofantasy.framework.datasource.cache.pref

import androidx.datastore.preferences.core.Preferences
import com.bradara.gaminghub.eurofantasy.framework.ui.team.CreateTeamPageNameEnum
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.map

internal class CreateTeamPageEnumFlow(
    private val upstream: Flow<Preferences>,
    private val manager: DataStoreManagerImpl
) : Flow<CreateTeamPageNameEnum?> {
    override suspend fun collect(collector: FlowCollector<CreateTeamPageNameEnum?>) {
        upstream.map {
            // Matching is by exact, case-sensitive name, so a missing key or an unknown stored
            // name yields null rather than an exception as valueOf would throw.
            CreateTeamPageNameEnum.values().firstOrNull { page ->
                it[DataStoreManagerImpl.Keys.createTeamPageNameEnum] == page.name
            }
        }.collect(collector)
    }
}
