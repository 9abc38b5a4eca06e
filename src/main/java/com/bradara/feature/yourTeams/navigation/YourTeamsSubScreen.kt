package com.bradara.feature.yourTeams.navigation

/**
 * The screens of the your-teams flow; each name is its route in the flow's nav graph.
 */
enum class YourTeamsSubScreen {
    YOUR_TEAMS,
    ADD_TEAMS
}
