/*
 * Lists overview card kinds, each pairing the string name looked up by toHomeCardTypeEnum with an
 * integer view type. Names are matched exactly, so mixed casing such as "Editorial" or
 * "UclAppMatches" must stay as written.
 */
package com.bradara.gaminghub.eurofantasy.business.domain.overview

public enum class OverviewCardTypeEnum(val typeName: String,val viewType:Int) {
    PS5_BANNER("banner",1),
    DISMISSIBLE("dismissible",2),
    TEAM("team",3),
    EDITORIAL("Editorial",4),
    LEAGUE("league",5),
    MDSTATUS("mdstatus",6),
    SEASON_POINTS("seasonpoints",7),
    UCL_APP_MATCHES("UclAppMatches",9),
    UCL_APP_RULES("UclAppRules",10),
    UCL_APP_SETTINGS("UclAppSettings",11),
    SPONSOR_BANNER("sponsorbanner",12),
    EOTCardType("EOTCard",13),

    SEASON_STATS("SeasonStats",14),
    PLAYER_OF_THE_MATCH("playerOfTheMatch",15),
    AVG_MD_SCORE_GRAPH("mdByMdScoreGraph",16),
    TOT_PTS_AND_GLOBAL_RANK("totPtsAndGlobalRank",17),
    NOTIFICATION_REMINDER_CARD("notification_card",18),
    EOT_PROMO_SLIDER("promoSlider",19),
    EOT_DREAM_TEAM("dreamteam",20)
}
