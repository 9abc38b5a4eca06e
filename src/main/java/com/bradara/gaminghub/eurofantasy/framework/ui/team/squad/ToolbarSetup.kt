/*
 * Sets the squad-selection toolbar's navigation button based on whether isGHHost reports a host
 * app. In that case it shows a hamburger icon that opens the gaming hub menu; otherwise it shows a
 * back arrow that triggers the activity's back handling.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.team.squad

import com.bradara.gaminghub.eurofantasy.R
import com.bradara.gaminghub.eurofantasy.business.ghcore.FantasyGamingHub
import com.bradara.gaminghub.eurofantasy.business.ghcore.FantasyGamingHubConstant
import com.bradara.gaminghub.eurofantasy.databinding.EurofantasyFragmentSquadSelectionBinding

class ToolbarSetup(private val fragment: SquadSelectionFragment) :
    (EurofantasyFragmentSquadSelectionBinding, EurofantasyFragmentSquadSelectionBinding) -> Unit {
    override fun invoke(binding: EurofantasyFragmentSquadSelectionBinding, it: EurofantasyFragmentSquadSelectionBinding) {
        val isHostApp = FantasyGamingHubConstant.isGHHost()
        if (isHostApp) {
            binding.incToolbar.toolbar.setNavigationIcon(R.drawable.eurofantasy_ic_hamburger)
            binding.incToolbar.toolbar.setNavigationOnClickListener {
                FantasyGamingHub.openMenu()
            }

        } else {
            binding.incToolbar.toolbar.setNavigationIcon(R.drawable.eurofantasy_ic_back_arrow)
            // requireActivity throws if the fragment is no longer attached when the back arrow is
            // tapped.
            binding.incToolbar.toolbar.setNavigationOnClickListener { fragment.requireActivity().onBackPressed()
            }
        }
    }
}
