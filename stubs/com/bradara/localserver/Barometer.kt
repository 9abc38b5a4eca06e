// Part of the local stand-in for the app's servers: the player ranking (Api.Base.BAROMETER, under /barometer/) and the
// country service (Api.Base.COUNTRY, under /country/). stubs/data/barometer.json gives each of football.json's players
// his detailed field position and his ranking points on each ranking date (oldest first), and the country that this
// machine is seen from; the ranks, their changes since the date before, the filters, paging and evolutions are worked
// out here.
package com.bradara.localserver

import okhttp3.HttpUrl.Companion.toHttpUrl

class Barometer(private val football: Json, private val data: Json) {

    private val dates = (data["dates"] as List<*>).map { it.toString() }
    private val entries = data.list("players")

    /** The country of the user's connection (`/ESICONTENT/esi-country.html`). */
    fun country(): Json? = data.obj("country")

    /**
     * The ranking on the newest date (`/rankings`): the players of `fieldPosition` (primary), `detailedFieldPosition`,
     * `teamCountryCode` (the club's country) and `playerCountryCode`, by points, from `offset`, at most `limit`.
     */
    fun rankings(query: Query, origin: String): Json {
        val statistics = Football(football, origin).playerStatistics(Query(origin.toHttpUrl()))
            .associate { (it["player"] as Json).str("id") to it["statistics"] }
        val ranks = ranking(dates.lastIndex, query).page(query.int("offset"), query.int("limit"))
        return mapOf("data" to ranks.map { entry(it, origin) + mapOf("statistics" to (statistics[it.id] ?: emptyList<Any>())) })
    }

    /**
     * The ranks on each date, newest first from `dateOffset`, at most `dateLimit` dates: with [topPlayers], those of the
     * players ranked `rankOffset` to `rankOffset + rankLimit` on the newest date (`/top-player-evolution`); else the
     * players ranked there on each date (`/full-evolution`).
     */
    fun evolution(query: Query, origin: String, topPlayers: Boolean): Json {
        val top = ranking(dates.lastIndex, query).page(query.int("rankOffset"), query.int("rankLimit")).map { it.id }.toSet()
        val days = dates.indices.reversed().toList().page(query.int("dateOffset"), query.int("dateLimit"))
        return mapOf("data" to days.map { day ->
            val ranks = ranking(day, query).let { all ->
                if (topPlayers) all.filter { it.id in top } else all.page(query.int("rankOffset"), query.int("rankLimit"))
            }
            mapOf("date" to dates[day], "ranks" to ranks.map { entry(it, origin) })
        })
    }

    private class Ranked(val id: String, val points: Double, val overall: Int, val filtered: Int, val change: Int?, val reason: String?)

    /** The players that the query's filters keep, ranked by their points on [day]; equal points by player id. */
    private fun ranking(day: Int, query: Query): List<Ranked> {
        fun order(day: Int, players: List<Json>) = players.sortedWith(
            compareByDescending<Json> { points(it, day) }.thenBy { it.str("id") }
        ).map { it.str("id")!! }
        val kept = entries.filter { keeps(it, query) }
        val overall = order(day, entries.filter { player(it.str("id")) != null })
        val now = order(day, kept)
        val before = if (day > 0) order(day - 1, kept) else null
        return now.mapIndexed { index, id ->
            val entry = entries.first { it["id"] == id }
            val change = before?.indexOf(id)?.takeIf { it >= 0 }?.let { it - index }
            Ranked(id, points(entry, day), overall.indexOf(id) + 1, index + 1, change, entry.str("reason"))
        }
    }

    private fun points(entry: Json, day: Int) = ((entry["points"] as List<*>)[day] as Number).toDouble()

    private fun keeps(entry: Json, query: Query): Boolean {
        val player = player(entry.str("id")) ?: return false
        val team = team(player.str("teamId"))
        fun matches(name: String, value: Any?) = query.one(name).let { it == null || it == "OVERALL" || it == value }
        return matches("fieldPosition", player["position"]) && matches("detailedFieldPosition", entry["position"]) &&
            matches("teamCountryCode", team?.get("countryCode")) && matches("playerCountryCode", player["countryCode"])
    }

    private fun entry(ranked: Ranked, origin: String): Json {
        val player = player(ranked.id)!!
        val team = team(player.str("teamId"))
        val position = entries.first { it["id"] == ranked.id }["position"]
        return mapOf(
            "rank" to mapOf(
                "overallRank" to ranked.overall, "filteredRank" to ranked.filtered, "rankChange" to ranked.change,
                "totalPoints" to ranked.points, "badges" to emptyList<String>(), "reasonOfRank" to mapOf("EN" to ranked.reason)
            ),
            "player" to mapOf(
                "id" to ranked.id, "names" to mapOf("EN" to player["internationalName"]),
                "shortNames" to mapOf("EN" to player["shortName"]), "imageUrl" to "$origin/images/player-${ranked.id}",
                "position" to position, "primaryPosition" to player["position"],
                "team" to team?.let { t ->
                    mapOf(
                        "id" to t["id"], "names" to mapOf("EN" to t.obj("translations")?.obj("displayName")?.get("EN")),
                        "logos" to listOf("SMALL" to "small", "MEDIUM" to "medium", "LARGE" to "big")
                            .associate { (size, name) -> size to "$origin/images/logo-${t["id"]}-$name" }
                    )
                }
            )
        )
    }

    private fun player(id: String?) = football.list("players").firstOrNull { it["id"] == id }

    private fun team(id: String?) = football.list("teams").firstOrNull { it["id"] == id }

    private fun <T> List<T>.page(offset: Int?, limit: Int?) = drop(offset ?: 0).take(limit ?: size)

    private fun Query.int(name: String) = one(name)?.toIntOrNull()

    companion object {
        fun load(): Json {
            val stream = Barometer::class.java.getResourceAsStream("data/barometer.json") ?: error("data set file barometer.json is missing")
            return LocalData.parse(stream.bufferedReader().use { it.readText() })
        }
    }
}
