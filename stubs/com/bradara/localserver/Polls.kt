// Part of the local stand-in for the app's servers: the poll games' services, from stubs/data/polls.json. The MVP
// service (player of the week polls of a match day, player of the match polls of a match) answers under
// /polls/api/v1/, the goal of the week polls under /polls/api/v1/polls and /polls/translations/. A poll is open
// between its openAt and closeAt; its nominees' vote shares count the data set's votes and the votes cast here; a
// closed poll names the nominee with the most votes its winner. A vote is refused when the poll is not open, when the
// nominee is not in the poll, or when the same user (the vote's identity) has already voted in the poll.
package com.bradara.localserver

import com.squareup.moshi.Moshi
import java.time.Instant
import java.time.OffsetDateTime
import java.time.format.DateTimeFormatter
import java.util.UUID

class Polls(private val data: Json) {

    /** A vote cast here: its token, the poll and nominee voted for, and the user once known. */
    private class Cast(val token: String, val service: String, val pollId: String, val nomineeId: String, var userId: String?)

    private val casts = mutableListOf<Cast>()

    private val time = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssZ")

    private fun instant(poll: Json, key: String): Instant = OffsetDateTime.parse(poll.str(key), time).toInstant()

    private fun isOpen(poll: Json, now: Instant) = !now.isBefore(instant(poll, "openAt")) && now.isBefore(instant(poll, "closeAt"))

    private fun isClosed(poll: Json, now: Instant) = !now.isBefore(instant(poll, "closeAt"))

    private fun weekPolls() = data.obj("mvp")?.list("weekPolls").orEmpty()
    private fun matchPolls() = data.obj("mvp")?.list("matchPolls").orEmpty()
    private fun goalPolls() = data.obj("gotw")?.list("polls").orEmpty()

    private fun polls(service: String) = when (service) {
        WEEK -> weekPolls()
        MATCH -> matchPolls()
        else -> goalPolls()
    }

    private fun pollId(service: String, poll: Json) = if (service == MATCH) poll.str("matchId") else poll.str("id")

    private fun nomineeId(service: String, nominee: Json) = if (service == GOAL) nominee.str("id") else nominee.str("playerId")

    /** The nominees with their vote shares (in whole percent) worked out from all votes; the most voted first wins. */
    private fun nominees(service: String, poll: Json, origin: String): List<Json> {
        val id = pollId(service, poll)
        val nominees = poll.list("nominees")
        val votes = nominees.map { n -> (n.int("votes") ?: 0) + casts.count { it.service == service && it.pollId == id && it.nomineeId == nomineeId(service, n) } }
        val total = votes.sum()
        return nominees.mapIndexed { i, n ->
            (withImages(n, origin) - "votes") + ("votePercent" to if (total == 0) 0 else Math.round(votes[i] * 100.0 / total).toInt()) + ("totalVotes" to votes[i])
        }
    }

    /** Image paths of the data set ("images/...") become URLs of this server. */
    @Suppress("UNCHECKED_CAST")
    private fun withImages(value: Json, origin: String): Json = value.mapValues { (key, v) ->
        when {
            v is String && (key == "logo" || key == "posterImage") && v.startsWith("images/") -> "$origin/$v"
            v is Map<*, *> -> withImages(v as Json, origin)
            else -> v
        }
    }

    private fun answer(service: String, poll: Json, origin: String, now: Instant): Json {
        val nominees = nominees(service, poll, origin)
        val closed = isClosed(poll, now)
        val status = when (service) {
            WEEK -> when {
                closed -> "CLOSED"
                isOpen(poll, now) -> "OPEN"
                nominees.isEmpty() -> "PENDING"
                else -> "NOMINEES"
            }
            MATCH -> when {
                closed -> "CLOSED"
                isOpen(poll, now) -> "OPEN"
                now.isBefore(instant(poll, "kickoffAt")) -> "PENDING"
                else -> "READY"
            }
            else -> if (closed) "CLOSED" else "OPEN"
        }
        val winner = if (closed) nominees.maxByOrNull { it.int("totalVotes") ?: 0 } else null
        return (withImages(poll, origin) - "nominees") + mapOf("status" to status, "nominees" to nominees, "winner" to winner)
    }

    /** The MVP service's state: match polls voting first, then the week's poll, then what is coming, then results. */
    fun status(now: Instant = Instant.now()): Json {
        val week = currentWeekPoll(now)
        val status = when {
            matchPolls().any { isOpen(it, now) } -> "POTM_VOTING"
            week != null && isOpen(week, now) -> "POTW_VOTING"
            weekPolls().any { now.isBefore(instant(it, "openAt")) } -> "POTW_UPCOMING"
            matchPolls().any { now.isBefore(instant(it, "openAt")) } -> "POTM_UPCOMING"
            weekPolls().any { isClosed(it, now) } -> "POTW_RESULTS"
            else -> "PRE_COMPETITION"
        }
        return mapOf("status" to status)
    }

    /** The week poll that is not closed yet, else the last one to have closed. */
    private fun currentWeekPoll(now: Instant) =
        weekPolls().filter { !isClosed(it, now) }.minByOrNull { instant(it, "openAt") }
            ?: weekPolls().maxByOrNull { instant(it, "closeAt") }

    /** The polls of a service, all or only those of a status ("open" / "closed"), newest first. */
    private fun list(service: String, status: String?, origin: String, now: Instant): Json {
        val polls = polls(service).filter {
            when (status?.lowercase()) {
                "closed" -> isClosed(it, now)
                "open" -> isOpen(it, now)
                else -> true
            }
        }.sortedByDescending { instant(it, "closeAt") }
        return mapOf("data" to polls.map { answer(service, it, origin, now) })
    }

