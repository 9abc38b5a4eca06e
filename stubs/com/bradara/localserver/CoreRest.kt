// Part of the local stand-in for the app's servers: the older (Retrofit 1) competition service that the core
// repositories read under /competition/v1/: rounds and a round by id, in the form of the core models (names in the
// request's language, the round's matchdays with their dates).
package com.bradara.localserver

class CoreRest(data: Json) {

    private val rounds = data.list("rounds")
    private val matchdays = data.list("matchdays")
    private val competitionId = data.obj("competition")?.str("id")
    private val competitionIds = listOf(competitionId) + data.list("otherCompetitions").map { it.str("id") }

    /** The rounds of a competition's season (a round names its competition, else it is the first's), by their order in the competition (DESC reverses it). */
    fun rounds(competitionId: String, season: String, query: Query): List<Json>? {
        if (competitionId !in competitionIds) return null
        val found = rounds.filter { (it.str("competitionId") ?: this.competitionId) == competitionId && it.str("seasonYear") == season }
            .sortedBy { it.int("orderInCompetition") }
        return (if (query.one("order") == "DESC") found.reversed() else found).map { legacy(it, query) }
    }

    fun round(id: String, query: Query): Json? = rounds.firstOrNull { it["id"] == id }?.let { legacy(it, query) }

    private fun legacy(round: Json, query: Query): Json {
        val language = query.one("language")?.uppercase() ?: "EN"
        fun name(key: String) = round.obj("translations")?.obj(key)?.let { it[language] ?: it["EN"] }
        val days = matchdays.filter { it["roundId"] == round["id"] }.map { md ->
            mapOf("id" to md["id"], "name" to md["name"], "longName" to md["longName"], "dateFrom" to md["dateFrom"], "dateTo" to md["dateTo"])
        }
        return round + mapOf("displayName" to name("name"), "displayShortName" to name("shortName"), "matchDays" to days)
    }
}
