/*
 * Stores each incoming count in a shared holder and publishes whether the auto-complete button is
 * enabled.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.transfer

import androidx.lifecycle.MediatorLiveData
import kotlin.jvm.internal.Ref

internal class AutoCompleteButtonEnableUpdate1(
    private val count: Ref.IntRef,
    private val data: MediatorLiveData<Boolean>,
    private val isLimitlessAppliedInCurrent: Ref.BooleanRef
) : (Int?) -> Unit {

    override fun invoke(value: Int?) {
        count.element = value!!
        // Example: count 14 with the flag false gives true; count 15 gives false.
        data.value = count.element < 15 && !isLimitlessAppliedInCurrent.element
    }
}
