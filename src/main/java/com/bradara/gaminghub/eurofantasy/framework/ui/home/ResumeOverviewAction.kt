/*
 * Selects the overview tab when another bottom navigation tab is active. Otherwise it calls
 * fantasyPopup with "SplashFragment" and true. Either way it returns true.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.home

import com.bradara.gaminghub.eurofantasy.R
import com.bradara.gaminghub.eurofantasy.databinding.EurofantasyFragmentHomeBinding
import com.bradara.gaminghub.eurofantasy.framework.ui.fantasyPopup

internal class ResumeOverviewAction(
    private val binding: EurofantasyFragmentHomeBinding,
    private val fragment: HomeFragment,
) : () -> Boolean {
    override fun invoke(): Boolean {
        if (binding.bnvHome.selectedItemId != R.id.overview) {
            binding.bnvHome.selectedItemId = R.id.overview
        } else {
            fragment.fantasyPopup("SplashFragment", true)
        }

        return true
    }
}
