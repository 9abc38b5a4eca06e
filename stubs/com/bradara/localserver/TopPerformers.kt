// Part of the local stand-in for the app's servers: the top performers (/v1/statistics/players/top and teams/top),
// the leader of each asked statistic (`type`, comma-separated) as one entry holding only that statistic; players with
// the display names the older models read.
package com.bradara.localserver

object TopPerformers {

    /** For each type in the asked order, the first of [ranking] ranked by it; a type no one has is left out. */
    fun top(query: Query, ranking: (Query) -> List<Json>): List<Json> =
        query.ids("type").mapNotNull { type ->
            ranking(query.with("type" to type)).firstOrNull()?.let { leader ->
                val player = (leader["player"] as Json?)?.let { p ->
                    p + mapOf("displayName" to p["internationalName"], "displayNameShort" to p["shortName"])
                }
                leader + ("statistics" to leader.list("statistics").filter { it["type"] == type }) +
                    (if (player != null) mapOf("player" to player) else emptyMap())
            }
        }
}
