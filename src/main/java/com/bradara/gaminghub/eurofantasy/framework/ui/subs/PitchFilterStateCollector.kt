/*
 * Draws each PitchFilterState emission onto the substitute team fragment. It replaces the popup
 * items, shows the selected filter's icon, and shows or dismisses the popup according to
 * isPopupVisible. It then recolours the filter control's background to match that flag.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.subs

import com.bradara.gaminghub.eurofantasy.framework.ui.common.loadImage
import com.bradara.gaminghub.eurofantasy.framework.ui.common.updateBGColorBasedOnPopupState
import com.bradara.gaminghub.eurofantasy.framework.ui.home.myteam.getMyTeamFilterIconResId
import com.bradara.gaminghub.eurofantasy.framework.ui.pitchfilter.PitchFilterState

import kotlinx.coroutines.flow.FlowCollector

internal class PitchFilterStateCollector(private val fragment: SubstituteTeamFragment) : FlowCollector<PitchFilterState> {
    override suspend fun emit(value: PitchFilterState) {
        // Popup items are replaced on every emission, whether or not the popup is visible.
        fragment.pitchFilterPopupHelper.setPopupItems(value.menuItems)

        // Show the icon of the selected filter, if it has one
        value.selectedMenuItem?.transKey?.run {
            // If no icon id maps to the key, nothing is loaded and the previous image stays.
            getMyTeamFilterIconResId(this)?.let { resId ->
                with(fragment.binding.inclMyTeamFilter) { ivFilterApplied.loadImage(resId) }
            }
        }

        if (value.isPopupVisible) {
            with(fragment.binding.inclMyTeamFilter) {
                // The toggle action lets the helper flip visibility back through the view model.
                fragment.pitchFilterPopupHelper.show(root, TogglePitchFilterPopupAction(fragment))
            }
        } else {
            fragment.pitchFilterPopupHelper.dismiss()
        }
        // Runs on both branches, so the background always follows the current visibility flag.
        fragment.binding.inclMyTeamFilter.updateBGColorBasedOnPopupState(value.isPopupVisible)
    }
}
