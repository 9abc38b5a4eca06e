/*
 * Holds a title together with the list of card models that the match day stats section renders.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.league.dashboard.compose.md_stats

import com.bradara.gaminghub.eurofantasy.framework.ui.league.dashboard.compose.md_stats.model.LeagueMDStatsCardUiModel

data class LeagueMatchDayStatsUiModel(
    val title: String,
    val cardUiModels: List<LeagueMDStatsCardUiModel>,
)
