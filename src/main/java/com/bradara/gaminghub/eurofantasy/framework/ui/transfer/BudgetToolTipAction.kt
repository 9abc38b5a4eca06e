/*
 * Wires the budget tooltip icon on the transfer-team screen. Invoking the action sets a click
 * listener on ivBudgetTooltip, and the second binding argument is unused. Each click launches a
 * coroutine that calls showBudgetToolTip with the tapped view.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.transfer

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.bradara.gaminghub.eurofantasy.databinding.EurofantasyFragmentTransferTeamBinding
import kotlinx.coroutines.launch

internal class BudgetToolTipAction(private val fragment: TransferTeamFragment) :
    (EurofantasyFragmentTransferTeamBinding, EurofantasyFragmentTransferTeamBinding) -> Unit {

    companion object {
        fun onClick(fragment: TransferTeamFragment, view: View) {
            // Uses the view lifecycle scope, so the coroutine ends with the fragment's view rather
            // than the fragment.
            fragment.viewLifecycleOwner.lifecycleScope.launch {
                fragment.showBudgetToolTip(view)
            }
        }
    }

    override fun invoke(
        binding: EurofantasyFragmentTransferTeamBinding,
        ignored: EurofantasyFragmentTransferTeamBinding
    ) = with(binding) {
        ivBudgetTooltip.setOnClickListener { onClick(fragment, it) }
    }

}
