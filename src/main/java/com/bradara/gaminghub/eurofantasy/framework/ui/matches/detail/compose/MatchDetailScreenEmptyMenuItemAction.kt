package com.bradara.gaminghub.eurofantasy.framework.ui.matches.detail.compose

import com.bradara.gaminghub.eurofantasy.framework.menu.MenuItemEnum

// Default menu item callback that does nothing.
internal object MatchDetailScreenEmptyMenuItemAction : (MenuItemEnum) -> Unit {

    /**
     * Every menu item value is ignored; nothing is forwarded or recorded.
     */
    override fun invoke(menuItem: MenuItemEnum) {
    }
}
