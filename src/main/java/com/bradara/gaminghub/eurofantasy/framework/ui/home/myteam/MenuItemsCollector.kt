/*
 * Collects game-day values and, for each one, rebuilds the toolbar menu button. It asks the menu
 * helper for the My Team screen's items, with team-name editing offered only when the game day
 * allows it. Menu dialog dismissals go to PollingTabCallback, and home-tab requests go to
 * HomeTabCallback.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.home.myteam

import com.bradara.gaminghub.eurofantasy.business.domain.gameplay.GameDay
import com.bradara.gaminghub.eurofantasy.business.domain.gameplay.isTeamNameEditable
import com.bradara.gaminghub.eurofantasy.databinding.EurofantasyFragmentMyTeamBinding
import com.bradara.gaminghub.eurofantasy.framework.menu.MenuItemDataHelper
import com.bradara.gaminghub.eurofantasy.framework.menu.setUpMenuItems
import kotlinx.coroutines.flow.FlowCollector

class MenuItemsCollector(private val fragment: MyTeamFragment, private val binding: EurofantasyFragmentMyTeamBinding): FlowCollector<GameDay?> {
    /**
     * Every GameDay emission rebuilds the toolbar menu. Without a game day the team name can't be
     * edited.
     */
    override suspend fun emit(value: GameDay?) {
        // The safe call plus == true turns both a null game day and a false flag into false.
        val menuItemsList = fragment.fantasyViewModel.menuItemDataHelper.getMenuItems(
            screens = MenuItemDataHelper.Screens.MyTeam,
            editTeamName = value?.isTeamNameEditable == true
        )
        // New PollingTabCallback and HomeTabCallback instances are made on every emission, all
        // bound to the same fragment.
        binding.imgBtnToolbarMenu.setUpMenuItems(
            menuItems = menuItemsList,
            fragment = fragment,
            store = fragment.fantasyViewModel.store,
            dismissDialogFragmentCallback = PollingTabCallback(fragment),
            handleHomeTabNavigation = HomeTabCallback(fragment)
        )
    }
}
