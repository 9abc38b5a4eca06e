/*
 * Lists the card identifiers used for analytics, each pairing an enum constant with a lowercase,
 * hyphenated string in value that begins with "card-".
 */
package com.bradara.gaminghub.eurofantasy.business.domain.analytics

enum class CardTrackConstant(val value: String) {
    /**
     * The name lacks the CARD_ prefix, but the value still starts with "card-", so value cannot be
     * derived from the constant name.
     */
    CREATE_TEAM("card-create-team"),
    CARD_MANAGE_TEAM("card-manage-team"),
    CARD_SUBS_TEAM("card-subs-team"),
    /**
     * The name is singular but the value says "players".
     */
    CARD_PLAYER_IN_PLAY("card-players-in-play"),
    CARD_TOP_PERFORMER("card-top-performer"),
    /**
     * The value reads "points", although the name says POINT.
     */
    POINT_STATUS("card-points-status"),
    CARD_LEAGUE("card-leagues"),
    CARD_ARTICLE("card-article"),
    CARD_LEAGUE_WITH_FRIEND("card-leagues-with-friend"),
    CARD_LEAGUE_WITHOUT_FRIEND("card-leagues-without-friend"),
    CARD_TRANSFER("card-transfer"),
    CARD_TRANSFER_ISSUES("card-transfer-issues"),
    CARD_SUBSTITUTIONS("card-substitutions"),
    CARD_SUBSTITUTION_ISSUES("card-substitution-issues"),
    CARD_LIVE("card-live"),
    CARD_LIVE_POINT_CALCULATION("card-live-point-calculation"),
    CARD_POINTS("card-points"),
    CARD_POINTS_SEASON("card-points-season"),
    CARD_PRIZES("card-prizes"),
    CARD_TOTW("card-totw"),
    CARD_EDITORIAL("card-editorial"),
    CARD_NOTIFICATION("card-notification");

}
