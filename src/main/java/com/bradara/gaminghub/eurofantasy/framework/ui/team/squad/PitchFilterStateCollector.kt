/*
 * Turns each pitch filter state into UI updates (popup items, capsule icon and colour, popup
 * visibility) and saves the selected filter for the squad page in the team view model.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.team.squad

import com.bradara.gaminghub.eurofantasy.framework.ui.pitchfilter.PitchFilterState
import com.bradara.gaminghub.eurofantasy.framework.ui.team.CreateTeamEvent
import com.bradara.gaminghub.eurofantasy.framework.ui.team.CreateTeamPageNameEnum

import kotlinx.coroutines.flow.FlowCollector

internal class PitchFilterStateCollector(
    private val fragment: SquadSelectionFragment
) : FlowCollector<PitchFilterState> {
    override suspend fun emit(pitchFilterState: PitchFilterState) {
        fragment.pitchFilterPopupHelper.setPopupItems(pitchFilterState.menuItems)
        setCapsuleIconAndColor(fragment, pitchFilterState)
        setFilterPopupVisibility(fragment, pitchFilterState.isPopupVisible)
        // A filter id is saved only when a selected item with a non-null value exists; otherwise
        // no event is sent.
        pitchFilterState.selectedMenuItem?.value?.let {
            fragment.viewModel.setEvent(
                CreateTeamEvent.SaveSelectedFilterId(CreateTeamPageNameEnum.SQUAD, it)
            )
        }
    }
}
