/*
 * Shows or hides the filter button to match the button state in the view model.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.home.myteam

import android.view.View
import com.bradara.gaminghub.eurofantasy.databinding.EurofantasyFragmentMyTeamBinding

internal class FilterButtonVisibilityObserver(
    private val binding: EurofantasyFragmentMyTeamBinding,
    private val myTeamFragment: MyTeamFragment,
) : (MyTeamPitchButtonView) -> Unit {
    override operator fun invoke(filterButtonView: MyTeamPitchButtonView) {
        if (filterButtonView.isVisible) {
            binding.inclMyTeamFilter.root.visibility = View.VISIBLE
            // The tip balloon is requested on every visible emission. GONE, rather than INVISIBLE,
            // frees the button's layout space while it is hidden.
            myTeamFragment.showNewFilterTipBalloon()
        } else {
            binding.inclMyTeamFilter.root.visibility = View.GONE
        }
    }
}
