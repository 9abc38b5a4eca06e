/*
 * Renders a chip button state onto the transfer screen's limitless button, always using the
 * limitless drawable as its icon.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.transfer

import com.bradara.gaminghub.eurofantasy.R
import com.bradara.gaminghub.eurofantasy.databinding.EurofantasyFragmentTransferTeamBinding

internal class TransferLimitlessChipBinder(
    private val binding: EurofantasyFragmentTransferTeamBinding,
) : (ChipButtonState) -> Unit {

    override fun invoke(state: ChipButtonState) {
        bindChipButtonStateIntoButton(binding.btnLimitless, R.drawable.eurofantasy_ic_limitless, state)
    }
}
