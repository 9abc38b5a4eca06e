/*
 * Forwards each incoming GameDay? to a Boolean collector as the result of that game day's
 * isLive().
 */
package com.bradara.gaminghub.eurofantasy.framework.datasource.cache.pref

import com.bradara.gaminghub.eurofantasy.business.domain.gameplay.GameDay
import com.bradara.gaminghub.eurofantasy.business.domain.gameplay.isLive
import kotlinx.coroutines.flow.FlowCollector

class IsLiveCollector(
    private val collector: FlowCollector<Boolean>,
) : FlowCollector<GameDay?> {

    override suspend fun emit(value: GameDay?) {
        // A null game day is emitted as false, so downstream never sees null.
        collector.emit(value?.isLive() ?: false)
    }
}
