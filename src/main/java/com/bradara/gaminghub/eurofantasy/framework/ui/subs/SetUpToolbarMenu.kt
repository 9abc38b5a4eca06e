package com.bradara.gaminghub.eurofantasy.framework.ui.subs

import com.bradara.gaminghub.eurofantasy.business.domain.gameplay.GameDay
import com.bradara.gaminghub.eurofantasy.business.domain.gameplay.isTeamNameEditable
import com.bradara.gaminghub.eurofantasy.databinding.EurofantasyFragmentSubstituteTeamBinding
import com.bradara.gaminghub.eurofantasy.framework.menu.MenuItemDataHelper
import com.bradara.gaminghub.eurofantasy.framework.menu.setUpMenuItems

internal class SetUpToolbarMenu(private val fragment: SubstituteTeamFragment, private val gameDay: GameDay) :
    (
    EurofantasyFragmentSubstituteTeamBinding,
    EurofantasyFragmentSubstituteTeamBinding
) -> Unit {
    override fun invoke(
        binding: EurofantasyFragmentSubstituteTeamBinding,
        it: EurofantasyFragmentSubstituteTeamBinding
    ) {
        // Only binding is read. Items use the Matches screen, and editability comes from the game day
        // captured at construction, so a changed game day needs a new instance.
        val menu = binding.imgBtnToolbarMenu
        menu.setUpMenuItems(
            fragment.fantasyViewModel.menuItemDataHelper.getMenuItems(
                MenuItemDataHelper.Screens.Matches,
                gameDay.isTeamNameEditable
            ),
            fragment,
            fragment.fantasyViewModel.store,
        )
    }
}
