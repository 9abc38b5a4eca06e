// Part of the local stand-in for the app's servers: the standings of the older core REST service (Retrofit 1, under
// /digital/v1/competitions/{id}/seasons/{season}/standings[/{groupId}]) in the form of the core models: each group's
// table as Football works it out from the played matches, with the group's and teams' names in the request's language.
package com.bradara.localserver

object CoreStandings {

    fun all(football: Football, competitionId: String, season: String, query: Query): List<Json> =
        football.standings(query.with("competitionId" to competitionId, "seasonYear" to season)).map { legacy(it, query) }

    fun group(football: Football, competitionId: String, season: String, groupId: String, query: Query): Json? =
        football.standings(query.with("competitionId" to competitionId, "seasonYear" to season, "groupId" to groupId))
            .firstOrNull()?.let { legacy(it, query) }

    private fun legacy(table: Json, query: Query): Json {
        val language = query.one("language")?.uppercase() ?: "EN"
        fun name(item: Json?, key: String) = item?.obj("translations")?.obj(key)?.let { it[language] ?: it["EN"] }
        val group = table.obj("group")
        val isLive = table["status"] == "LIVE"
        return mapOf(
            "id" to group?.get("id"), "isLive" to isLive,
            "group" to mapOf("id" to group?.get("id"), "displayName" to name(group, "name"), "displayShortName" to name(group, "shortName")),
            "standings" to table.list("items").map { row ->
                val team = row.obj("team")
                row - "team" + mapOf("team" to mapOf(
                    "id" to row["teamId"], "displayName" to name(team, "displayName"), "internationalName" to team?.get("internationalName"),
                    "countryCode" to team?.get("countryCode"), "isPlaceHolder" to false
                ))
            }
        )
    }
}
