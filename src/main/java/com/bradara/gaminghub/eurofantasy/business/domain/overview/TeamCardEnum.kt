/*
 * Gives each team-card kind a translation key, default text and a CTA translation key.
 */
package com.bradara.gaminghub.eurofantasy.business.domain.overview

enum class TeamCardEnum(val trans: String, val defaultText: String, val ctaTrans: String) {
    UT_CRT("MANAGE_TEAM", "Manage your team", "overviewManageTeamCTA"),
    UT_TRF("UT_TRF", "Transfer deadline", "overviewTransferCTA"),
    UT_SUB("UT_SUB", "Substitution deadline", "overviewSubsCTA")
}
