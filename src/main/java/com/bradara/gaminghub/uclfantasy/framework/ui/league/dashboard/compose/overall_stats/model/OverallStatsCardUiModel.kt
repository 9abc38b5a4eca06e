/*
 * Defines two card shapes under one sealed parent, so a when over a card can cover every kind
 * without an else branch.
 */
package com.bradara.gaminghub.uclfantasy.framework.ui.league.dashboard.compose.overall_stats.model

sealed class OverallStatsCardUiModel {
    data class MatchDayRecordCard(
        val highestPoints: String,
        val lowestPoints: String,
        val highestScoringManagerName: String,
        val lowestScoringManagerName: String,
        val highestScoringMatchDay: String,
        val lowestScoringMatchDay: String
    ) : OverallStatsCardUiModel()

    /**
     * playerGuid is the only nullable field in either card; every other value is a plain string.
     */
    data class TopPerformerStatsCardUiModel(
        val playerName: String,
        val bottomMessage: String,
        val playerGuid: String?
    ) : OverallStatsCardUiModel()
}
