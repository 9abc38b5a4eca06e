/*
 * Callback that sets the mediator to the size of the manager's selected-player collection each
 * time an event arrives; the event is unused.
 */
package com.bradara.gaminghub.eurofantasy.framework.view.team

import androidx.lifecycle.MediatorLiveData
import com.bradara.gaminghub.eurofantasy.framework.Event

private class SelectedCountEventListener2(
    private val liveData: MediatorLiveData<Int>,
    private val manager: TeamManagerImpl
) : (Event<Unit>) -> Unit {
    override fun invoke(event: Event<Unit>) {
        liveData.value = manager._selectedPlayers.size
    }
}
