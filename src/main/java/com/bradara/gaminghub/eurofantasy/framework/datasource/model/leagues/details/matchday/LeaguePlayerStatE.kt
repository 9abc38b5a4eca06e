/*
 * Carries one player's count in a stat category, read by Gson from JSON through the
 * @SerializedName keys.
 */
package com.bradara.gaminghub.eurofantasy.framework.datasource.model.leagues.details.matchday

import com.google.gson.annotations.SerializedName

/**
 * All fields are nullable, so a key absent from the JSON stays null.
 */
data class LeaguePlayerStatE(
    @SerializedName("categoryId")
    val categoryId: String?,
    @SerializedName("categoryName")
    val categoryName: String?,
    @SerializedName("count")
    val count: Int?,
    @SerializedName("playerId")
    val playerId: String?,
    @SerializedName("playerName")
    val playerName: String?,
    @SerializedName("teamId")
    val teamId: String?
)
