package com.bradara.gaminghub.eurofantasy.framework.ui.team

/**
 * values() and ordinal follow declaration order: TEAM_INFO, SQUAD, PLAYING_II, then CAPTAIN.
 */
enum class CreateTeamPageNameEnum {
    TEAM_INFO,
    SQUAD,
    PLAYING_II,
    CAPTAIN
}
