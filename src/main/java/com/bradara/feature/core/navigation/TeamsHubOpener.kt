package com.bradara.feature.core.navigation

/** Opens the teams of a competition (null: the current one). */
interface TeamsHubOpener {
    fun open(competitionId: String?)
}
