package com.bradara.android.core.api.match.model

import com.squareup.moshi.JsonClass

/**
 * The player named player of the match, once a match has one, and the team he played for.
 */
@JsonClass(generateAdapter = true)
data class PlayerOfTheMatch(
    val player: Player,
    val teamId: String
)
