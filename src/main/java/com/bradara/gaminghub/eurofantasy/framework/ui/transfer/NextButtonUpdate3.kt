/*
 * Rebuilds the next-button data from the view model whenever a boolean source emits; the value,
 * null included, is ignored.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.transfer

import androidx.lifecycle.MediatorLiveData

internal class NextButtonUpdate3(
    private val data: MediatorLiveData<TransferButtonData>,
    private val viewModel: TransferTeamViewModel
) : (Boolean?) -> Unit {

    override fun invoke(value: Boolean?) {
        data.value = viewModel.updateNextButton()
    }
}
