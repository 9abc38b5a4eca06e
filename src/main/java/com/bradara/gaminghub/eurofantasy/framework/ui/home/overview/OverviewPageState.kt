package com.bradara.gaminghub.eurofantasy.framework.ui.home.overview

import com.bradara.gaminghub.eurofantasy.business.domain.stats.SeasonStats
import javax.inject.Inject
import javax.inject.Singleton

/**
 * What the overview keeps while its cards are scrolled away and bound again: the season statistics card shown (the
 * statistics screen opens on its category), the match day chart's position and the carousels' scroll offsets.
 * [clear] forgets them with the overview.
 */
@Singleton
class OverviewPageState @Inject constructor() {
    var currentStatsCard: SeasonStats? = null
    var mdByMdChartScrollState = MdByMdChartScrollState()
    var eotPromoBannerScrollX = 0
    var playerOfTheMatchRVScrollX = 0

    fun clear() {
        currentStatsCard = null
        mdByMdChartScrollState = MdByMdChartScrollState()
        eotPromoBannerScrollX = 0
        playerOfTheMatchRVScrollX = 0
    }
}
