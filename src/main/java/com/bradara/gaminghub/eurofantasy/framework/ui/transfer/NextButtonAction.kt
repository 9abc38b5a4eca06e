/*
 * Drives the transfer screen's next/search button. Invoking the action sets a click listener on
 * btnSearchPlayer. Each click launches a coroutine that reads the current nextButtonData state and
 * picks a destination. NavigateToTransferSummary first stores the team manager's selected players
 * into a copy of the user team, then opens the summary. Search opens the search filter with the
 * bundle model. Any other state, or no data yet, does nothing.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.transfer

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.bradara.gaminghub.eurofantasy.business.domain.gameplay.TransferNextButtonState
import com.bradara.gaminghub.eurofantasy.framework.ui.fantasyNavigate
import com.bradara.gaminghub.eurofantasy.framework.ui.searchfilter.TransferSearchFilterFragment
import com.bradara.gaminghub.eurofantasy.framework.ui.transfersummary.TransferSummaryFragment
import com.bradara.gaminghub.eurofantasy.databinding.EurofantasyFragmentTransferTeamBinding
import kotlinx.coroutines.launch

internal class NextButtonAction(private val fragment: TransferTeamFragment) :
    (EurofantasyFragmentTransferTeamBinding, EurofantasyFragmentTransferTeamBinding) -> Unit {

    companion object {
        fun onClick(fragment: TransferTeamFragment, ignored: View) {
            fragment.viewLifecycleOwner.lifecycleScope.launch {
                // The value is read once per click, so the state acted on is whatever was last
                // set.
                val transferButtonData = fragment.viewModel.nextButtonData.value
                val state = transferButtonData?.transferNextButtonState
                when (state) {
                    is TransferNextButtonState.NavigateToTransferSummary -> {
                        // A null userTeam stays null here, because copy runs only through the safe
                        // call.
                        fragment.viewModel.userTeam =
                            fragment.viewModel.userTeam?.copy(players = fragment.viewModel.teamManager.selectedPlayers)
                        // The summary opens only when bundleModel is non-null; otherwise the team
                        // is updated but the screen stays.
                        fragment.viewModel.bundleModel?.apply {
                            selectedMatchDayId
                            fragment.fantasyNavigate(
                                TransferSummaryFragment(),
                                "TransferSummaryFragment"
                            )
                        }
                    }
                    is TransferNextButtonState.Search -> {
                        fragment.fantasyNavigate(
                            TransferSearchFilterFragment.newInstance(fragment.viewModel.bundleModel),
                            TransferSearchFilterFragment.TAG
                        )
                    }
                    else -> {}
                }
            }
        }
    }

    override fun invoke(
        binding: EurofantasyFragmentTransferTeamBinding,
        ignored: EurofantasyFragmentTransferTeamBinding
    ) = with(binding) {
        btnSearchPlayer.setOnClickListener { onClick(fragment, it) }
    }

}
