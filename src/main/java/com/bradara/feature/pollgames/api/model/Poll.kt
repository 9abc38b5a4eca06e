package com.bradara.feature.pollgames.api.model

import com.squareup.moshi.Json

/**
 * A poll of the poll games' service: its nominees with their vote shares (in whole percent); a closed poll names
 * its winner.
 */
data class Poll(
    val id: String,
    val status: String? = null,
    val openAt: String? = null,
    val closeAt: String? = null,
    val nominees: List<Nominee> = emptyList(),
    val winner: Nominee? = null,
) {
    val isOpen: Boolean get() = status == "OPEN"

    /** The games of the service. */
    enum class Type { GOT }

    data class Nominee(
        val id: String,
        val votePercent: Int = 0,
        val player: Player? = null,
        val match: Match? = null,
        val event: Event? = null,
    )

    data class Player(val name: String? = null, val logo: String? = null)

    data class Match(val homeTeam: Team? = null, val awayTeam: Team? = null, val homeScore: Int? = null, val awayScore: Int? = null)

    data class Team(val name: String? = null)

    data class Event(val minute: Int? = null)
}

/** The polls' titles by poll id, in one language. */
data class PollTitles(@Json(name = "POLL_NAME") val pollName: Map<String, String>? = null)

/** A vote for a nominee of a poll. */
data class VoteRequest(val pollId: String, val nomineeId: String, val language: String, val platform: String = "android")

/** The service's answer to a counted vote. */
data class VoteResult(val status: String? = null, val token: String? = null)
