/*
 * Pushes the toolbar down by the top inset: invoke adds inset.top to the toolbar's current top
 * padding and keeps the other sides. Each call adds again, so a top padding of 8 with an inset of
 * 24 becomes 32, then 56.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.home.myteam

import com.bradara.gaminghub.eurofantasy.business.domain.FantasyInset
import com.bradara.gaminghub.eurofantasy.databinding.EurofantasyFragmentMyTeamBinding

// Inset applier: adds the top inset to the toolbar's top padding
internal class MyTeamInsetApplier(private val inset: FantasyInset) :
    (EurofantasyFragmentMyTeamBinding, EurofantasyFragmentMyTeamBinding) -> Unit {
    override fun invoke(binding: EurofantasyFragmentMyTeamBinding, _binding: EurofantasyFragmentMyTeamBinding) {
        binding.toolbar.run {
            setPadding(paddingLeft, paddingTop + inset.top, paddingRight, paddingBottom)
        }
    }
}
