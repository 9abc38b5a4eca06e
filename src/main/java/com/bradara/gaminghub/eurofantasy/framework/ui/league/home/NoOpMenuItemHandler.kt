package com.bradara.gaminghub.eurofantasy.framework.ui.league.home

import com.bradara.gaminghub.eurofantasy.framework.menu.MenuItemEnum

/**
 * No-op handler for menu item clicks.
 */
internal object NoOpMenuItemHandler : (MenuItemEnum) -> Unit {
    /**
     * The clicked item is ignored, so no menu action runs.
     */
    override fun invoke(item: MenuItemEnum) = Unit
}
