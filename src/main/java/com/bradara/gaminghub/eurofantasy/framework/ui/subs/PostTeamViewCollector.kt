/*
 * Adapts a collector of selected menu items into a collector of pitch filter states, forwarding
 * each state's selected item downstream, including null.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.subs

import com.bradara.gaminghub.eurofantasy.business.domain.config.TogglerValue
import com.bradara.gaminghub.eurofantasy.framework.ui.pitchfilter.PitchFilterState
import kotlinx.coroutines.flow.FlowCollector

class PostTeamViewCollector(
    private val collector: FlowCollector<TogglerValue?>
) : FlowCollector<PitchFilterState> {

    override suspend fun emit(value: PitchFilterState) {
        collector.emit(value.selectedMenuItem)
    }
}
