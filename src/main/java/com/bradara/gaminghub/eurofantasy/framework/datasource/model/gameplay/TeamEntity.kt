package com.bradara.gaminghub.eurofantasy.framework.datasource.model.gameplay

import com.google.gson.annotations.SerializedName

/**
 * A user's team of a match day as the gameplay API sends it, with its players' places (see [PlayerIdEntity]), its
 * overall and match-day ranks, its transfers of the match day and their cost, its substitutions, and its chips (wildcard and limitless booster:
 * taken, in which match day, and whether the booster is open).
 */
data class TeamEntity(
    @SerializedName("teamId") val teamId: Int?,
    @SerializedName("teamName") val teamName: String?,
    @SerializedName("gdId") val gdId: Int?,
    @SerializedName("mdId") val mdId: Int?,
    @SerializedName("ovPoints") val ovPoints: Double?,
    @SerializedName("playerid") val playerId: List<PlayerIdEntity>?,
    @SerializedName("fttourmdid") val fttourmdid: Int? = null,
    @SerializedName("ovRank") val ovRank: Int? = null,
    @SerializedName("gdRank") val gdRank: Int? = null,
    @SerializedName("userSubstitutions") val userSubstitutions: Int? = null,
    @SerializedName("userSubNegativePoints") val userSubNegativePoints: Double? = null,
    @SerializedName("mdSubstitutions") val mdSubstitutions: Double? = null,
    @SerializedName("isWildCardTaken") val isWildCardTaken: Int? = null,
    @SerializedName("userWildCardMatchday") val userWildCardMatchday: Int? = null,
    @SerializedName("isBoosterOneActive") val isBoosterOneActive: Int? = null,
    @SerializedName("isBoosterOneTaken") val isBoosterOneTaken: Int? = null,
    @SerializedName("boosterOneMdID") val boosterOneMdID: Int? = null
)
