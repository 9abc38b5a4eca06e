/*
 * Handles a tap on one more-menu entry by passing the entry's data to the menu callback and then
 * closing the menu.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.matches.detail.compose

import androidx.compose.runtime.MutableState

import com.bradara.gaminghub.eurofantasy.framework.menu.MenuItemEnum
import com.bradara.gaminghub.eurofantasy.framework.ui.filter.adapter.SpinnerItem

internal class MatchDetailScreenMenuItemClick(
    private val item: SpinnerItem<MenuItemEnum>,
    private val onMoreMenuItemClick: (MenuItemEnum) -> Unit,
    private val isMoreMenuExpanded: MutableState<Boolean>
) : Function0<Unit> {

    override fun invoke() {
        // An item whose data is null fires no callback, but the menu still closes below.
        item.data?.let {
            onMoreMenuItemClick(it)
        }
        isMoreMenuExpanded.value = false
    }
}
