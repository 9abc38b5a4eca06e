// Part of the local stand-in for the app's servers: the draws of the older core REST service (/v2/draws) in the form
// of the core draw models: the draws of competitions and a season by date, one draw, its pots and its results. The
// results are the groups of the draw's rounds (stubs/data/football.json), each group's teams placed by their pot.
package com.bradara.localserver

class Draws(draws: Json, private val football: Json) {

    private val draws = draws.list("draws")
    private val teams = football.list("teams")

    /** The draws of the asked competitions (all when none is asked) and season, by date (DESC reverses it). */
    fun draws(query: Query): List<Json> {
        val competitions = query.ids("competitionId")
        val season = query.one("seasonYear")
        val found = draws.filter { (competitions.isEmpty() || it.str("competitionId") in competitions) && (season == null || it.str("seasonYear") == season) }
            .sortedBy { it.str("date") }
        return (if (query.one("order") == "DESC") found.reversed() else found).map { teaser(it, query) }
    }

    fun draw(id: String, query: Query): Json? = byId(id)?.let { teaser(it, query) + mapOf("procedureArticleId" to it["procedureArticleId"]) }

    /** The pots of each round of the draw, once its pots are out. */
    fun pots(id: String, query: Query): List<Json>? = byId(id)?.let { draw ->
        if (!available(draw)) return emptyList()
        draw.list("pots").map { roundPots ->
            mapOf("round" to round(roundPots.str("roundId"), query), "pots" to roundPots.list("pots").map { pot ->
                mapOf("title" to pot["name"], "name" to pot["name"], "isDrawn" to true,
                    "teams" to (pot["teamIds"] as List<*>).map { mapOf("team" to team(it?.toString(), query)) })
            })
        }
    }

    /** Each round's groups with their teams, the teams of the first pot placed first. */
    fun results(id: String, query: Query): List<Json>? = byId(id)?.let { draw ->
        if (!available(draw)) return emptyList()
        val potOrder = draw.list("pots").flatMap { it.list("pots") }.flatMap { (it["teamIds"] as List<*>).map { t -> t.toString() } }
        roundIds(draw).map { roundId ->
            val groups = football.list("groups").filter { it["roundId"] == roundId }.map { group ->
                val members = teams.filter { it["groupId"] == group["id"] }.sortedBy { potOrder.indexOf(it.str("id")).let { i -> if (i < 0) Int.MAX_VALUE else i } }
                mapOf("groupName" to name(group, "name", query), "teamSlots" to members.mapIndexed { i, t ->
                    mapOf("title" to t.str("id"), "isDrawn" to true, "positionInGroup" to i + 1, "teams" to listOf(team(t.str("id"), query)))
                })
            }
            mapOf("title" to name(football.list("rounds").first { it["id"] == roundId }, "name", query), "isDrawn" to true,
                "round" to round(roundId, query), "numberOfEntriesInGroup" to (groups.maxOfOrNull { (it["teamSlots"] as List<*>).size } ?: 0),
                "groups" to groups)
        }
    }

    private fun byId(id: String) = draws.firstOrNull { it["id"] == id }

    private fun roundIds(draw: Json) = (draw["roundIds"] as List<*>?).orEmpty().map { it.toString() }

    private fun available(draw: Json) = draw.obj("status")?.get("potsAndResultsAvailable") == true

    private fun teaser(draw: Json, query: Query) = mapOf(
        "id" to draw["id"], "title" to draw["title"], "date" to draw["date"],
        "rounds" to roundIds(draw).map { round(it, query) },
        "numberOfParticipatingTeams" to draw.list("pots").flatMap { it.list("pots") }.sumOf { (it["teamIds"] as List<*>).size },
        "status" to draw["status"], "videoPath" to draw["videoPath"]
    )

    private fun name(item: Json, key: String, query: Query): Any? {
        val language = query.one("language")?.uppercase() ?: "EN"
        return item.obj("translations")?.obj(key)?.let { it[language] ?: it["EN"] }
    }

    private fun round(id: String?, query: Query): Json? = football.list("rounds").firstOrNull { it["id"] == id }?.let { r ->
        mapOf("id" to r["id"], "mode" to r["mode"], "displayName" to name(r, "name", query), "displayShortName" to name(r, "shortName", query),
            "orderInCompetition" to r["orderInCompetition"], "active" to r["active"], "phase" to r["phase"])
    }

    private fun team(id: String?, query: Query): Json? = teams.firstOrNull { it["id"] == id }?.let { t ->
        mapOf("id" to t["id"], "displayName" to (t.obj("translations")?.obj("displayName")?.let { it[query.one("language")?.uppercase() ?: "EN"] ?: it["EN"] }),
            "internationalName" to t["internationalName"], "countryCode" to t["countryCode"], "isPlaceHolder" to false)
    }
}
