/*
 * Holds one leaderboard row as Gson reads it from JSON, with each property bound to its key by
 * @SerializedName, so renaming a Kotlin property leaves the wire format unchanged. Every property
 * is nullable, and Gson leaves a property null when its key is absent, so callers must handle null
 * for each field.
 */
package com.bradara.gaminghub.uclfantasy.framework.datasource.model.leagues.leaderboard

import com.google.gson.annotations.SerializedName

/**
 * Points, ranks and counts are typed String rather than numbers, so callers parse them themselves;
 * isAdmin and isDefaultLeague are the only Int fields, and userPlayers is the only list. mdSubs is
 * read from the key mdSubstitutions, and overallPoints and overAllPoints bind to two keys that
 * differ only in case, so JSON holding only overAllPoints fills overAllPoints and leaves
 * overallPoints null.
 */
data class LeaderboardItemE(
    @SerializedName("avatarId")
    val avatarId: String?,

    @SerializedName("currentGamedayPoints")
    val currentGamedayPoints: String?,

    @SerializedName("fullName")
    val fullName: String?,

    @SerializedName("gamedayPoints")
    val gamedayPoints: String?,

    @SerializedName("guid")
    val guid: String?,

    @SerializedName("isAdmin")
    val isAdmin: Int?,

    @SerializedName("isDefaultLeague")
    val isDefaultLeague: Int?,

    @SerializedName("level")
    val level: String?,

    @SerializedName("levelName")
    val levelName: String?,

    @SerializedName("overallPoints")
    val overallPoints: String?,

    @SerializedName("phasePoints")
    val phasePoints: String?,

    @SerializedName("rank")
    val rank: String?,

    @SerializedName("rankNo")
    val rankNo: String?,

    @SerializedName("teamName")
    val teamName: String?,

    @SerializedName("trend")
    val trend: String?,

    @SerializedName("overAllRank")
    val overAllRank: String?,

    @SerializedName("overAllPoints")
    val overAllPoints: String?,

    @SerializedName("mdSubstitutions")
    val mdSubs: String?,

    @SerializedName("mdTransfers")
    val mdTransfers: String?,

    @SerializedName("topPerformer")
    val topPerformer: String?,

    @SerializedName("topPerformerId")
    val topPerformerId: String?,

    @SerializedName("topPerformerValue")
    val topPerformerValue: String?,

    @SerializedName("mdPointsPerEuro")
    val mdPointsPerEuro: String?,

    @SerializedName("mdPointsPerEuroId")
    val mdPointsPerEuroId: String?,

    @SerializedName("mdPointsPerEuroValue")
    val mdPointsPerEuroValue: String?,

    @SerializedName("mdCaptain")
    val mdCaptain: String?,

    @SerializedName("userLimitless")
    val userLimitless: String?,

    @SerializedName("userWildCard")
    val userWildCard: String?,

    @SerializedName("limitlessMD")
    val limitlessMD: String?,

    @SerializedName("wildCardMD")
    val wildCardMD: String?,

    @SerializedName("userPlayers")
    val userPlayers: List<String>?
)
