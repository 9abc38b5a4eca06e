// Part of the local stand-in for the app's servers: the fantasy game's user teams (services/api/Gameplay/user/<guid>/
// team-create and .../team), kept for the time the server runs.
package com.bradara.localserver

class FantasyUserTeams(private val data: Json, private val leagues: FantasyLeagues = FantasyLeagues(data)) {

    /** Each user's created team: its id and the team as the game sent it. */
    private val teams = mutableMapOf<String, Pair<Int, Json>>()

    /** Keeps the team the user created (players, bench positions, captain, name, match day); answers its id. */
    fun create(guid: String, body: Json): Any {
        val ids = (body["playerIds"] as List<*>?).orEmpty()
        if (ids.isEmpty() || body.int("mdId") == null) return mapOf("meta" to mapOf("retVal" to 0, "message" to "no team"))
        val id = teams[guid]?.first ?: (teams.size + 1)
        teams[guid] = id to body
        return envelope(mapOf("teamId" to id))
    }

    /** The team the user created, as the game sent it (null without one). */
    fun created(guid: String): Json? = teams[guid]?.second

    /** The names of the created teams. */
    fun names(): List<String?> = teams.values.map { it.second.str("teamName") }

    /**
     * The user's team for a match day from the one he created on or before it (a team carries on to the later match
     * days; none before): each player's bench position, whether he is captain, his value and his points of that match
     * day (from the tour's players), the team's first match day, its overall and match-day ranks among the managers
     * (none for a user who is no manager), the chips it was created with, and its transfers and substitutions of that match day: none, as no change
     * to a created team is kept here.
     */
    fun team(guid: String, matchdayId: Int?): Any = envelope(teamOf(guid, matchdayId))

    /** The user's team for a match day, as [team] answers it (null without one). */
    fun teamOf(guid: String, matchdayId: Int?): Json? {
        val (id, team) = teams[guid] ?: return null
        val firstMd = team.int("mdId")!!
        if (matchdayId == null || matchdayId < firstMd) return null
        val ids = (team["playerIds"] as List<*>).map(Any?::toString)
        val bench = (team["benchPositions"] as List<*>?).orEmpty()
        val captain = team.str("captainId")
        val tourId = data.obj("config")?.get("tourId")?.let { (it as Number).toInt().toString() }
        val players = tourId?.let { data.obj("tours")?.obj(it)?.list("players") }.orEmpty().associateBy { it.str("id") }
        val (ovRank, gdRank) = leagues.matchDayRanks(guid, matchdayId)
        return mapOf(
            "ovRank" to ovRank, "gdRank" to gdRank, "userSubstitutions" to 0, "userSubNegativePoints" to 0, "mdSubstitutions" to 0,
            "teamId" to id, "teamName" to team["teamName"], "gdId" to team["gamedayId"], "mdId" to matchdayId,
            "ovPoints" to 0, "fttourmdid" to firstMd,
            // the chips the team was sent with, played in its first match day
            "isWildCardTaken" to team.int("wildcardActive"), "userWildCardMatchday" to firstMd.takeIf { team.int("wildcardActive") == 1 },
            "isBoosterOneTaken" to team.int("boosterActive"), "boosterOneMdID" to firstMd.takeIf { team.int("boosterActive") == 1 },
            "playerid" to ids.mapIndexed { i, player ->
                val points = (players[player]?.get("mdPoints") as Map<*, *>?)?.get(matchdayId.toString()) as Number?
                mapOf(
                    "id" to player.toInt(), "benchposition" to bench.getOrNull(i), "iscaptain" to if (player == captain) 1 else 0,
                    "value" to players[player]?.get("value"), "overallpoints" to (points?.toInt() ?: 0)
                )
            }
        )
    }

    private fun envelope(value: Any?) = mapOf("data" to mapOf("value" to value), "meta" to mapOf("retVal" to 1, "message" to "success"))
}
