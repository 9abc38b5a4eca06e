package com.bradara.gaminghub.predictor.core.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** A line of the scoring system: what is rewarded and its points, as the server words them. */
@JsonClass(generateAdapter = true)
data class SubRule(val id: Int, val name: String, val pointsLabel: String)

data class Team(val id: String, val name: String, val logo: String? = null)

/** A match of the game's current matchday; [score] once it has started. */
data class Match(
    val id: String,
    val home: Team,
    val away: Team,
    @Json(name = "kick_off") val kickOff: String? = null,
    val status: String,
    val score: Score? = null,
) {
    /** Predictions are taken until kick-off. */
    val isOpen: Boolean get() = status == "UPCOMING"
}

data class Score(val home: Int, val away: Int)

/** A match with the player's prediction of it and the points it earned (null until the match is over). */
data class MatchWithData(
    val match: Match,
    val prediction: Score? = null,
    val points: Int? = null,
)

/** What is sent to predict a match. */
data class PredictionStruct(
    val user: String,
    @Json(name = "match_id") val matchId: String,
    val home: Int,
    val away: Int,
)

/** The player's session in the game: a signed-in user, or a guest with an id of this device. */
data class Session(val userId: String, val anonymous: Boolean)

/** A message card's image in its three densities. */
@JsonClass(generateAdapter = true)
data class MessageCardImage(
    @Json(name = "1x") val x1: String? = null,
    @Json(name = "2x") val x2: String? = null,
    @Json(name = "3x") val x3: String? = null,
)
