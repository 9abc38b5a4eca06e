/*
 * Forwards every emitted match-day value, null included, to the view model's default carousel
 * match-day selection.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.home.myteam

import kotlinx.coroutines.flow.FlowCollector

private class MdSelectionCollector(
    private val fragment: MyTeamFragment,
) : FlowCollector<Int?> {
    override suspend fun emit(value: Int?) {
        fragment.myTeamViewModel.selectDefaultMatchDayFromCarousel(value)
    }
}
