/*
 * Passes a list of filter values to the fragment's pitch filter popup helper, which uses them as
 * the popup's items.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.home.myteam

import com.bradara.gaminghub.eurofantasy.business.domain.config.TogglerValue

internal class FilterPopupItemsSetter(
    private val fragment: MyTeamFragment
) : (List<TogglerValue>) -> Unit {

    override operator fun invoke(popupItems: List<TogglerValue>) {
        fragment.pitchFilterPopupHelper.setPopupItems(popupItems)
    }
}
