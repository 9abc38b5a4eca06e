/*
 * Callback that passes a chosen filter value to the pitch filter view model as the selected menu
 * item.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.team.squad

import com.bradara.gaminghub.eurofantasy.business.domain.config.TogglerValue

internal class PitchFilterSelectLambda(
    private val fragment: SquadSelectionFragment
) : (TogglerValue) -> Unit {
    override fun invoke(it: TogglerValue) {
        fragment.pitchFilterViewModel.selectMenuItem(it)
    }
}
