/*
 * Applies each emitted pitch filter state to the transfer screen. It refreshes the popup's items,
 * shows the selected filter's icon, opens or closes the popup, and recolours the filter view. When
 * the popup is shown, the helper is given a toggle action that goes back through the view model.
 * The popup helper is reached through the fragment on each emit.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.transfer

import com.bradara.gaminghub.eurofantasy.databinding.EurofantasyFragmentTransferTeamBinding
import com.bradara.gaminghub.eurofantasy.framework.ui.common.loadImage
import com.bradara.gaminghub.eurofantasy.framework.ui.common.updateBGColorBasedOnPopupState
import com.bradara.gaminghub.eurofantasy.framework.ui.home.myteam.getMyTeamFilterIconResId
import com.bradara.gaminghub.eurofantasy.framework.ui.pitchfilter.PitchFilterState
import kotlinx.coroutines.flow.FlowCollector

internal class PitchFilterStateCollector(
    private val fragment: TransferTeamFragment,
) : FlowCollector<PitchFilterState> {

    // Read from the fragment on every access, as the view binding may change.
    private val binding: EurofantasyFragmentTransferTeamBinding
        get() = fragment.binding

    override suspend fun emit(state: PitchFilterState) {
        fragment.pitchFilterPopupHelper.setPopupItems(state.menuItems)

        // The icon stays unchanged if no item is selected, the item has no key, or its key maps to
        // no icon.
        state.selectedMenuItem?.transKey?.getMyTeamFilterIconResId()?.let { iconResId ->
            binding.inclMyTeamFilter.ivFilterApplied.loadImage(iconResId)
        }

        if (state.isPopupVisible) {
            fragment.pitchFilterPopupHelper.show(
                binding.inclMyTeamFilter.root,
                PitchFilterPopupToggleAction(fragment),
            )
        } else {
            fragment.pitchFilterPopupHelper.dismiss()
        }

        // Runs on every emit, whether the popup was just shown or just dismissed.
        binding.inclMyTeamFilter.updateBGColorBasedOnPopupState(state.isPopupVisible)
    }
}
