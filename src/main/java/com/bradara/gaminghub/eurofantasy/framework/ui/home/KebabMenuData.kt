/*
 * Holds whether the kebab menu is shown and the menu entries it lists.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.home

import com.bradara.gaminghub.eurofantasy.framework.menu.MenuItemEnum
import com.bradara.gaminghub.eurofantasy.framework.ui.filter.adapter.SpinnerItem

data class KebabMenuData(val isVisible: Boolean, val menuItems: List<SpinnerItem<MenuItemEnum>>)
