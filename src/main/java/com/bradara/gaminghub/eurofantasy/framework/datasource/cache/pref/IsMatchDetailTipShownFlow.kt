/*
 * Exposes a Preferences flow as a Boolean flow for the match-detail tip flag; nothing runs until
 * collect, which subscribes upstream and routes each snapshot through
 * IsMatchDetailTipShownCollector.
 */
package com.bradara.gaminghub.eurofantasy.framework.datasource.cache.pref

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class IsMatchDetailTipShownFlow(
    private val flow: Flow<Preferences>,
    private val manager: DataStoreManagerImpl
) : Flow<Boolean> {

    override suspend fun collect(collector: FlowCollector<Boolean>) {
        flow.collect(IsMatchDetailTipShownCollector(collector, manager))
    }
}
