/*
 * Sends a non-empty match day list to the carousel, then scrolls to the default match day.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.home.myteam

import com.bradara.gaminghub.eurofantasy.framework.ui.home.myteam.model.MatchDayUiModel

internal class MatchDayListHandler(
    private val fragment: MyTeamFragment
) : (List<MatchDayUiModel>?) -> Unit {
    override fun invoke(mdList: List<MatchDayUiModel>?) {
        // A null or empty list is ignored, so the last shown list stays.
        if (mdList.isNullOrEmpty().not()) {
            fragment.matchDayCarouselAdapter.submitList(mdList)
            fragment.autoScrollToDefaultMd(mdList!!)
        }
    }
}
