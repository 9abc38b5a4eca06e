/*
 * Recomputes the transfers-remaining label and text colour from the view model whenever a boolean
 * source emits; the value, even null, is ignored.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.transfer

import androidx.lifecycle.MediatorLiveData

internal class TransferRemainingTextUpdate3(
    private val data: MediatorLiveData<LabelAndTextColor>,
    private val viewModel: TransferTeamViewModel
) : (Boolean?) -> Unit {

    override fun invoke(value: Boolean?) {
        data.value = viewModel.updateTransferRemaining()
    }
}
