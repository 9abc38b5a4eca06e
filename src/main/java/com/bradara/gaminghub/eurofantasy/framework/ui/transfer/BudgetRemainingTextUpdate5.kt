/*
 * Recomputes the budget-remaining label and text colour from the view model whenever a count
 * emits; the count is ignored.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.transfer

import androidx.lifecycle.MediatorLiveData

internal class BudgetRemainingTextUpdate5(
    private val data: MediatorLiveData<LabelAndTextColor>,
    private val viewModel: TransferTeamViewModel
) : (Int?) -> Unit {

    override fun invoke(value: Int?) {
        data.value = viewModel.updateBudgetRemaining()
    }
}
