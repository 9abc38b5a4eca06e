// Part of the local stand-in for the app's servers: the players of a team who may miss a match (the home feed's
// injuries card), from the players' `healthStatus` (INJURED, DOUBTFUL) and `suspended` fields in football.json.
package com.bradara.localserver

object PlayerStatus {

    /** The team's (`teamId`) players who are injured, doubtful or suspended; none for an unknown match. */
    fun statuses(football: Json, query: Query): List<Json>? {
        val matchId = query.one("matchId") ?: return null
        if (football.list("matches").none { it["id"] == matchId }) return null
        val teamId = query.one("teamId")
        return football.list("players")
            .filter { it["teamId"] == teamId && (it["healthStatus"] != null || it["suspended"] == true) }
            .map { p ->
                mapOf(
                    "player" to mapOf("shortPlayerTranslations" to mapOf("EN" to p["shortName"])),
                    "status" to mapOf("isSuspended" to (p["suspended"] == true), "healthStatus" to p["healthStatus"])
                )
            }
    }
}
