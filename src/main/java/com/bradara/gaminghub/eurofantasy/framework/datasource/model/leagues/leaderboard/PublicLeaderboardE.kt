/*
 * Holds a public leaderboard as Gson parses it: the entries come in userInfo, the user total
 * arrives twice, as text in totUser and as a number in totUserNew.
 */
package com.bradara.gaminghub.eurofantasy.framework.datasource.model.leagues.leaderboard

import com.google.gson.annotations.SerializedName

data class PublicLeaderboardE(
    @SerializedName("userInfo")
    val userInfo: List<LeaderboardItemE>?,
    @SerializedName("totUser")
    val totUser: String?,
    @SerializedName("totUserNew")
    val totUserNew: Int?
)
