/*
 * Wraps a GameDay? flow as a Boolean flow: collecting it collects the upstream and pipes every
 * value through IsLiveCollector.
 */
package com.bradara.gaminghub.eurofantasy.framework.datasource.cache.pref

import com.bradara.gaminghub.eurofantasy.business.domain.gameplay.GameDay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class IsLiveFlow(
    private val flow: Flow<GameDay?>,
) : Flow<Boolean> {

    override suspend fun collect(collector: FlowCollector<Boolean>) {
        flow.collect(IsLiveCollector(collector))
    }
}
