/*
 * Re-evaluates teamManager.isTeamChanged() into a MediatorLiveData whenever a Boolean source
 * emits. The emitted value, null included, is ignored.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.transfer

import androidx.lifecycle.MediatorLiveData

private class TeamChangedBooleanListener(private val liveData: MediatorLiveData<Boolean>, private val viewModel: TransferTeamViewModel) :
    kotlin.jvm.functions.Function1<Boolean?, kotlin.Unit> {
    override fun invoke(value: Boolean?) {
        liveData.value = viewModel.teamManager.isTeamChanged()
    }
}
