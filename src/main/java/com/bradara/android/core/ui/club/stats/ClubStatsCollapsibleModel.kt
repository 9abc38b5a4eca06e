/*
 * Groups statistic rows and optional player stats under one type group, with an expanded flag that
 * defaults to true.
 */
package com.bradara.android.core.ui.club.stats

import com.bradara.feature.stats.common.models.TeamStatsTypeGroup

data class ClubStatsCollapsibleModel(
    val typeGroup: TeamStatsTypeGroup,
    val statistics: List<ClubStatsStatisticModel>,
    val playerStats: List<PlayerStatsModel>?,
    val expanded: Boolean = true
)
