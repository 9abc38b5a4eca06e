/*
 * Keeps the toolbar menu in step with game-day data by collecting the preference manager's flow
 * into a MenuItemsCollector.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.home.myteam

import com.bradara.gaminghub.eurofantasy.business.domain.teammanger.Mode
import com.bradara.gaminghub.eurofantasy.databinding.EurofantasyFragmentMyTeamBinding

class MenuItemsRefresher(private val fragment: MyTeamFragment, private val binding: EurofantasyFragmentMyTeamBinding) {
    suspend fun refresh() {
        val isReadOnly = fragment.myTeamViewModel.teamManager.mode.value == Mode.READ_ONLY
        // collect suspends while the flow keeps emitting, so refresh returns only when that flow
        // completes or the calling coroutine is cancelled.
        fragment.myTeamViewModel.preferenceManager.gameDaysData.collect(
            MenuItemsCollector(fragment, binding)
        )
    }
}
