/*
 * Callback that sets the mediator to the manager's current selected-player count, whatever Boolean
 * arrives, including false or null.
 */
package com.bradara.gaminghub.eurofantasy.framework.view.team

import androidx.lifecycle.MediatorLiveData

private class SelectedCountBooleanListener1(
    private val liveData: MediatorLiveData<Int>,
    private val manager: TeamManagerImpl
) : (Boolean?) -> Unit {
    override fun invoke(changed: Boolean?) {
        liveData.value = manager._selectedPlayers.size
    }
}
