/*
 * Sets the search-player button label from the latest transfer button data.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.transfer

import com.bradara.gaminghub.eurofantasy.databinding.EurofantasyFragmentTransferTeamBinding

internal class NextButtonStateUpdater(private val binding: EurofantasyFragmentTransferTeamBinding) :
    (TransferButtonData?) -> Unit {
    override fun invoke(buttonData: TransferButtonData?) {
        // Null data or null text leaves the button with empty text.
        binding.btnSearchPlayer.text = buttonData?.text.orEmpty()
    }
}
