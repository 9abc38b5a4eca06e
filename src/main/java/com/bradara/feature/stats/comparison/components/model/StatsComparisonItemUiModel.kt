package com.bradara.feature.stats.comparison.components.model

/** An item that a comparison slot shows: its id, its name and the line under the name (a team's country). */
data class StatsComparisonItemUiModel(
    val id: String,
    val title: String,
    val subtitle: String,
)
