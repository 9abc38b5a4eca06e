/*
 * Returns the pitch filter view model's current selected menu item, which may be null and is read
 * fresh on each call.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.subs

import com.bradara.gaminghub.eurofantasy.business.domain.config.TogglerValue

internal class SelectedPitchFilterItem(private val fragment: SubstituteTeamFragment) : () -> TogglerValue? {
    override fun invoke(): TogglerValue? = fragment.pitchFilterViewModel.currentState.selectedMenuItem
}
