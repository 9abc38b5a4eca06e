package com.bradara.android.core.ui.club.stats

import com.bradara.feature.common.datamodels.stats.StatsPhaseDataModel

/**
 * A team's statistics in one phase of a competition (null when the service has none for the phase), with its
 * goalscorers and their goals.
 */
data class ClubPhaseStatistics(
    val phase: StatsPhaseDataModel,
    val statistics: List<ClubStatsStatisticModel>?,
    val playerStats: List<PlayerStatsModel>? = null
)
