// Part of the local stand-in for the app's servers: the player page's player (the older competition service's form:
// field position, his team of the competition with the jersey number) and one player's statistics.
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

    /** One player's statistics (competitionId, seasonYear, phase, matchId), with the minutes he played ([Football.playerStatistics]). */
    fun statistics(football: Football, data: Json, id: String, query: Query): Json? {
        val row = football.playerStatistics(query).firstOrNull { (it["player"] as Json?)?.get("id") == id } ?: return null
        return row + ("player" to player(football, data, id)?.let { it + ("team" to football.team(it.str("teamId"))) })
    }
}
