/*
 * Recomputes the budget-remaining label and text colour from the view model on each chip state
 * change; the state is not read.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.transfer

import androidx.lifecycle.MediatorLiveData

internal class BudgetRemainingTextUpdate2(
    private val data: MediatorLiveData<LabelAndTextColor>,
    private val viewModel: TransferTeamViewModel
) : (ChipButtonState) -> Unit {

    override fun invoke(state: ChipButtonState) {
        data.value = viewModel.updateBudgetRemaining()
    }
}
