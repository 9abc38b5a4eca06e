/*
 * Applies window insets to the squad selection screen: the top inset becomes the toolbar's top
 * padding and the bottom inset is added under the tip text, while the other padding sides stay as
 * they are.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.team.squad

import com.bradara.gaminghub.eurofantasy.business.domain.FantasyInset
import com.bradara.gaminghub.eurofantasy.databinding.EurofantasyFragmentSquadSelectionBinding

internal class InsetPaddingLambda(
    private val inset: FantasyInset
) : (EurofantasyFragmentSquadSelectionBinding, EurofantasyFragmentSquadSelectionBinding) -> Unit {
    override fun invoke(
        fragmentBinding: EurofantasyFragmentSquadSelectionBinding,
        binding: EurofantasyFragmentSquadSelectionBinding
    ) {
        // Top padding is replaced rather than added, so calling this again gives the same result.
        fragmentBinding.incToolbar.toolbar.setPadding(
            fragmentBinding.incToolbar.toolbar.paddingLeft,
            inset.top,
            fragmentBinding.incToolbar.toolbar.paddingRight,
            fragmentBinding.incToolbar.toolbar.paddingBottom
        )
        // Bottom padding is added to the current value: an existing 16 plus an inset of 48 gives
        // 64.
        fragmentBinding.tvTip.setPadding(
            fragmentBinding.tvTip.paddingLeft,
            fragmentBinding.tvTip.paddingTop,
            fragmentBinding.tvTip.paddingRight,
            inset.bottom + fragmentBinding.tvTip.paddingBottom
        )
    }
}
