package com.bradara.gaminghub.eurofantasy.framework.ui.home.myteam

import com.bradara.gaminghub.eurofantasy.business.domain.gameplay.GameDay
import com.bradara.gaminghub.eurofantasy.business.domain.gameplay.isTeamNameEditable
import com.bradara.gaminghub.eurofantasy.databinding.EurofantasyFragmentMyTeamBinding
import com.bradara.gaminghub.eurofantasy.framework.menu.MenuItemDataHelper
import com.bradara.gaminghub.eurofantasy.framework.menu.setUpMenuItems
import kotlinx.coroutines.flow.FlowCollector

class MenuItemsCollector(private val fragment: MyTeamFragment, private val binding: EurofantasyFragmentMyTeamBinding): FlowCollector<GameDay?> {
    /**
     * Every GameDay emission rebuilds the toolbar menu. Null is still passed on, so
     * isTeamNameEditable decides the edit option even without a game day.
     */
    override suspend fun emit(value: GameDay?) {
        val menuItemsList = fragment.fantasyViewModel.menuItemDataHelper.getMenuItems(
            screen = MenuItemDataHelper.Screens.MyTeam,
            isEditEnabled = isTeamNameEditable(gd = value)
        )
        binding.imgBtnToolbarMenu.setUpMenuItems(
            menuItemsList = menuItemsList,
            fragment = fragment,
            store = fragment.fantasyViewModel.store,
            onPollingClicked = PollingTabCallback(fragment),
            onHomeTabClicked = HomeTabCallback(fragment)
        )
    }
}
