// Part of the local stand-in for the app's servers: the team and match statistics that the match events do not give
// (attempts, corners, passing, possession, tackles, ...). stubs/data/match_figures.json holds each played match's raw figures per
// team and of some of its players; the season totals, the figures against (corners against, shots blocked, saves) and the rates (pass accuracy,
// average possession) are worked out here.
package com.bradara.localserver

import kotlin.math.roundToInt

object MatchFigures {

    private val figures: Json by lazy {
        val stream = MatchFigures::class.java.getResourceAsStream("data/match_figures.json") ?: error("data set file match_figures.json is missing")
        LocalData.parse(stream.bufferedReader().use { it.readText() })
    }

    /** The figures of [teamId] in the match [m], as rows of type, name and value (none where the match has none). */
    fun matchRows(m: Json, teamId: String?): List<Triple<String, String, Any?>> {
        val mine = figures.obj(m.str("id")!!)?.obj(teamId.toString()) ?: return emptyList()
        val attempted = mine.int("passesAttempted") ?: 0
        return listOf(
            Triple("ATTEMPTS", "Attempts", mine.int("attempts")), Triple("ATTEMPTS_ON", "Attempts on target", mine.int("onTarget")),
            Triple("CORNERS", "Corners", mine.int("corners")), Triple("OFFSIDES", "Offsides", mine.int("offsides")),
            Triple("BALL_POSSESSION_PERC", "Possession (%)", mine.int("possession")),
            Triple("PASSES_COMPLETED", "Passes completed", mine.int("passesCompleted")),
            Triple("PASSES_ACCURACY", "Passing accuracy (%)", if (attempted == 0) 0 else (100.0 * (mine.int("passesCompleted") ?: 0) / attempted).roundToInt()),
            Triple("FOULS_COMMITTED", "Fouls committed", mine.int("fouls"))
        )
    }

    /** Each attempt on target of the other team ([opponentId], [theirs] its figures) in [m] that was not a goal was saved. */
    private fun saves(m: Json, opponentId: Any, theirs: Json): Int {
        val conceded = m.list("events").count { it["type"] == "GOAL" && it["teamId"] == opponentId && it["subType"] != "OWN_GOAL" }
        return ((theirs.int("onTarget") ?: 0) - conceded).coerceAtLeast(0)
    }

    /**
     * The figures of the player [p] over the [played] matches of his team (each match's `players` figures of his team);
     * a goalkeeper who started makes his team's saves.
     */
    fun playerTotals(p: Json, played: List<Json>): Map<String, Int> {
        val teamId = p.str("teamId") ?: return emptyMap()
        val totals = mutableMapOf<String, Int>()
        for (m in played) {
            val opponentId = (if (m["homeTeamId"] == teamId) m["awayTeamId"] else if (m["awayTeamId"] == teamId) m["homeTeamId"] else null) ?: continue
            val match = figures.obj(m.str("id")!!) ?: continue
            val mine = match.obj(teamId)?.obj("players")?.obj(p.str("id")!!)
            for ((type, key) in listOf("ATTEMPTS" to "attempts", "ATTEMPTS_ON" to "onTarget", "CORNERS" to "corners",
                "PASSES_COMPLETED" to "passesCompleted", "TACKLES" to "tackles", "SHOTS_BLOCKED" to "blocks", "RECOVERED_BALLS" to "recovered")) {
                totals[type] = (totals[type] ?: 0) + (mine?.int(key) ?: 0)
            }
            val theirs = match.obj(opponentId.toString())
            if (p["position"] == "GOALKEEPER" && p["bench"] != true && theirs != null) totals["SAVES"] = (totals["SAVES"] ?: 0) + saves(m, opponentId, theirs)
        }
        return totals
    }

    /**
     * The statistics of [teamId] over the [played] matches that have figures (none when no such match has them); a
     * match's other team gives the figures against.
     */
    fun teamTotals(teamId: String, played: List<Json>): Map<String, Int> {
        val own = mutableListOf<Json>()
        val other = mutableListOf<Json>()
        var saves = 0
        for (m in played) {
            val opponentId = (if (m["homeTeamId"] == teamId) m["awayTeamId"] else if (m["awayTeamId"] == teamId) m["homeTeamId"] else null) ?: continue
            val match = figures.obj(m.str("id")!!) ?: continue
            val mine = match.obj(teamId) ?: continue
            val theirs = match.obj(opponentId.toString()) ?: continue
            own += mine
            other += theirs
            saves += saves(m, opponentId, theirs)
        }
        if (own.isEmpty()) return emptyMap()
        fun sum(list: List<Json>, key: String) = list.sumOf { it.int(key) ?: 0 }
        val attempted = sum(own, "passesAttempted")
        val completed = sum(own, "passesCompleted")
        return mapOf(
            "ATTEMPTS" to sum(own, "attempts"), "ATTEMPTS_ON" to sum(own, "onTarget"),
            "ATTEMPTS_OFF" to sum(own, "attempts") - sum(own, "onTarget") - sum(own, "blocked"),
            "SHOTS_BLOCKED" to sum(other, "blocked"), "SAVES" to saves,
            "CORNERS" to sum(own, "corners"), "CORNERS_AGAINST" to sum(other, "corners"), "OFFSIDES" to sum(own, "offsides"),
            "PASSES_ATTEMPTED" to attempted, "PASSES_COMPLETED" to completed, "PASSES_FAILED" to attempted - completed,
            "PASSES_ACCURACY" to if (attempted == 0) 0 else (100.0 * completed / attempted).roundToInt(),
            "BALL_POSSESSION_PERC" to (sum(own, "possession").toDouble() / own.size).roundToInt(),
            "TACKLES" to sum(own, "tackles"), "TACKLES_WON" to sum(own, "tackles"), "TACKLES_COMPLETED" to sum(own, "tackles"),
            "RECOVERED_BALLS" to sum(own, "recovered"), "FOULS_COMMITTED" to sum(own, "fouls")
        )
    }
}
