/*
 * Adapts a toggler-value collector to accept pitch filter states, passing on each state's selected
 * menu item in order, null values included.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.transfer

import com.bradara.gaminghub.eurofantasy.business.domain.config.TogglerValue
import com.bradara.gaminghub.eurofantasy.framework.ui.pitchfilter.PitchFilterState
import kotlinx.coroutines.flow.FlowCollector

class TogglerValueCollector(
    private val collector: FlowCollector<TogglerValue?>,
) : FlowCollector<PitchFilterState> {
    override suspend fun emit(value: PitchFilterState) {
        // Suspends until the downstream collector has handled the item.
        collector.emit(value.selectedMenuItem)
    }
}
