package com.bradara.feature.common.datamodels.stats

/**
 * The competition phases the statistics are shown for.
 */
enum class StatsCompetitionPhase {
    PREQUALIFYING,
    QUALIFYING,
    TOURNAMENT
}
