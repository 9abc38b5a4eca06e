/*
 * Shows or hides the home bottom navigation and its divider together. Hiding through isVisible
 * sets GONE, so neither keeps layout space.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.home

import androidx.core.view.isVisible
import com.bradara.gaminghub.eurofantasy.databinding.EurofantasyFragmentHomeBinding

internal class HomeFragmentBottomNavVisibility(
    private val binding: EurofantasyFragmentHomeBinding,
) : (Boolean) -> Unit {
    override fun invoke(visibility: Boolean) {
        binding.bnvHome.isVisible = visibility
        binding.viewDivider.isVisible = visibility
    }
}
