package com.bradara.android.core.ui.club.stats

import com.bradara.feature.common.datamodels.stats.StatsPhaseDataModel

/**
 * A team's statistics in one phase of a competition; null when the service has none for the phase.
 */
data class ClubPhaseStatistics(
    val phase: StatsPhaseDataModel,
    val statistics: List<ClubStatsStatisticModel>?
)
