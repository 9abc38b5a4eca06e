/*
 * Passes a filter item chosen by the user to the fragment's pitch filter view model for selection.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.transfer

import com.bradara.gaminghub.eurofantasy.business.domain.config.TogglerValue

internal class PitchFilterItemSelectListener(
    private val fragment: TransferTeamFragment,
) : (TogglerValue) -> Unit {

    override fun invoke(item: TogglerValue) = fragment.pitchFilterViewModel.selectMenuItem(item)
}
