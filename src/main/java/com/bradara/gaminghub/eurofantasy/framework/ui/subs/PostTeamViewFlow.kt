/*
 * Maps a pitch filter state flow to a flow of selected menu items, and each collect call collects
 * the source with a PostTeamViewCollector wrapped around the caller's collector.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.subs

import com.bradara.gaminghub.eurofantasy.business.domain.config.TogglerValue
import com.bradara.gaminghub.eurofantasy.framework.ui.pitchfilter.PitchFilterState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PostTeamViewFlow(
    private val flow: Flow<PitchFilterState>
) : Flow<TogglerValue?> {

    override suspend fun collect(collector: FlowCollector<TogglerValue?>) {
        flow.collect(PostTeamViewCollector(collector))
    }
}
