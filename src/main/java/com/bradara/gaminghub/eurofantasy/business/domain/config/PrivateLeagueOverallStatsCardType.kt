/*
 * Lists two overall stat card kinds, each carrying its string type code.
 */
package com.bradara.gaminghub.eurofantasy.business.domain.config

enum class PrivateLeagueOverallStatsCardType(val type: String){
    MOST_HIGH_SCORE("mostHighScore"),
    MATCH_DAY_RECORD("matchDayRecord")
}
