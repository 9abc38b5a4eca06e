/*
 * Holds the tournament scenario codes that getCardToShow compares with its trCode argument by
 * exact string equality, so an unlisted or differently cased code matches none of these.
 */
package com.bradara.gaminghub.eurofantasy.business.domain.feature_card

enum class CardScenarioCode(val value: String) {
    PRE_UNKNOWN_FIXTURE("TR_PRE_FIX_AN_0"),
    PRE_KNOWN_FIXTURE("TR_PRE_FIX_AN_1"),
    PRE_SQUAD_ANNOUNCED("TR_PRE_SQD_AN_1"),
    START_OF_MATCH_DAY_BEFORE_6_HOUR("TR_STR_MD_HR_LIN_AN_0"),
    START_OF_MATCH_DAY_BEFORE_G_HOUR_LINE_UPS_ANNOUNCED("TR_STR_MD_HR_LIN_AN_1"),
    PRE_LINE_UPS_ANNOUNCED("TR_STR_MD_LIN_AN_1"),
    START_OF_MATCH_DAY("TR_STR_MD_LIN_AN_0"),
    LIVE("TR_LIVE"),
    /**
     * Handled like LIVE for live users, and like POINTS_OK for transfer users, when a card is
     * chosen.
     */
    POINTS_BEING_CALCULATED("TR_LIVE_PTSUB"),
    POINTS_OK("TR_POINT_OK"),
    END_OF_MATCH_DAY("TR_STR_MD_END_PMD"),
    LONG_BREAK("TR_LB_UNK_FIX"),
    POST_TOURNAMENT("TR_POST"),
    ON_HOLD("TR_HOLD_ON"),
    START_OF_GAME_DAY("TR_STR_GD_LIN_AN_0"),
    START_OF_GAME_DAY_LINE_UPS("TR_STR_GD_LIN_AN_1"),
    START_OF_GAME_DAY_BEFORE_6_HOURS("TR_STR_GD_HR_LIN_AN_0"),
    START_OF_GAME_DAY_BEFORE_6_HOURS_LINE_UPS("TR_STR_GD_HR_LIN_AN_1")
}
