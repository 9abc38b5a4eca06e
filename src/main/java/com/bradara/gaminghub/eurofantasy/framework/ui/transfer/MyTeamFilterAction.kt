/*
 * Attaches a click listener to the root of the included my-team filter view. Both binding
 * parameters passed to invoke are ignored. Each click asks the fragment's pitchFilterViewModel to
 * toggle its popup, and the clicked view is not used.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.transfer

import android.view.View
import com.bradara.gaminghub.eurofantasy.databinding.EurofantasyFragmentTransferTeamBinding

internal class MyTeamFilterAction(private val fragment: TransferTeamFragment) :
    (EurofantasyFragmentTransferTeamBinding, EurofantasyFragmentTransferTeamBinding) -> Unit {

    companion object {
        fun onClick(fragment: TransferTeamFragment, ignored: View) {
            fragment.pitchFilterViewModel.togglePopupVisibility()
        }
    }

    override fun invoke(
        binding: EurofantasyFragmentTransferTeamBinding,
        ignored: EurofantasyFragmentTransferTeamBinding
    ) {
        // The listener goes on the fragment's own binding, not on the one passed in
        fragment.binding.inclMyTeamFilter.root.setOnClickListener { onClick(fragment, it) }
    }

}
