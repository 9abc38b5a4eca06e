/*
 * Updates the applied-filter icon whenever the selected filter item changes.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.home.myteam

import com.bradara.gaminghub.eurofantasy.business.domain.config.TogglerValue
import com.bradara.gaminghub.eurofantasy.framework.ui.common.loadImage

internal class FilterIconObserver(
    private val fragment: MyTeamFragment
) : (TogglerValue?) -> Unit {

    override operator fun invoke(menuItem: TogglerValue?) {
        // Nothing happens if the item, its transKey, or the icon mapped from that key is null, so
        // the previous icon stays shown.
        menuItem?.transKey?.let { itemKey ->
            getMyTeamFilterIconResId(itemKey)?.let { icon ->
                fragment.binding.inclMyTeamFilter.ivFilterApplied.loadImage(icon)
            }
        }
    }
}
