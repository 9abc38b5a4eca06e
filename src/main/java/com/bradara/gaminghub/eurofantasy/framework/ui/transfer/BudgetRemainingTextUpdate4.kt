/*
 * Recomputes the budget-remaining label and text colour from the view model when filter options
 * change; the options themselves, null included, are never read.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.transfer

import androidx.lifecycle.MediatorLiveData
import com.bradara.gaminghub.eurofantasy.framework.ui.filter.FilterOptions

internal class BudgetRemainingTextUpdate4(
    private val data: MediatorLiveData<LabelAndTextColor>,
    private val viewModel: TransferTeamViewModel
) : (FilterOptions?) -> Unit {

    override fun invoke(options: FilterOptions?) {
        data.value = viewModel.updateBudgetRemaining()
    }
}
