/*
 * Reads the selected pitch filter item from the view model's current state. It returns null when
 * no item is selected.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.transfer

import com.bradara.gaminghub.eurofantasy.business.domain.config.TogglerValue

internal class PitchFilterSelectedItemProvider(
    private val fragment: TransferTeamFragment,
) : () -> TogglerValue? {

    override fun invoke(): TogglerValue? = fragment.pitchFilterViewModel.currentState.selectedMenuItem
}
