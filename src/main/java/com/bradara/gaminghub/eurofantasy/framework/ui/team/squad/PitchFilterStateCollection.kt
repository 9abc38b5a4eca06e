/*
 * Collects pitch filter states into the fragment's UI, suspending while the flow is collected.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.team.squad

internal suspend fun SquadSelectionFragment.collectPitchFilterState() {
    pitchFilterViewModel.state.collect(PitchFilterStateCollector(this))
}
