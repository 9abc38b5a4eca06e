/*
 * Callback that writes the manager's available budget into the mediator on every event, without
 * reading the event's content.
 */
package com.bradara.gaminghub.eurofantasy.framework.view.team

import androidx.lifecycle.MediatorLiveData
import com.bradara.gaminghub.eurofantasy.framework.Event

private class BudgetEventListener2(
    private val liveData: MediatorLiveData<Double>,
    private val manager: TeamManagerImpl
) : (Event<Unit>) -> Unit {
    override fun invoke(event: Event<Unit>) {
        liveData.value = manager.availableBudget()
    }
}
