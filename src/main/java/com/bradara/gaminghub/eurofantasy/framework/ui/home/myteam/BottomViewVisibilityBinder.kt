/*
 * Sets which of the three optional footer sections of the my-team screen are shown
 * (auto-substitutions, captain change, transfer history) and how their dividers appear, from the
 * user team's players and the selected match day's fixture state. After setting each section's
 * visibility, it asks the fragment to fill that section's data, whether or not the section is
 * shown.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.home.myteam

import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.bradara.gaminghub.eurofantasy.business.domain.fixture.FixtureStates
import com.bradara.gaminghub.eurofantasy.business.domain.gameplay.UserTeam
import com.bradara.gaminghub.eurofantasy.databinding.EurofantasyFragmentMyTeamBinding

private class BottomViewVisibilityBinder(
    private val userTeam: UserTeam,
    private val fragment: MyTeamFragment,
) : (EurofantasyFragmentMyTeamBinding, EurofantasyFragmentMyTeamBinding) -> Unit {
    override fun invoke(
        binding: EurofantasyFragmentMyTeamBinding,
        it: EurofantasyFragmentMyTeamBinding,
    ) {
        // A null players list counts as no auto-substitutions, so the section is hidden.
        val showAutoSubs = userTeam.players?.any { it.autoSubFlag != 0 } ?: false
        binding.inclAutoSubs.root.isVisible = showAutoSubs
        // This divider is hidden unconditionally.
        binding.inclAutoSubs.divider.isGone = true
        fragment.bindAutoSubsViewData(userTeam)

        // ------- Captain Change Visibility -----------------------
        val showChangeCaptain = userTeam.players?.any { it.capChgFlag != 0 } ?: false
        binding.inclChangeCaptain.root.isVisible = showChangeCaptain
        // The captain-change divider appears only when the auto-subs section is visible.
        binding.inclChangeCaptain.divider.isVisible = showAutoSubs
        fragment.bindCaptainChangeViewData(userTeam)

        // ------- Transfer History Visibility ---------------------
        val fixtureState = fragment.myTeamViewModel.selectedMatchDay.value?.matchDayDetail?.getFixtureState()
        // A missing match day, detail or fixture state yields null, which is not VIEWPOINT, so the
        // link is hidden.
        val showTransferHistory = fixtureState == FixtureStates.VIEWPOINT
        binding.inclTransferHistoryLink.root.isVisible = showTransferHistory
        // The divider is removed only when both other sections are hidden; e.g. auto-subs hidden
        // and captain change shown keeps it.
        binding.inclTransferHistoryLink.divider.isGone = !showChangeCaptain && !showAutoSubs
        fragment.bindTransferHistoryLink(userTeam)
    }
}
