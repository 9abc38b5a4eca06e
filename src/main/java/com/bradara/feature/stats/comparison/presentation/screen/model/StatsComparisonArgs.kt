package com.bradara.feature.stats.comparison.presentation.screen.model

/**
 * What the statistics comparison screen compares, and in which competition.
 */
sealed class StatsComparisonArgs {

    data class StatsComparisonTeamArgs(
        val competitionId: String,
        val teamId: String,
        val teamName: String,
        val logoUrl: String?,
        val countryName: String,
        val isWomenTeam: Boolean
    ) : StatsComparisonArgs()
}
