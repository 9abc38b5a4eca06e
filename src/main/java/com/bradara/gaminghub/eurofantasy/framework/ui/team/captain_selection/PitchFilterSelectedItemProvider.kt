/*
 * Function object that reads the selected pitch filter item from the view model's current state on
 * each call.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.team.captain_selection

import com.bradara.gaminghub.eurofantasy.business.domain.config.TogglerValue

/**
 * Returns the currently selected pitch filter menu item.
 */
internal class PitchFilterSelectedItemProvider(private val fragment: CaptainSelectionFragment) :
    Function0<TogglerValue?> {
    /**
     * Returns null when no menu item is selected.
     */
    override fun invoke(): TogglerValue? = fragment.pitchFilterViewModel.currentState.selectedMenuItem
}
