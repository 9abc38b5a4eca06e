/*
 * Rebuilds the next-button data from the view model whenever chip state changes, then publishes
 * it; the state value is ignored.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.transfer

import androidx.lifecycle.MediatorLiveData

internal class NextButtonUpdate2(
    private val data: MediatorLiveData<TransferButtonData>,
    private val viewModel: TransferTeamViewModel
) : (ChipButtonState) -> Unit {

    override fun invoke(state: ChipButtonState) {
        data.value = viewModel.updateNextButton()
    }
}
