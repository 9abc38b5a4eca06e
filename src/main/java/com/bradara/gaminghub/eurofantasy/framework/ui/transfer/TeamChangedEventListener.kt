/*
 * Listener for non-null Event sources. Every event triggers a fresh isTeamChanged() read from the
 * view model's teamManager into the MediatorLiveData, and the event itself is never read.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.transfer

import androidx.lifecycle.MediatorLiveData
import com.bradara.gaminghub.eurofantasy.framework.Event

private class TeamChangedEventListener(private val liveData: MediatorLiveData<Boolean>, private val viewModel: TransferTeamViewModel) :
    kotlin.jvm.functions.Function1<Event<kotlin.Unit>, kotlin.Unit> {
    override fun invoke(event: Event<Unit>) {
        liveData.value = viewModel.teamManager.isTeamChanged()
    }
}
