/*
 * Sets up the toolbar of a newly bound my-team layout. It refreshes the menu items, binds the
 * match day carousel, and sets a navigation icon and click action based on
 * FantasyGamingHubConstant.isGHHost(). When that returns true, a hamburger icon opens the hub
 * menu. Otherwise, a back arrow triggers the activity's back press.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.home.myteam

import android.view.View
import com.bradara.gaminghub.eurofantasy.R
import com.bradara.gaminghub.eurofantasy.business.ghcore.FantasyGamingHub
import com.bradara.gaminghub.eurofantasy.business.ghcore.FantasyGamingHubConstant
import com.bradara.gaminghub.eurofantasy.databinding.EurofantasyFragmentMyTeamBinding
import com.bradara.gaminghub.eurofantasy.framework.ui.common.getContextCompactDrawable

internal class ToolbarSetup(
    private val fragment: MyTeamFragment
) : (EurofantasyFragmentMyTeamBinding, EurofantasyFragmentMyTeamBinding) -> Unit {

    override operator fun invoke(binding: EurofantasyFragmentMyTeamBinding, oldBinding: EurofantasyFragmentMyTeamBinding) {
        fragment.refreshMenuItems()
        fragment.bindMatchDayCarousel()
        binding.toolbar.setNavigationOnClickListener(
            fun(view: View): Unit = onNavigationClick(fragment, view)
        )
        // requireContext throws if the fragment is not attached, so this must run while the
        // fragment has a context.
        binding.toolbar.navigationIcon =
            if (FantasyGamingHubConstant.isGHHost())
                fragment.requireContext().getContextCompactDrawable(R.drawable.eurofantasy_ic_hamburger)
            else
                fragment.requireContext().getContextCompactDrawable(R.drawable.eurofantasy_ic_back_arrow)
    }

    companion object {
        private val onNavigationClick = fun(fragment: MyTeamFragment, view: View) {
            // The host check runs again at click time rather than being captured at setup. The
            // icon and the action could only disagree if its result changed in between.
            if (FantasyGamingHubConstant.isGHHost()) {
                FantasyGamingHub.openMenu()
            } else {
                fragment.requireActivity().onBackPressed()
            }
        }
    }
}
