/*
 * Publishes whether the view model's team manager reports the team as changed, each time an event
 * arrives; the event and its payload are ignored.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.transfer

import androidx.lifecycle.MediatorLiveData
import com.bradara.gaminghub.eurofantasy.framework.Event

internal class IsTeamChangedUpdate1(
    private val data: MediatorLiveData<Boolean>,
    private val viewModel: TransferTeamViewModel
) : (Event<Unit>?) -> Unit {

    override fun invoke(event: Event<Unit>?) {
        data.value = viewModel.teamManager.isTeamChanged()
    }
}
