/*
 * Callback that, when given true, writes the manager's available budget into the mediator; false
 * or null leaves the current value as it is.
 */
package com.bradara.gaminghub.eurofantasy.framework.view.team

import androidx.lifecycle.MediatorLiveData

private class BudgetBooleanListener1(
    private val liveData: MediatorLiveData<Double>,
    private val manager: TeamManagerImpl
) : (Boolean?) -> Unit {
    override fun invoke(hasChanges: Boolean?) {
        if (hasChanges == true) {
            liveData.value = manager.availableBudget()
        }
    }
}
