/*
 * Rewrites the team-changed flag into a MediatorLiveData each time an Event source fires. The
 * event, which may be null, is never read, so every emission just re-queries teamManager.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.transfer

import androidx.lifecycle.MediatorLiveData
import com.bradara.gaminghub.eurofantasy.framework.Event

private class NullableTeamChangedEventListener(
    private val liveData: MediatorLiveData<Boolean>,
    private val viewModel: TransferTeamViewModel
) : kotlin.jvm.functions.Function1<Event<kotlin.Unit>?, kotlin.Unit> {
    override fun invoke(event: Event<Unit>?) {
        liveData.value = viewModel.teamManager.isTeamChanged()
    }
}
