/*
 * Lists the screens the team-creation flow can navigate to, including returning to squad
 * selection.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.team

enum class CreateFlowNavigation {
    NAVIGATE_TO_PLAYING_11,
    NAVIGATE_TO_CAPTAIN_SELECTION,
    NAVIGATE_TO_LATE_ON_BOARDING,
    NAVIGATE_TO_NAME_YOUR_TEAM,
    NAVIGATE_TO_SAVE_TEAM,
    NAVIGATE_TO_OVERVIEW,
    NAVIGATE_BACK_TO_SQUAD_SELECTION
}
