/*
 * Function object that passes a chosen pitch filter menu item to the fragment's pitch filter view
 * model.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.team.captain_selection

import com.bradara.gaminghub.eurofantasy.business.domain.config.TogglerValue

/**
 * Selects the given pitch filter menu item.
 */
internal class PitchFilterItemSelector(private val fragment: CaptainSelectionFragment) :
    Function1<TogglerValue, Unit> {
    override fun invoke(menuItem: TogglerValue) {
        fragment.pitchFilterViewModel.selectMenuItem(menuItem)
    }
}
