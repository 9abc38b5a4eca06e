/*
 * Closed set of card models for overall league stats, where every field of each variant is a
 * String.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.league.dashboard.compose.overall_stats.model

sealed class OverallStatsCardUiModel {

    data class TopPerformerStatsCardUiModel(
        val playerName: String,
        val bottomMessage: String
    ) : OverallStatsCardUiModel()

    /**
     * Each highest value has a lowest counterpart: points, manager name and match day.
     */
    data class MatchDayRecordCard(
        val highestPoints: String,
        val lowestPoints: String,
        val highestScoringManagerName: String,
        val lowestScoringManagerName: String,
        val highestScoringMatchDay: String,
        val lowestScoringMatchDay: String
    ) : OverallStatsCardUiModel()

}
