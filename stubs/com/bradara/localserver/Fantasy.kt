// Part of the local stand-in for the app's servers: the fantasy game's feeds (services/feeds/...), answered from
// stubs/data/fantasy.json in the envelope the game reads ({"data": {"value": ...}, "meta": {"retVal": 1}}).
package com.bradara.localserver

class Fantasy(private val data: Json) {

    /** The game's configuration (config/app-new.json), its jerseys' addresses (`/images/...`) on the server [origin]. */
    fun config(origin: String): Any? =
        data.obj("config")?.mapValues { (key, value) -> if (key.endsWith("JerseyImgUrl")) "$origin$value" else value }?.let(::envelope)

    /**
     * A tour's feed, named as the config's templates give it: `<feed>_<tourId>[_<lang>[_<matchdayId>]].json`.
     * Translations are looked up by language; the players feed lists the tour's players with their points up to
     * the asked match day; the match details feed gives the asked match's. An unknown tour, language, match or feed is
     * not found.
     */
    fun feed(feed: String, file: String): Any? {
        val keys = file.removeSuffix(".json").split('_').drop(1)
        if (feed == "teams" && keys.size == 1) return envelope(allTeams())
        val tour = keys.firstOrNull()?.let { data.obj("tours")?.obj(it) } ?: return null
        val value: Any? = when (feed) {
            "translations" -> data.obj("translations")?.obj(keys.getOrNull(1) ?: return null)?.let { mapOf("translation" to it) }
            "players" -> mapOf("playerList" to players(tour, keys.getOrNull(2)?.toIntOrNull()))
            "matchdetails" -> tour.list("matchdetails").firstOrNull { (it["mId"] as? Number)?.toLong()?.toString() == keys.getOrNull(1) }
            else -> tour[feed]
        }
        return value?.let(::envelope)
    }

    /** Every tour's teams, each team once (teams_<lang>.json). */
    private fun allTeams(): List<Json> =
        data.obj("tours").orEmpty().values.flatMap { (it as Json).list("teams") }.distinctBy { it["id"] }

    /** The game's users who have signed in here, by guid: the game's user as its session cookie carries him. */
    private val users = mutableMapOf<String, Json>()

    /**
     * The game's sign-in (services/api/Session/login): a hub user who brings an access token gets the game's session
     * for his user id (guid `g-<userId>`), its cookies carrying the game's user; without a token the sign-in is
     * refused (retVal 0).
     */
    fun login(body: Json, teams: FantasyUserTeams): Any {
        val token = body["accessToken"]?.toString().orEmpty()
        val userId = (body["userId"] as? Number)?.toLong()
        if (token.isBlank() || userId == null) return mapOf("meta" to mapOf("retVal" to 0, "message" to "Invalid access token"))
        val guid = "g-$userId"
        users[guid] = mapOf(
            "guid" to guid, "socialId" to userId.toString(), "gigyaId" to body.str("gigyaId"), "fullName" to body.str("fullName"),
            "favTeamId" to body.str("favTeamId").orEmpty(), "countryId" to 0, "countryName" to body.str("countryCode").orEmpty(),
            "isGdprActive" to 1, "isLeagueCodeCopied" to 0, "isLeagueCodeShared" to 0,
        )
        return session(envelope(mapOf("EUROS_CLASSIC_007" to "session-$userId", "EUROS_CLASSIC_RAW" to emptyMap<String, Any>())), guid, teams)
    }

    /**
     * [answer] with the session cookies of the user [guid] (an unknown user gets none): his session, and the game's
     * user (URL-encoded JSON), who has a team once he has created one.
     */
    fun session(answer: Any, guid: String, teams: FantasyUserTeams): Any {
        val team = teams.created(guid)
        val user = (users[guid] ?: return answer) + mapOf("isTeamExists" to if (team != null) 1 else 0, "teamName" to team?.str("teamName").orEmpty())
        val raw = java.net.URLEncoder.encode(LocalData.toJson(user), "UTF-8").replace("+", "%20")
        return WithCookies(answer, mapOf("EUROS_CLASSIC_007" to "session-${user["socialId"]}", "EUROS_CLASSIC_RAW" to raw))
    }

    /** The user [guid] who signed in here, as the leagues know him: his sign-in, user name and created team's name. */
    fun account(guid: String, teams: FantasyUserTeams): Json? =
        users[guid]?.let { it + mapOf("userName" to it["fullName"], "teamName" to teams.created(guid)?.get("teamName")) }

    /**
     * The team name check (services/api/Gameplay/team-name-validate): a blank name, or one that a manager's or a
     * created team already has (in any case), is refused (retVal 2); any other is free (retVal 1).
     */
    fun validateTeamName(body: Json, teams: FantasyUserTeams): Any {
        val name = body.str("teamName")?.trim().orEmpty()
        val taken = data.list("managers").map { it.str("teamName") } + teams.names()
        if (name.isBlank() || taken.any { it.equals(name, ignoreCase = true) }) return mapOf("meta" to mapOf("retVal" to 2, "message" to "Team name taken"))
        return envelope(1)
    }

    /** An answer that also sets these cookies. */
    class WithCookies(val answer: Any, val cookies: Map<String, String>)

    /** The tour's players; with a match day, each one's total counts only the points of match days up to it. */
    private fun players(tour: Json, matchdayId: Int?): List<Json> = tour.list("players").map { player ->
        val points = (player["mdPoints"] as Map<*, *>?).orEmpty()
            .filterKeys { matchdayId == null || (it.toString().toIntOrNull() ?: 0) <= matchdayId }
            .values.sumOf { (it as Number).toInt() }
        player - "mdPoints" + ("totPts" to points) + ("mdId" to (matchdayId ?: player["mdId"]).toString())
    }

    private fun envelope(value: Any) = mapOf("data" to mapOf("value" to value), "meta" to mapOf("retVal" to 1, "message" to "success"))
}
