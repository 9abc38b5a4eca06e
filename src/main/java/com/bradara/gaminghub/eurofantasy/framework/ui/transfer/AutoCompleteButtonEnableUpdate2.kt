/*
 * On each chip state change, refreshes the limitless flag from the view model and republishes
 * whether the auto-complete button is enabled, using the last stored count.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.transfer

import androidx.lifecycle.MediatorLiveData
import kotlin.jvm.internal.Ref

internal class AutoCompleteButtonEnableUpdate2(
    private val isLimitlessAppliedInCurrent: Ref.BooleanRef,
    private val viewModel: TransferTeamViewModel,
    private val data: MediatorLiveData<Boolean>,
    private val count: Ref.IntRef
) : (ChipButtonState) -> Unit {

    override fun invoke(state: ChipButtonState) {
        // The flag is written back into the holder, so anything else reading that holder sees the
        // new value.
        isLimitlessAppliedInCurrent.element = viewModel.isLimitlessAppliedInCurrentTransfer()
        data.value = count.element < 15 && !isLimitlessAppliedInCurrent.element
    }
}
