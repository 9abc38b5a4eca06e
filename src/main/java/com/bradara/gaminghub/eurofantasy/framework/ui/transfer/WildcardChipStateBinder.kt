/*
 * Builds an observer that draws each ChipButtonState onto the wildcard button with the wildcard
 * icon, through the shared chip binding helper.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.transfer

import com.bradara.gaminghub.eurofantasy.R
import com.bradara.gaminghub.eurofantasy.databinding.EurofantasyFragmentTransferTeamBinding

internal fun wildcardChipStateBinder(
    binding: EurofantasyFragmentTransferTeamBinding
): (ChipButtonState) -> Unit = { state ->
    bindChipButtonStateIntoButton(binding.btnWildcard, R.drawable.eurofantasy_ic_wildcard, state)
}
