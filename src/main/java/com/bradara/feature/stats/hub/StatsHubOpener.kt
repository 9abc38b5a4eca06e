package com.bradara.feature.stats.hub

import com.bradara.feature.stats.hub.model.StatsHubTabType

/** Opens the statistics hub on one of its pages, from the page of a team. */
interface StatsHubOpener {
    fun open(teamId: String, tab: StatsHubTabType)
}
