package com.bradara.feature.core.navigation

/** The tab a team's page opens on. */
enum class TeamDetailTab {
    OVERVIEW,
    MATCHES,
    STANDINGS,
    SQUAD,
    STATISTICS
}
