package com.bradara.gaminghub.eurofantasy.framework.datasource.model.leagues.details

import com.bradara.gaminghub.eurofantasy.framework.datasource.model.leagues.details.matchday.LeaguePlayerStatE
import com.bradara.gaminghub.eurofantasy.framework.datasource.model.leagues.details.matchday.TeamStatsE
import com.bradara.gaminghub.eurofantasy.framework.datasource.model.leagues.details.overall.LeagueMatchDayRecordE
import com.bradara.gaminghub.eurofantasy.framework.datasource.model.leagues.details.overall.LeagueOverallStatsE
import com.google.gson.annotations.SerializedName

/**
 * Gson model of a private league's stats; Gson leaves absent lists null.
 */
data class PrivateLeagueDetailEntity(
    @SerializedName("captainStats")
    val captainStats: List<LeaguePlayerStatE>?,
    @SerializedName("playerStats")
    val playerStats: List<LeaguePlayerStatE>?,
    @SerializedName("teamStats")
    val teamStats: List<TeamStatsE>?,
    @SerializedName("overallStats")
    val overallStats: List<LeagueOverallStatsE>?,
    @SerializedName("overallMatchDayStats")
    val overallMatchDayStats: List<LeagueMatchDayRecordE>?
)
