/*
 * Callback that recomputes progress from the manager with the three stored total-progress amounts
 * and posts it to the mediator.
 */
package com.bradara.gaminghub.eurofantasy.framework.view.team

import androidx.lifecycle.MediatorLiveData

private class ProgressStringListener(
    private val liveData: MediatorLiveData<Int>,
    private val manager: TeamManagerImpl,
    private val playersTotalProgress: Int,
    private val captainTotalProgress: Int,
    private val teamNameTotalProgress: Int
) : (String?) -> Unit {
    override fun invoke(value: String?) {
        // The incoming String, including null or empty, is not used in the calculation.
        liveData.value =
            manager.calculateProgress(playersTotalProgress, captainTotalProgress, teamNameTotalProgress)
    }
}
