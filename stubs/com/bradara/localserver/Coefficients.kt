// Part of the local stand-in for the app's servers: the competition service's coefficient rankings
// (ICoefficientsApi: /v1/coefficients?coefficientType=ASSOCIATION|CLUB&gender=MALE|FEMALE) over
// stubs/data/coefficients.json: each association's or club's points per season, totalled over the five latest
// seasons and ranked best first; a club's name and country come from the football data's teams.
package com.bradara.localserver

class Coefficients(private val data: Json, private val football: Json) {

    /** The ranking of the asked type and gender: rank, id, name, country, the ranked seasons' points and their total. */
    fun ranking(query: Query): List<Json>? {
        val entries = when (query.one("coefficientType")?.uppercase()) {
            "ASSOCIATION" -> data.list("associations")
            "CLUB" -> data.list("clubs").map { club ->
                val team = football.list("teams").firstOrNull { it.str("id") == club.str("teamId") }
                club + mapOf("id" to club.str("teamId"), "name" to (team?.str("internationalName") ?: club.str("name")),
                    "countryCode" to (team?.str("countryCode") ?: club.str("countryCode") ?: ""))
            }
            else -> return null
        }
        val gender = query.one("gender")?.uppercase() ?: "MALE"
        return entries.filter { it.str("gender") == gender }
            .map { entry ->
                val points = entry.obj("points").orEmpty().entries.sortedByDescending { it.key }.take(SEASONS).map { (it.value as Number).toDouble() }
                mapOf("id" to entry.str("id"), "name" to entry.str("name"), "countryCode" to (entry.str("countryCode") ?: entry.str("id")),
                    "seasonPoints" to points.reversed(), "totalPoints" to points.sum())
            }
            .sortedWith(compareByDescending<Json> { it["totalPoints"] as Double }.thenBy { it.str("name") })
            .mapIndexed { index, entry -> mapOf("rank" to index + 1) + entry }
    }

    companion object {
        /** The seasons a coefficient counts. */
        const val SEASONS = 5

        fun load(football: Json): Coefficients {
            val stream = Coefficients::class.java.getResourceAsStream("data/coefficients.json") ?: error("data set file coefficients.json is missing")
            return Coefficients(LocalData.parse(stream.bufferedReader().use { it.readText() }), football)
        }
    }
}
