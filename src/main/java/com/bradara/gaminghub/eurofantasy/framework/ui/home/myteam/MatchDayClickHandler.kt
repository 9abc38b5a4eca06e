/*
 * Selects a tapped match day in the carousel and turns polling on.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.home.myteam

import com.bradara.gaminghub.eurofantasy.framework.ui.home.myteam.model.MatchDayUiModel

internal class MatchDayClickHandler(
    private val fragment: MyTeamFragment
) : (MatchDayUiModel) -> Unit {
    override fun invoke(mdUiModel: MatchDayUiModel) {
        // A match day is selected when nothing is selected yet or when the tap is on a different
        // matchDay. Tapping the current one keeps the selection as it is.
        when {
            fragment.matchDayCarouselAdapter.selectedMatchDay == null -> {
                fragment.matchDayCarouselAdapter.setSelectedMatchDayUiModel(
                    mdUiModel
                )
            }
            fragment.matchDayCarouselAdapter.selectedMatchDay?.matchDay != mdUiModel.matchDay -> {
                fragment.matchDayCarouselAdapter.setSelectedMatchDayUiModel(
                    mdUiModel
                )
            }
        }
        // This runs on every tap, and is skipped only when fragmentPollingHelper is null.
        fragment.fragmentPollingHelper?.updatePollingState(true)
    }
}
