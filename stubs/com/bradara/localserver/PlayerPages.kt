// Part of the local stand-in for the app's servers: the player page's player (the older competition service's form:
// field position, his team of the competition with the jersey number) and one player's statistics with the minutes
// he played.
package com.bradara.localserver

object PlayerPages {

    /** The player with his names, position and team in the competition, as the player page reads them. */
    fun player(football: Football, data: Json, id: String): Json? = football.player(id)?.let { p ->
        val competition = data.obj("competition")
        val team = football.team(p.str("teamId"))?.let {
            it + mapOf(
                "competition" to mapOf("id" to competition?.get("id"), "displayName" to competition?.obj("translations")?.obj("name")?.get("EN")),
                "jerseyNumber" to p.str("jerseyNumber")
            )
        }
        p + mapOf(
            "displayName" to p["internationalName"], "displayNameShort" to p["shortName"], "fieldPosition" to p["position"],
            "fieldPositionDisplayName" to p.str("position")?.lowercase()?.replaceFirstChar { it.uppercase() },
            "team" to listOfNotNull(team)
        )
    }

    /**
     * One player's statistics (competitionId, seasonYear, matchId), with MINUTES_PLAYED counted from the finished and live matches
     * of the requested phase (their round's phase): a starter from kick-off, a substitute from the minute he came on,
     * until he went off or the match ended (90 minutes, or the live minute).
     */
    fun statistics(football: Football, data: Json, id: String, query: Query): Json? {
        val row = football.playerStatistics(query).firstOrNull { (it["player"] as Json?)?.get("id") == id } ?: return null
        val player = data.list("players").firstOrNull { it["id"] == id } ?: return null
        val phase = query.one("phase")
        val season = query.one("seasonYear")
        val rounds = data.list("rounds").filter { phase == null || it["phase"] == phase }.mapNotNull { it.str("id") }.toSet()
        val minutes = data.list("matches").filter { m ->
            (m["status"] == "FINISHED" || m["status"] == "LIVE") && m.str("roundId") in rounds && (season == null || m.str("seasonYear") == season) &&
                (query.one("matchId") == null || m["id"] == query.one("matchId")) &&
                (m["homeTeamId"] == player["teamId"] || m["awayTeamId"] == player["teamId"])
        }.sumOf { m ->
            val end = if (m["status"] == "LIVE") m.int("minute") ?: 0 else 90
            val subs = m.list("events").filter { it["type"] == "SUBSTITUTION" }
            val on = if (player["bench"] == true) subs.firstOrNull { it["playerId"] == id }?.int("minute") else 0
            val off = subs.firstOrNull { it["playerOutId"] == id }?.int("minute") ?: end
            if (on == null) 0 else maxOf(0, off - on)
        }
        return row + mapOf(
            "player" to player(football, data, id)?.let { it + ("team" to football.team(it.str("teamId"))) },
            "statistics" to row.list("statistics") + mapOf("type" to "MINUTES_PLAYED", "value" to minutes)
        )
    }
}
