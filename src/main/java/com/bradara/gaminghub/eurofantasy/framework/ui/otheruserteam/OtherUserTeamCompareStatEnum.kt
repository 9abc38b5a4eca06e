/*
 * Names the four comparison stat sections, each paired with a fixed string key.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.otheruserteam

enum class OtherUserTeamCompareStatEnum(val keys: String) {
    MATCH_DAY_STAT("matchdayStatNew"), LEAGUE_STAT("cardLeagueStat"), GENERAL_STAT("cardGeneralStats"), CHIP_STAT("cardChipsStats")
}
