/*
 * Handles menu selections on the squad-selection screen. It consumes only RESET_TEAM, which logs
 * an analytics event and then sends ResetTeam to the view model.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.team.squad

import androidx.lifecycle.lifecycleScope
import com.bradara.gaminghub.eurofantasy.business.domain.analytics.EventName
import com.bradara.gaminghub.eurofantasy.framework.menu.MenuItemEnum
import com.bradara.gaminghub.eurofantasy.framework.ui.team.CreateTeamEvent
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ResetTeamMenuItemAction(private val fragment: SquadSelectionFragment) : (MenuItemEnum) -> Boolean {
    override fun invoke(item: MenuItemEnum): Boolean {
        return when (item) {
            MenuItemEnum.RESET_TEAM -> {
                fragment.track.event("Reset team", EventName.CreateTeam, screenParams = fragment.screenParams)
                // The reset event is sent 150 ms after the tap from the view lifecycle scope, so
                // it is dropped if the view is destroyed during that wait.
                fragment.viewLifecycleOwner.lifecycleScope.launch {
                    delay(150)
                    fragment.viewModel.setEvent(CreateTeamEvent.ResetTeam)
                }
                true
            }

            else -> false
        }
    }
}
