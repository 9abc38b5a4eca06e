/*
 * Holds a private league's leaderboard as Gson parses it from JSON: league details, member counts
 * and three separate lists of LeaderboardItemE entries. Every field is nullable, so a key missing
 * from the JSON leaves that field null.
 */
package com.bradara.gaminghub.eurofantasy.framework.datasource.model.leagues.leaderboard

import com.google.gson.annotations.SerializedName

/**
 * isDefaultLeague and isPublic are read as Int, not Boolean, so JSON numbers map onto them
 * directly. lpGamedayId is filled from the "lp_gamedayId" key through its SerializedName
 * annotation.
 */
data class PrivateLeaderboardE(
    @SerializedName("isDefaultLeague")
    val isDefaultLeague: Int?,
    @SerializedName("isPublic")
    val isPublic: Int?,
    @SerializedName("leagueCode")
    val leagueCode: String?,
    @SerializedName("leagueId")
    val leagueId: Int?,
    @SerializedName("leagueName")
    val leagueName: String?,
    @SerializedName("lp_gamedayId")
    val lpGamedayId: Int?,
    @SerializedName("notation")
    val notation: String?,
    @SerializedName("pointsGamedayId")
    val pointsGamedayId: Int?,
    @SerializedName("shareLoad")
    val shareLoad: String?,
    @SerializedName("totalMembers")
    val totalMembers: Int?,
    @SerializedName("totalMembersNotation")
    val totalMembersNotation: String?,
    @SerializedName("rest")
    val rest: List<LeaderboardItemE>?,
    @SerializedName("self")
    val self: List<LeaderboardItemE>?,
    @SerializedName("initial")
    val initial: List<LeaderboardItemE>?
)
