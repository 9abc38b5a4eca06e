// Part of the local stand-in for the app's servers: the history hub's past seasons (stubs/data/history.json: the
// finals of past seasons, in football.json's match form, between football.json's teams), each answered as a match
// with its score counted from its goals and its winner worked out from the score (and the penalties of a drawn final).
package com.bradara.localserver

class History(football: Json, history: Json) {

    private val football = football + mapOf(
        "rounds" to football.list("rounds") + history.list("rounds"),
        "matches" to football.list("matches") + history.list("matches")
    )
    private val finalRounds = history.list("rounds").filter { it["mode"] == "FINAL" }.mapNotNull { it.str("id") }
    private val penalties = history.list("matches").associate { it.str("id") to it.obj("penalties") }

    /** The finished finals of the competition's past seasons, newest first (`/v1/history/finals?competitionId=`). */
    fun finals(query: Query, origin: String): List<Json> {
        val finals = Football(football, origin).matches(
            query.with("roundId" to finalRounds.joinToString(","), "status" to "FINISHED", "order" to "DESC")
        )
        return finals.map { it + winner(it) }
    }

    /** A past season's final by its id (`/v1/matches/{id}` when the current seasons have no such match). */
    fun match(id: String, origin: String): Json? = Football(football, origin).match(id)?.takeIf { penalties.containsKey(it.str("id")) }?.let { it + winner(it) }

    private fun winner(match: Json): Json {
        val regular = match.obj("score")?.obj("regular") ?: return emptyMap()
        val penalty = penalties[match.str("id")]
        val (home, away) = (penalty ?: regular).let { it.int("home")!! to it.int("away")!! }
        val team = when {
            home > away -> match.obj("homeTeam")
            away > home -> match.obj("awayTeam")
            else -> null
        }
        val reason = when {
            team == null -> "DRAW"
            penalty != null -> "WIN_ON_PENALTIES"
            else -> "WIN_REGULAR"
        }
        val score = match.obj("score")!! + (penalty?.let { mapOf("penalty" to it) } ?: emptyMap())
        return mapOf("score" to score, "winner" to mapOf("match" to mapOf("reason" to reason, "team" to team)))
    }

    companion object {
        fun load(): Json {
            val stream = History::class.java.getResourceAsStream("data/history.json") ?: error("data set file history.json is missing")
            return LocalData.parse(stream.bufferedReader().use { it.readText() })
        }
    }
}
