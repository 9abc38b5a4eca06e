/*
 * Moves the captain selection screen's toolbar and next button clear of the system insets given to
 * the constructor. The toolbar gets top padding, and the next button gets extra bottom margin.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.team.captain_selection

import android.view.ViewGroup
import androidx.core.view.updatePadding
import com.bradara.gaminghub.eurofantasy.business.domain.FantasyInset
import com.bradara.gaminghub.eurofantasy.databinding.EurofantasyFragmentCaptainSelectionBinding
import com.bradara.gaminghub.eurofantasy.framework.ui.common.updateMargin

/**
 * Applies the given insets to the toolbar and the next button.
 */
private class CaptainSelectionInsetApplier(private val inset: FantasyInset) :
    Function2<EurofantasyFragmentCaptainSelectionBinding, EurofantasyFragmentCaptainSelectionBinding, Unit> {
    override fun invoke(
        binding: EurofantasyFragmentCaptainSelectionBinding,
        secondBinding: EurofantasyFragmentCaptainSelectionBinding
    ) {
        binding.incToolbar.toolbar.apply {
            // Only the top padding is set, so the toolbar's other padding values are left as they
            // are.
            updatePadding(top = inset.top)
        }
        binding.btnNext.apply {
            // Falls back to 0 when the layout params hold no margins. For example, a margin of 16
            // with an inset.bottom of 24 gives 40.
            val defaultMargin = (layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0
            updateMargin(bottomMargin = inset.bottom + defaultMargin)
        }
    }
}
