/*
 * Gson fills each property from the JSON key in its SerializedName, and every property is nullable
 * because Gson leaves an absent key null. Properties typed Any? take whatever JSON value arrives,
 * whether text, a number or an object.
 */
package com.bradara.gaminghub.eurofantasy.framework.datasource.model

import com.google.gson.annotations.SerializedName

/**
 * A match's details feed (match-details): the teams, their scores and the match's statistics with
 * their players.
 */
data class MatchDetailEntity(
    @SerializedName("atCCode") val atCCode: Any?,
    @SerializedName("atId") val atId: Int?,
    @SerializedName("atName") val atName: String?,
    @SerializedName("atScore") val atScore: Int?,
    @SerializedName("atShortName") val atShortName: Any?,
    @SerializedName("htCCode") val htCCode: Any?,
    @SerializedName("htId") val htId: Int?,
    @SerializedName("htName") val htName: String?,
    @SerializedName("htScore") val htScore: Int?,
    @SerializedName("htShortName") val htShortName: Any?,
    @SerializedName("mId") val mId: Int?,
    @SerializedName("mdNo") val mdNo: Int?,
    @SerializedName("stats") val stats: List<StatEntity>?
) {
    data class StatEntity(
        @SerializedName("players") val players: List<PlayerEntity>?,
        @SerializedName("statCode") val statCode: String?,
        @SerializedName("statId") val statId: Int?,
        @SerializedName("statName") val statName: String?
    )

    /**
     * Ids here are text, while MatchDetailEntity's team ids are Int, so matching teamId against
     * htId or atId needs a conversion.
     */
    data class PlayerEntity(
        @SerializedName("count") val count: Int?,
        @SerializedName("playerId") val playerId: String?,
        @SerializedName("playerName") val playerName: String?,
        @SerializedName("teamId") val teamId: String?
    )
}
