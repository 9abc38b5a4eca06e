/*
 * Pairs a title with its list of OverallStatsCardUiModel cards; unlike the other models shown, it
 * is not Parcelable.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.league.dashboard.compose.overall_stats

import com.bradara.gaminghub.eurofantasy.framework.ui.league.dashboard.compose.overall_stats.model.OverallStatsCardUiModel

data class OverallLeagueStatsUiModel(
    val title: String,
    val cards: List<OverallStatsCardUiModel>,
)
