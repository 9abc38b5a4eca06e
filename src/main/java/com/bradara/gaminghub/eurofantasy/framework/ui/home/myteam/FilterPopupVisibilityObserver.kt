/*
 * Shows or dismisses the pitch filter popup, anchored on the filter button, as the view model's
 * visibility flag changes.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.home.myteam

import com.bradara.gaminghub.eurofantasy.databinding.EurofantasyFragmentMyTeamBinding
import com.bradara.gaminghub.eurofantasy.framework.ui.common.updateBGColorBasedOnPopupState

internal class FilterPopupVisibilityObserver(
    private val fragment: MyTeamFragment,
    private val binding: EurofantasyFragmentMyTeamBinding
) : (Boolean) -> Unit {

    override operator fun invoke(visible: Boolean) {
        if (visible)
            // The dismisser lets the helper set the flag back to false, so a popup that closes
            // without this observer still leaves the flag in step.
            fragment.pitchFilterPopupHelper.show(binding.inclMyTeamFilter.root, FilterPopupDismisser(fragment))
        else
            fragment.pitchFilterPopupHelper.dismiss()
        // The button background follows the flag in both branches.
        binding.inclMyTeamFilter.updateBGColorBasedOnPopupState(visible)
    }
}
