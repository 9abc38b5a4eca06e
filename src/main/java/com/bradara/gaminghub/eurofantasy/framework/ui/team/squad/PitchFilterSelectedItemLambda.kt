/*
 * Supplier that reads the pitch filter view model's current selected menu item on each call, or
 * null when none is set.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.team.squad

import com.bradara.gaminghub.eurofantasy.business.domain.config.TogglerValue

internal class PitchFilterSelectedItemLambda(
    private val fragment: SquadSelectionFragment
) : () -> TogglerValue? {
    override fun invoke(): TogglerValue? = fragment.pitchFilterViewModel.currentState.selectedMenuItem
}
