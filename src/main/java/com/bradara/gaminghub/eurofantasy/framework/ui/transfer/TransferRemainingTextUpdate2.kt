/*
 * Recomputes the transfers-remaining label and text colour from the view model whenever chip state
 * changes, ignoring the state value.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.transfer

import androidx.lifecycle.MediatorLiveData

internal class TransferRemainingTextUpdate2(
    private val data: MediatorLiveData<LabelAndTextColor>,
    private val viewModel: TransferTeamViewModel
) : (ChipButtonState) -> Unit {

    override fun invoke(state: ChipButtonState) {
        data.value = viewModel.updateTransferRemaining()
    }
}
