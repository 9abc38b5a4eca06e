package com.bradara.gaminghub.predictor.core.api.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** The league a leaderboard ranks (the game's overall league, or a private one). */
@JsonClass(generateAdapter = true)
data class LeaderboardLeague(
    val name: String,
    val code: String?,
    val type: String,
    val trackingCategory: String,
    val usersNumber: Int?,
    val usersNumberAbbr: String?,
)

data class LeaderboardUser(val user: String, val rank: Int, val points: Int)

/** A league's players ranked by their points, and the asking player's own row. */
data class Leaderboard(
    val league: LeaderboardLeague,
    val users: List<LeaderboardUser>,
    @Json(name = "me") val self: LeaderboardUser? = null,
)
