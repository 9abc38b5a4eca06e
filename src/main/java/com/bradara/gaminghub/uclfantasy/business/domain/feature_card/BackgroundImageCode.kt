package com.bradara.gaminghub.uclfantasy.business.domain.feature_card

/**
 * value holds each code string, which differs from the constant name, for example POST_TOURNAMENT
 * has the code "TR_POST".
 */
enum class BackgroundImageCode(val value: String) {
    INCOMPLETE_TEAM("IN_COMPLETE_TEAM"),
    CREATE_TEAM("CREATE_TEAM"),
    POST_TOURNAMENT("TR_POST"),
    LIVE_NO_PLAYER("TR_LIVE_NO_PLAYER"),
    MANAGE_TEAM_FIXTURE_ANNOUNCED("TR_PRE_FIX_AN_1_MANAGE_TEAM")
}
