/*
 * User scenario codes that getCardToShow matches against its utCode argument by exact string
 * value.
 */
package com.bradara.gaminghub.eurofantasy.business.domain.feature_card

enum class UserScenarioCode(val value: String) {
    CREATE("UT_CRT"),
    TRANSFER("UT_TRF"),
    LIVE("UT_LIVE"),
    SUBSTITUTION("UT_SUB"),
    LIVE_CREATE("NT_LIVE"),
    POST_NO_TEAM("NT_POINT")
}
