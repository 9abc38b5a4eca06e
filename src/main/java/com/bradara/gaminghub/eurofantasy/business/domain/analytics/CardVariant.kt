/*
 * Names the variants of a card as human-readable labels with spaces and capitals, unlike the
 * hyphenated values in CardTrackConstant.
 */
package com.bradara.gaminghub.eurofantasy.business.domain.analytics

enum class CardVariant(val value: String) {
    /**
     * Even the unset variant carries visible text, "(not set)".
     */
    NOT_SET("(not set)"),
    MAKE_TRANSFERS("Make transfers"),
    MAKE_SUBSTITUTIONS("Make substitutions"),
    VIEW_POINTS("View points"),
    VIEW_TEAM("View team"),
    PLAYER_CARD("Player card"),
    USERS_LEAGUE("Users league"),
    CREATE_LEAGUE("Create league"),
    JOIN_LEAGUE("Join league"),
    CREATE_OR_JOIN_LEAGUE("Create or join league"),
    GO_TO_LEAGUES("Go to leagues"),
    NOTIFICATION_OPEN_NOTIFICATION("Open notifications"),
    NOTIFICATION_DISMISS("Dismiss")
}
