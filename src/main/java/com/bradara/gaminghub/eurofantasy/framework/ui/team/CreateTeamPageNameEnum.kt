package com.bradara.gaminghub.eurofantasy.framework.ui.team

/**
 * values() and ordinal follow declaration order: SQUAD, PLAYING_II, then CAPTAIN.
 */
enum class CreateTeamPageNameEnum {
    SQUAD,
    PLAYING_II,
    CAPTAIN
}
