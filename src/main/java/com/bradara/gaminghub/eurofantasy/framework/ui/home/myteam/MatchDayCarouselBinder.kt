/*
 * Runs after a match day in the carousel is clicked. It hides the filter popup, disables the
 * transfer and subs buttons and player taps, then scrolls the carousel to centre the clicked
 * position. Once the scroll ends, MatchDaySelectCallback stores the match day.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.home.myteam

import com.bradara.gaminghub.eurofantasy.databinding.EurofantasyFragmentMyTeamBinding
import com.bradara.gaminghub.eurofantasy.framework.ui.common.scrollToCenter
import com.bradara.gaminghub.eurofantasy.framework.ui.common.setEnabledWithAlpha
import com.bradara.gaminghub.eurofantasy.framework.ui.home.myteam.model.MatchDayUiModel

class MatchDayCarouselBinder(private val fragment: MyTeamFragment, private val index: Int, private val data: MatchDayUiModel): (EurofantasyFragmentMyTeamBinding, EurofantasyFragmentMyTeamBinding) -> Unit {
    override fun invoke(binding: EurofantasyFragmentMyTeamBinding, it: EurofantasyFragmentMyTeamBinding) {
        fragment.myTeamViewModel.setFilterPopupVisible(false)
        fragment.binding.btnTransfer.setEnabledWithAlpha(false)
        fragment.binding.btnSubs.setEnabledWithAlpha(false)
        fragment.binding.teamView.setPlayersClickable(false)
        // The match day is stored only after the scroll finishes, not straight away. This class
        // does not re-enable the controls it disabled.
        binding.rvMatchDayCarousel.scrollToCenter(
            position = index,
            onScrollDone = MatchDaySelectCallback(fragment, data)
        )
    }
}
