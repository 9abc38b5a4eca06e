/*
 * Forwards a home tab picked from the toolbar menu to the home view model as the selected tab.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.home.myteam

import com.bradara.gaminghub.eurofantasy.framework.ui.home.HomeTab

class HomeTabCallback(private val fragment: MyTeamFragment): (HomeTab) -> Unit {
    override fun invoke(it: HomeTab) {
        fragment.homeViewModel.setSelectTab(it)
    }
}
