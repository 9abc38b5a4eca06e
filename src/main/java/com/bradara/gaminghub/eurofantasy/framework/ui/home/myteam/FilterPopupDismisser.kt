/*
 * Marks the filter popup hidden in the view model. It is the dismiss callback given to the popup
 * helper.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.home.myteam

internal class FilterPopupDismisser(
    private val fragment: MyTeamFragment
) : () -> Unit {

    override operator fun invoke() {
        fragment.myTeamViewModel.setFilterPopupVisible(false)
    }
}
