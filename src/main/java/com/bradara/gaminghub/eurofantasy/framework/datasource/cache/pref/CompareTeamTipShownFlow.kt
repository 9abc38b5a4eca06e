/*
 * Adapts a Preferences flow into a Flow<Boolean> by collecting it through a
 * CompareTeamTipShownMapCollector, so each snapshot yields whether the compare-team tip flag is
 * set.
 */
package com.bradara.gaminghub.eurofantasy.framework.datasource.cache.pref

import androidx.datastore.preferences.core.Preferences

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class CompareTeamTipShownFlow(
    private val source: Flow<Preferences>,
    private val manager: DataStoreManagerImpl,
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        source.collect(CompareTeamTipShownMapCollector(collector, manager))
    }
}
