/*
 * Wires the My Team transfer and subs buttons and observes the team manager's mode through
 * MyTeamFragmentTransferModeHandler. A click acts only when both the user team and the selected
 * match day are loaded; if either is null it does nothing. Otherwise it hides the tab bar and
 * navigates through the parent fragment to the transfer or substitute screen. The bundle is built
 * from a copy of the team and the selected fixture.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.home.myteam

import android.view.View
import com.bradara.gaminghub.eurofantasy.business.domain.fixture.isAnyMatchInLineup
import com.bradara.gaminghub.eurofantasy.business.domain.gameplay.TransferBundleModel
import com.bradara.gaminghub.eurofantasy.business.ghcore.FantasyGamingHub
import com.bradara.gaminghub.eurofantasy.databinding.EurofantasyFragmentMyTeamBinding
import com.bradara.gaminghub.eurofantasy.framework.ui.fantasyNavigate
import com.bradara.gaminghub.eurofantasy.framework.ui.subs.SubsBundleModel
import com.bradara.gaminghub.eurofantasy.framework.ui.subs.SubstituteTeamFragment
import com.bradara.gaminghub.eurofantasy.framework.ui.transfer.TransferTeamFragment

class MyTeamTransferButtonBinder(private val fragment: MyTeamFragment) : (EurofantasyFragmentMyTeamBinding, EurofantasyFragmentMyTeamBinding) -> Unit {
    override fun invoke(binding: EurofantasyFragmentMyTeamBinding, it: EurofantasyFragmentMyTeamBinding) {
        binding.btnTransfer.setOnClickListener { view ->
            onTransferButtonClick(fragment, view)
        }
        binding.btnSubs.setOnClickListener { view ->
            onSubsButtonClick(fragment, view)
        }
        // Using viewLifecycleOwner ties the observer to the fragment's view, so it stops receiving
        // mode changes once that view is destroyed.
        fragment.myTeamViewModel.teamManager.mode.observe(
            fragment.viewLifecycleOwner,
            MyTeamFragmentTransferModeHandler(binding, fragment)
        )
    }

    companion object {
        fun onSubsButtonClick(fragment: MyTeamFragment, view: View) {
        // mdId and phId default to 0 when missing. The screen receives a copy of the team rather
        // than the instance held by the view model.
        fragment.myTeamViewModel.userTeam.value?.let { userTeam ->
            (fragment.myTeamViewModel.selectedMatchDay.value)?.let { selectedMatchDay ->
                FantasyGamingHub.showTabBar(false)
                // requireParentFragment throws when there is no parent fragment, whereas the
                // transfer path's parentFragment?. skips navigation instead.
                fragment.requireParentFragment().fantasyNavigate(
                    SubstituteTeamFragment.newInstance(
                        SubsBundleModel(
                            userTeam.copy(),
                            selectedMatchDay.fixture.mdId ?: 0,
                            selectedMatchDay.fixture.phId ?: 0,
                            showLineUpStatus=(fragment.myTeamViewModel.selectedMatchDay.value)?.fixture.isAnyMatchInLineup()
                        )
                    ), "SubstituteTeamFragment"
                )
            }
        }
        }
        fun onTransferButtonClick(fragment: MyTeamFragment, view: View) {
            fragment.myTeamViewModel.userTeam.value?.let { userTeam ->
                (fragment.myTeamViewModel.selectedMatchDay.value)?.let { selectedMatchDay ->
                    val selectedFixture = selectedMatchDay.fixture
                    FantasyGamingHub.showTabBar(false)
                    // The id from the fixture's first match is passed as a string. For example, a
                    // fixture with no matches, or whose first match has no gdId, yields "0". The
                    // null argument fills the slot between phId and the deadline.
                    fragment.parentFragment?.fantasyNavigate(
                        TransferTeamFragment.newInstance(
                            TransferBundleModel(
                                userTeam.copy(),
                                selectedFixture.mdId ?: 0,
                                selectedFixture.phId ?: 0,
                                null,
                                selectedFixture.deadlineLocalWithOffset,
                                selectedFixture.match?.firstOrNull()?.gdId?.toString()
                                    ?: "0",
                                selectedFixture.isAnyMatchInLineup(),
                                fragment.myTeamViewModel.isPreTour()
                            )
                        ), "TransferTeamFragment"
                    )
                }
            }
        }

    }
}
