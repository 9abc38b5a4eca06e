/*
 * Callback that, when given true, writes the manager's available budget into the mediator; false
 * or null leaves the current value as it is.
 */
package com.bradara.gaminghub.eurofantasy.framework.view.team

import androidx.lifecycle.MediatorLiveData

private class BudgetBooleanListener2(
    private val liveData: MediatorLiveData<Double>,
    private val manager: TeamManagerImpl
) : (Boolean?) -> Unit {
    override fun invoke(hasChanged: Boolean?) {
        if (hasChanged == true) {
            liveData.value = manager.availableBudget()
        }
    }
}
