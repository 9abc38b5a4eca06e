/*
 * Feature card kinds, each with a distinct integer view type that toFeatureCardType maps back to
 * its card.
 */
package com.bradara.gaminghub.eurofantasy.business.domain.feature_card

enum class CardType(val viewType: Int) {

    CREATE_TEAM(1),
    MANAGE_TEAM(2),
    SUBSTITUTION(3),
    TOP_PERFORMER(4),
    END_OF_SEASON(5),
    LIVE_POINTS(6),
    LIVE_CREATE_TEAM(7),
    MATCH_DAY_SCORE(8),
    FIXTURE_ANNOUNCED(9),
    FINAL_CARD(10)
}
