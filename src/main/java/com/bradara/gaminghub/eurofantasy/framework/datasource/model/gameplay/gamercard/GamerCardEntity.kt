package com.bradara.gaminghub.eurofantasy.framework.datasource.model.gameplay.gamercard

import com.google.gson.annotations.SerializedName

/** The user's game card as the gameplay API sends it (see GamerCard). */
data class GamerCardEntity(
    @SerializedName("teamName") val teamName: String?,
    @SerializedName("trCode") val trCode: String?,
    @SerializedName("utCode") val utCode: String?,
    @SerializedName("matchDay") val matchDay: Int?,
    @SerializedName("ptGameday") val ptGameday: Int?,
    @SerializedName("pointCalGamedayId") val pointCalGamedayId: Int?,
    @SerializedName("isFixturePtCardGDID") val isFixturePtCardGDID: Int?,
    @SerializedName("isTourActive") val isTourActive: Int?,
    @SerializedName("gdPoints") val gdPoints: Int?,
    @SerializedName("trPoints") val trPoints: Double?,
    @SerializedName("lsTrPoints") val lsTrPoints: Double?,
    @SerializedName("trRank") val trRank: Int?,
    @SerializedName("trPrevRank") val trPrevRank: Int?,
    @SerializedName("trTrend") val trTrend: Int?,
    @SerializedName("trPlayers") val trPlayers: String?,
    @SerializedName("md1Date") val md1Date: String?,
    @SerializedName("md1Points") val md1Points: Int?,
    @SerializedName("md2Date") val md2Date: String?,
    @SerializedName("md2Points") val md2Points: Int?,
    @SerializedName("md3Date") val md3Date: String?,
    @SerializedName("md3Points") val md3Points: Int?,
    @SerializedName("md4Date") val md4Date: String?,
    @SerializedName("md4Points") val md4Points: Int?,
    @SerializedName("md5Date") val md5Date: String?,
    @SerializedName("md5Points") val md5Points: Int?,
    @SerializedName("gameDay") val gameDay: Int? = null,
    @SerializedName("deadLineDate") val deadLineDate: String? = null,
    @SerializedName("playerDetails") val playerDetails: List<PlayerDetailEntity>? = null,
    @SerializedName("allMdPoints") val allMdPoints: List<MDPointsEntity>? = null,
    @SerializedName("avgMdPoints") val avgMdPoints: List<MDPointsEntity>? = null,
    @SerializedName("curLeagues") val curLeagues: List<GamerCardLeagueEntity>? = null,
    @SerializedName("lasLeagues") val lasLeagues: List<GamerCardLeagueEntity>? = null,
    @SerializedName("trTopPer") val trTopPer: Double? = null
)

/** A league on the game card (see GamerCardLeague). */
data class GamerCardLeagueEntity(
    @SerializedName("leagueId") val leagueId: Int?,
    @SerializedName("leagueCode") val leagueCode: String?,
    @SerializedName("leagueName") val leagueName: String?,
    @SerializedName("members") val members: Int?,
    @SerializedName("membersNotation") val membersNotation: String?,
    @SerializedName("curRank") val curRank: Int?,
    @SerializedName("trend") val trend: String?
)

/** One match day's points on the game card (see MDPoints). */
data class MDPointsEntity(
    @SerializedName("md") val md: Int?,
    @SerializedName("points") val points: Float?
)

/** A player of the user's team on the game card (see PlayerDetail). */
data class PlayerDetailEntity(
    @SerializedName("benchposition") val benchposition: Int?,
    @SerializedName("iscaptain") val iscaptain: Int?,
    @SerializedName("matchday") val matchday: Int?,
    @SerializedName("mom") val mom: Int?,
    @SerializedName("overallpoints") val overallpoints: Int?,
    @SerializedName("playerdisplayname") val playerdisplayname: String?,
    @SerializedName("playerfullname") val playerfullname: String?,
    @SerializedName("playerid") val playerid: Int?,
    @SerializedName("playerstatus") val playerstatus: String?,
    @SerializedName("playervalue") val playervalue: Double?,
    @SerializedName("skill") val skill: Int?,
    @SerializedName("sperc") val sperc: Any?,
    @SerializedName("tid") val tid: Int?,
    @SerializedName("tname") val tname: String?,
    @SerializedName("toffname") val toffname: String?,
    @SerializedName("touroverallpoints") val touroverallpoints: Any?,
    @SerializedName("tsname") val tsname: String?,
    @SerializedName("autoSubsFlag") val autoSubsFlag: Int?
)