    /** Records a vote: the poll must be open, the nominee in it, and the user must not have voted in it before. */
    @Synchronized
    fun vote(service: String, body: Json, now: Instant = Instant.now()): Any? {
        val pollId = body.str("pollId") ?: return Refusal("no poll")
        val poll = polls(service).firstOrNull { pollId(service, it) == pollId } ?: return null
        if (!isOpen(poll, now)) return Refusal(if (isClosed(poll, now)) "poll closed" else "poll not open")
        val nomineeId = body.str("nomineeId")
        if (poll.list("nominees").none { nomineeId(service, it) == nomineeId }) return Refusal("no such nominee")
        val userId = body.obj("identity")?.str("UserID")
        if (userId != null && casts.any { it.service == service && it.pollId == pollId && it.userId == userId }) return Refusal("already voted")
        val cast = Cast(UUID.randomUUID().toString(), service, pollId, nomineeId!!, userId)
        casts += cast
        return mapOf("status" to "success", "token" to cast.token)
    }

    /** Ties an anonymous vote (by its token) to a user, unless the user has voted in that poll already. */
    @Synchronized
    fun identify(token: String, body: Json): Any? {
        val cast = casts.firstOrNull { it.token == token } ?: return null
        val userId = body.str("UserID") ?: return Refusal("no user")
        if (casts.any { it !== cast && it.service == cast.service && it.pollId == cast.pollId && it.userId == userId }) return Refusal("already voted")
        cast.userId = userId
        return emptyMap<String, Any?>()
    }

    /** A user's votes in the given services. */
    @Synchronized
    fun votes(services: Set<String>, userId: String?): Json = mapOf("votes" to casts.filter { it.service in services && userId != null && it.userId == userId }
        .map { mapOf("id" to it.token, "pollId" to it.pollId, "nomineeId" to it.nomineeId) })

    /** The goal of the week polls' titles in a language (English when the language has none). */
    private fun titles(language: String): Json {
        val titles = data.obj("gotw")?.obj("titles")
        return mapOf("POLL_NAME" to (titles?.obj(language.uppercase()) ?: titles?.obj("EN")))
    }

    @Synchronized
    fun route(path: List<String>, query: Query, body: Json, origin: String, now: Instant = Instant.now()): Any? {
        if (path.take(3) != listOf("polls", "api", "v1") && path.take(2) != listOf("polls", "translations")) return null
        val rest = path.drop(1)
        return when {
            rest == listOf("api", "v1", "status", "1") -> status(now)
            rest == listOf("api", "v1", "weekPolls") -> list(WEEK, query.one("status"), origin, now)
            rest == listOf("api", "v1", "weekPolls", "current") -> currentWeekPoll(now)?.let { answer(WEEK, it, origin, now) }
            rest == listOf("api", "v1", "matchPolls", "current") -> mapOf("data" to matchPolls()
                .filter { !isClosed(it, now) || instant(it, "closeAt").plusSeconds(RECENT).isAfter(now) }
                .sortedBy { instant(it, "kickoffAt") }.map { answer(MATCH, it, origin, now) })
            rest.take(3) == listOf("api", "v1", "matchPolls") && rest.size == 4 ->
                matchPolls().firstOrNull { it.str("matchId") == rest[3] }?.let { answer(MATCH, it, origin, now) }
            rest == listOf("api", "v1", "weekVotes") && body.isEmpty() -> votes(setOf(WEEK), query.one("userId"))
            rest == listOf("api", "v1", "matchVotes") && body.isEmpty() -> votes(setOf(MATCH), query.one("userId"))
            rest == listOf("api", "v1", "weekVotes") -> vote(WEEK, body, now)
            rest == listOf("api", "v1", "matchVotes") -> vote(MATCH, body, now)
            rest.take(3) == listOf("api", "v1", "identities") && rest.size == 4 -> identify(rest[3], body)
            rest == listOf("api", "v1", "polls") -> list(GOAL, query.one("status"), origin, now)
            rest == listOf("api", "v1", "polls", "current") ->
                (goalPolls().filter { !isClosed(it, now) }.minByOrNull { instant(it, "openAt") } ?: goalPolls().maxByOrNull { instant(it, "closeAt") })
                    ?.let { answer(GOAL, it, origin, now) }
            rest == listOf("api", "v1", "votes") && body.isEmpty() -> votes(setOf(GOAL), query.one("userId"))
            rest == listOf("api", "v1", "votes") -> vote(GOAL, body, now)
            rest.size == 2 && rest[0] == "translations" && rest[1].startsWith("messages.") && rest[1].endsWith(".json") ->
                titles(rest[1].removePrefix("messages.").removeSuffix(".json"))
            else -> null
        }
    }

    companion object {
        const val WEEK = "week"
        const val MATCH = "match"
        const val GOAL = "goal"

        /** How long a closed match poll still counts as current: a day. */
        private const val RECENT = 24 * 60 * 60L

        @Suppress("UNCHECKED_CAST")
        @JvmStatic
        fun load(): Polls {
            val stream = Polls::class.java.getResourceAsStream("data/polls.json") ?: error("data set file polls.json is missing")
            val json = stream.bufferedReader().use { Moshi.Builder().build().adapter(Any::class.java).fromJson(it.readText()) }
            return Polls(LocalData.parse(LocalData.toJson(json)))
        }
    }
}
