/*
 * Maps each Preferences snapshot to the stored compare-team tip flag and forwards it downstream.
 */
package com.bradara.gaminghub.eurofantasy.framework.datasource.cache.pref

import androidx.datastore.preferences.core.Preferences

import kotlinx.coroutines.flow.FlowCollector

internal class CompareTeamTipShownMapCollector(
    private val downstream: FlowCollector<Boolean>,
    private val manager: DataStoreManagerImpl,
) : FlowCollector<Preferences> {
    /**
     * A missing key yields false, so a fresh store reports the tip as not yet shown.
     */
    override suspend fun emit(value: Preferences) = downstream.emit(
        value[DataStoreManagerImpl.Keys.isCompareTeamTipShown] ?: false
    )
}
