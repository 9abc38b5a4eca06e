package com.bradara.feature.core.navigation

/** Opens the page of a team in a competition (null: the current one), on one of its tabs. */
interface TeamDetailOpener {
    fun open(teamId: String, competitionId: String?, tab: TeamDetailTab = TeamDetailTab.OVERVIEW)
}
