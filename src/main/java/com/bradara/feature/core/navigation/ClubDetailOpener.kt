package com.bradara.feature.core.navigation

/**
 * Opens the club page of a team in the app's current competition.
 */
interface ClubDetailOpener {
    fun open(teamId: String)
}
