// Part of the local stand-in for the app's servers: a match's line-ups in the form of the older match service
// (`/v1/matches/{id}/lineup`), built from the same line-ups as the current form.
package com.bradara.localserver

object MatchDetail {

    /**
     * Both teams' starters and bench with their coach: each player flattened with his names, shirt number, role
     * (`playerType`) and place on the pitch (`fieldCoordinate` in the older x/y fields); none before they are out.
     */
    fun legacyLineups(football: Football, id: String): Json? = football.lineups(id)?.mapValues { (_, side) ->
        val team = side as Json
        fun entries(key: String) = team.list(key).map { e ->
            val player = e.obj("player").orEmpty()
            val position = e.obj("fieldCoordinate").orEmpty()
            player + mapOf(
                "displayName" to player["internationalName"], "displayNameShort" to player["shortName"],
                "jerseyNumber" to e["jerseyNumber"]?.toString(), "playerType" to e["type"],
                "fieldCoordinate" to mapOf("xPosition" to position["x"], "yPosition" to position["y"])
            )
        }
        val coach = team.list("coaches").firstOrNull()?.obj("person")
        mapOf(
            "team" to team["team"], "field" to entries("field"), "bench" to entries("bench"),
            "coach" to coach?.let { c ->
                val name = c.obj("translations")?.obj("name")?.get("EN")
                mapOf("displayName" to name, "displayNameShort" to name, "internationalName" to name, "countryCode" to c["countryCode"])
            }
        )
    }
}
