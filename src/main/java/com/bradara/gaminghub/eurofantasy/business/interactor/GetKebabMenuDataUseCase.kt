/*
 * Wraps the menu helper's entries for a screen in a single KebabMenuData, whose visibility is set
 * by whether the list is non-empty.
 */
package com.bradara.gaminghub.eurofantasy.business.interactor

import com.bradara.gaminghub.eurofantasy.framework.menu.MenuItemDataHelper
import com.bradara.gaminghub.eurofantasy.framework.ui.home.KebabMenuData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import javax.inject.Inject

/** A screen's more-menu: its entries, shown only when it has any. */
class GetKebabMenuDataUseCase @Inject constructor(
    private val menuItemDataHelper: MenuItemDataHelper
) {
    /**
     * A cold flow: each collector repeats the lookup and gets exactly one emission.
     */
    operator fun invoke(screen: MenuItemDataHelper.Screens): Flow<KebabMenuData> = flow {
        val items = menuItemDataHelper.getMenuItems(screen)
        emit(KebabMenuData(isVisible = items.isNotEmpty(), menuItems = items))
    }
}
