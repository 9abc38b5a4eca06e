/*
 * Each collect call collects the source flow anew and wraps the downstream collector in
 * TogglerValueCollector, which does the mapping. Whether the flow is hot or cold therefore depends
 * on its source.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.transfer

import com.bradara.gaminghub.eurofantasy.business.domain.config.TogglerValue
import com.bradara.gaminghub.eurofantasy.framework.ui.pitchfilter.PitchFilterState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Maps each pitch filter state to its selected menu item.
class TogglerValueFlow(
    private val flow: Flow<PitchFilterState>,
) : Flow<TogglerValue?> {
    override suspend fun collect(collector: FlowCollector<TogglerValue?>) {
        flow.collect(TogglerValueCollector(collector))
    }
}
