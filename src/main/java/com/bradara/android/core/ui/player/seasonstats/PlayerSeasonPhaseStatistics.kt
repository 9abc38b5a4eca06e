/*
 * Pairs a season stats phase with that player's stats for it, which can be null.
 */
package com.bradara.android.core.ui.player.seasonstats

import com.bradara.android.core.component.data.statistics.PlayerStatsDataModel

data class PlayerSeasonPhaseStatistics(
    val phase: StatsPhaseDataModel,
    val stats: PlayerStatsDataModel?
)
