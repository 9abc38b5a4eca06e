// Part of the local stand-in for the app's servers: the competition statistics server's rankings
// (/compstats/v1/statistics?entity=TEAM&stats=...&order=&limit=&offset=, with competitionId and seasonYear as the
// team statistics take them): the teams ranked by the first asked statistic, its name read as the app's statistic
// of that name (case aside). TITLE_WIN counts the past finals each team won (history.json, a drawn final for the
// side that won its penalties); the others are the team figures of /v1/statistics/teams (football.json). A team
// without the statistic is left out; each entry holds the asked statistics.
package com.bradara.localserver

object CompStats {

    fun statistics(query: Query, football: Football, history: History): List<Json>? {
        if (query.one("entity") != "TEAM") return null
        val asked = query.ids("stats").map { it.uppercase() }
        val ranking = asked.firstOrNull() ?: return null
        val whole = query.with("offset" to "0", "limit" to "${Int.MAX_VALUE}")
        val titles = history.finals(whole, football.origin)
            .mapNotNull { it.obj("winner")?.obj("match")?.obj("team")?.str("id") }
            .groupingBy { it }.eachCount()
        val rows = football.teamStatistics(whole).map { entry ->
            val values = entry.list("statistics").associate { it.str("type") to it["value"] as Number? } +
                ("TITLE_WIN" to titles[entry.obj("team")?.str("id")])
            val statistics = asked.mapNotNull { type -> values[type]?.let { mapOf("type" to type, "value" to it) } }
            Pair(entry + ("statistics" to statistics), values[ranking]?.toDouble() ?: 0.0)
        }.filter { it.second > 0 }.sortedByDescending { it.second }.map { it.first }
        return page(if (query.one("order") == "ASC") rows.reversed() else rows, query)
    }
}
