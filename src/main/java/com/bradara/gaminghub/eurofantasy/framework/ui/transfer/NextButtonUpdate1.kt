/*
 * Rebuilds the next-button data from the view model on each chip state change and publishes it;
 * the state is not read.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.transfer

import androidx.lifecycle.MediatorLiveData

internal class NextButtonUpdate1(
    private val data: MediatorLiveData<TransferButtonData>,
    private val viewModel: TransferTeamViewModel
) : (ChipButtonState) -> Unit {

    override fun invoke(state: ChipButtonState) {
        data.value = viewModel.updateNextButton()
    }
}
