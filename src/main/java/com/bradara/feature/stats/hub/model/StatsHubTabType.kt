package com.bradara.feature.stats.hub.model

/** The pages of the statistics hub. */
enum class StatsHubTabType {
    OVERVIEW,
    TEAMS,
    PLAYERS
}
