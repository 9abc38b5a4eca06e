/*
 * Lists the overflow-menu actions as constants, each with an integer id; the menu code in this
 * package switches on the constant itself, not on the id.
 */
package com.bradara.gaminghub.eurofantasy.framework.menu

enum class MenuItemEnum(val id: Int) {
    RESET_TEAM(1),
    MATCHES(2),
    HOW_TO_SCORE(3),
    RULES(4),
    EDIT_TEAM_NAME(5),
    ACHIEVEMENT(6),
    LEAGUES(7),
    POINTS_SUMMARY(8),
    TRANSFER_SUMMARY(9),
    TEAM_NAME(10),
    MY_TEAM(11),
    NOTIFICATION_CHANNEL(12),
    DUMMY_INSTA_STORY(12);
}
