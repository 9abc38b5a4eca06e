/*
 * Exposes a Preferences flow as a Boolean? flow for the my-team filter popup flag, routing each
 * snapshot through IsMyTeamFilterPopupShownCollector so downstream can tell an unset flag (null)
 * from false.
 */
package com.bradara.gaminghub.eurofantasy.framework.datasource.cache.pref

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class IsMyTeamFilterPopupShownFlow(
    private val flow: Flow<Preferences>,
    private val manager: DataStoreManagerImpl
) : Flow<Boolean?> {

    override suspend fun collect(collector: FlowCollector<Boolean?>) {
        flow.collect(IsMyTeamFilterPopupShownCollector(collector, manager))
    }
}
