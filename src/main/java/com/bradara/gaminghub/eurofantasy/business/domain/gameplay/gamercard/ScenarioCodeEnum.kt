/*
 * Names the game-state scenarios a gamer card can be in and pairs each with the code string the
 * game sends for it. The strings are all distinct, so any code matches at most one constant, and
 * declaration order sets each constant's ordinal.
 */
package com.bradara.gaminghub.eurofantasy.business.domain.gameplay.gamercard

/**
 * Game-state scenario codes, each mapped to its raw code value.
 */
enum class ScenarioCodeEnum(val value: String) {
    PRE_UNKNOWN_FIXTURE("TR_PRE_FIX_AN_0"),
    PRE_KNOWN_FIXTURE("TR_PRE_FIX_AN_1"),
    START_OF_MATCH_DAY_MORE_THAN_6HOUR("TR_STR_MD_LIN_AN_0"),
    START_OF_MATCH_DAY_BEFORE_6HOUR("TR_STR_MD_HR_LIN_AN_0"),
    PRE_LINEUPS_ANNOUNCED("TR_STR_MD_HR_LIN_AN_1"),
    START_OF_GAME_DAY_MORE_THAN_6HOUR("TR_STR_GD_LIN_AN_0"),
    START_OF_GAME_DAY_BEFORE_6HOUR("TR_STR_GD_HR_LIN_AN_0"),
    PRE_LINEUPS_ANNOUNCED_SUBS("TR_STR_GD_HR_LIN_AN_1"),
    LIVE("TR_LIVE"),
    POINTS_BEING_CALCULATED("TR_LIVE_PTSUB"),
    POINTS_OK("TR_POINT_OK"),
    END_OF_MATCH_DAY("TR_STR_MD_END_PMD"),
    LONG_BREAK("TR_LB_UNK_FIX"),
    POST_TOURNAMENT("TR_POST"),
}
