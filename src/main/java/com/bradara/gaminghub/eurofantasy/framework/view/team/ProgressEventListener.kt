/*
 * Callback that recomputes progress from the manager each time an event arrives, passing along the
 * three total-progress amounts given at construction.
 */
package com.bradara.gaminghub.eurofantasy.framework.view.team

import androidx.lifecycle.MediatorLiveData
import com.bradara.gaminghub.eurofantasy.framework.Event

private class ProgressEventListener(
    private val liveData: MediatorLiveData<Int>,
    private val manager: TeamManagerImpl,
    private val playersTotalProgress: Int,
    private val captainTotalProgress: Int,
    private val teamNameTotalProgress: Int
) : (Event<Unit>?) -> Unit {
    override fun invoke(event: Event<Unit>?) {
        // The event, even when null, is ignored; the result depends only on manager state and the
        // stored totals.
        liveData.value =
            manager.calculateProgress(playersTotalProgress, captainTotalProgress, teamNameTotalProgress)
    }
}
