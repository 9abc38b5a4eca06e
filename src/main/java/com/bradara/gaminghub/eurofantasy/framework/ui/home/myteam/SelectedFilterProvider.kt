/*
 * Reads the selected filter item from the view model on demand. It returns null while no value has
 * been set.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.home.myteam

import com.bradara.gaminghub.eurofantasy.business.domain.config.TogglerValue

internal class SelectedFilterProvider(
    private val fragment: MyTeamFragment
) : () -> TogglerValue? {

    override operator fun invoke(): TogglerValue? {
        return fragment.myTeamViewModel.selectedFilterMenuItem.value
    }
}
