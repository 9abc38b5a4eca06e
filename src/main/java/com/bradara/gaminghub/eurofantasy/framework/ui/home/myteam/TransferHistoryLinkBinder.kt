/*
 * Fills the transfer-history link block on the my-team screen with translated labels and a status
 * text chosen from the team's transfer situation. It also wires the link's button so a tap logs an
 * analytics event, hides the tab bar and navigates to the transfer history screen. Translations
 * and config come from the view model's store.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.home.myteam

import android.view.View
import com.bradara.gaminghub.eurofantasy.business.domain.analytics.EventName
import com.bradara.gaminghub.eurofantasy.business.domain.gameplay.UserTeam
import com.bradara.gaminghub.eurofantasy.business.ghcore.FantasyGamingHub
import com.bradara.gaminghub.eurofantasy.databinding.EurofantasyFragmentMyTeamBinding
import com.bradara.gaminghub.eurofantasy.framework.ui.fantasyNavigate
import com.bradara.gaminghub.eurofantasy.framework.ui.transferpointsummary.ComposableTransferHistoryFragment

private class TransferHistoryLinkBinder(
    private val userTeam: UserTeam,
    private val fragment: MyTeamFragment,
) : (EurofantasyFragmentMyTeamBinding, EurofantasyFragmentMyTeamBinding) -> Unit {
    override fun invoke(
        binding: EurofantasyFragmentMyTeamBinding,
        other: EurofantasyFragmentMyTeamBinding
    ) {
        val isWildCard = userTeam.isWildCard == 1 ||
            userTeam.isLimitless == 1 ||
            userTeam.mdid == userTeam.fttourmdid ||
            fragment.myTeamViewModel.store.config?.unlimitedTransferMDs?.contains(
                userTeam.mdid,
            ) == true

        // Branches are checked in order, so the first match wins: the unlimited case (selected
        // match day equals fttourmdid, or mdid is in the config's unlimitedTransferMDs), then
        // wildcard, then limitless, then the plain count. For example, a team with isWildCard 1
        // whose mdid is in the unlimited list shows the unlimited text, not "Wildcard Played".
        val noOfTransfers =
            if (fragment.myTeamViewModel.selectedMatchDay.value?.matchDay == userTeam.fttourmdid ||
                fragment.myTeamViewModel.store.config?.unlimitedTransferMDs?.contains(
                    userTeam.mdid,
                ) == true
            ) {
                val selectedMatchDay = fragment.myTeamViewModel.selectedMatchDay.value
                // On match day 1 the {MD} placeholder in the translated text is replaced by the
                // translated match-day-1 label. The lambdas carry English default text.
                if (selectedMatchDay?.matchDay == 1) {
                    // MD1: unlimited transfers before MD1
                    fragment.myTeamViewModel.store.getTranslation(
                        "unlimitedTransferBefore",
                    ) { "Unlimited transfers before {MD}" }.replace(
                        "{MD}",
                        fragment.myTeamViewModel.store.getTranslation(
                            "md1",
                        ) { "MD1" },
                        ignoreCase = false,
                    )
                } else {
                    // Other match days: free and unlimited transfers
                    fragment.myTeamViewModel.store.getTranslation(
                        "free_and_unlimited_transfers",
                    ) { "Free and unlimited transfers" }
                }
            } else if (userTeam.isWildCard == 1) {
                fragment.myTeamViewModel.store.getTranslation(
                    key = "my_team_wildcard_played",
                ) { "Wildcard Played" }
            } else if (userTeam.isLimitless == 1) {
                fragment.myTeamViewModel.store.getTranslation(
                    key = "my_team_limitless_played",
                ) { "Limitless Played" }
            } else {
                val userSubstitutions = userTeam.userSubstitutions
                // Any non-zero count, e.g. 3, is shown as its number. Only exactly 0 switches to
                // the no-transfers translation.
                if (userSubstitutions == null || userSubstitutions != 0) {
                    userTeam.userSubstitutions.toString()
                } else {
                    fragment.myTeamViewModel.store.getTranslation("no_transfers_made")
                }
            }

        // The label and button texts are set on every bind, independent of the chosen status.
        binding.inclTransferHistoryLink.tvTransferCountLabel.text =
            fragment.myTeamViewModel.store.getTranslation("transfer")
        binding.inclTransferHistoryLink.tvTransferStatus.text = noOfTransfers
        binding.inclTransferHistoryLink.btnViewTransferHistory.text =
            fragment.myTeamViewModel.store.getTranslation("view_transfer_summary")
        // Setting the listener replaces any previous one, so repeated binds do not stack click
        // handlers.
        binding.inclTransferHistoryLink.btnViewTransferHistory.setOnClickListener {
            handleTransferHistoryClick(fragment, it)
        }
    }

    private fun handleTransferHistoryClick(
        fragment: MyTeamFragment,
        it: View?
    ) {
        // The event is tracked before navigation, using the fragment's current screen params.
        fragment.track.event(
            name = "Transfer history",
            eventKey = EventName.Transfer,
            params = fragment.screenParams,
        )
        // The tab bar is hidden before the transfer history screen is pushed.
        FantasyGamingHub.showTabBar(false)
        fragment.fantasyNavigate(destination = ComposableTransferHistoryFragment(),tag= "TransferHistoryFragment")
    }
}
