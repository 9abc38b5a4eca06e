/*
 * Builds an observer for the auto-complete button: true makes it fully opaque and clickable, false
 * dims it to half opacity and disables it.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.transfer

import com.bradara.gaminghub.eurofantasy.databinding.EurofantasyFragmentTransferTeamBinding

internal fun autoCompleteButtonStateObserver(
    binding: EurofantasyFragmentTransferTeamBinding
): (Boolean) -> Unit = { enabled ->
    if (enabled) {
        binding.iBtnAutoComplete.alpha = 1.0f
        binding.iBtnAutoComplete.isEnabled = true
    } else {
        binding.iBtnAutoComplete.alpha = 0.5f
        binding.iBtnAutoComplete.isEnabled = false
    }
}
