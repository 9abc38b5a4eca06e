// Part of the local stand-in for the app's servers: the events of a match in the form of the older match service
// (the core library's Retrofit 1 MatchServiceRestClient), newest first.
package com.bradara.localserver

import java.time.Instant
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter

object CoreMatchEvents {

    private val dateFormat = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssZ").withZone(ZoneOffset.UTC)

    /**
     * The events of match [id], newest first, each with its `orderId` (its running number: the larger, the newer), the
     * score after it, its time and its text ("Yellow card: A. Lund"); `filter=PENALTY` keeps the kicks of a penalty shoot-out only, `limit` caps the list.
     * None for an unknown match.
     */
    fun events(football: Football, id: String, query: Query): List<Json>? {
        val events = football.events(id, query.with("offset" to "0", "limit" to Int.MAX_VALUE.toString())) ?: return null
        val legacy = events.mapIndexed { i, e ->
            val time = e.obj("time")
            val score = e.obj("totalScore")
            val person = e.obj("primaryActor")?.obj("person")
            mapOf(
                "id" to e["id"], "orderId" to (i + 1).toString(), "eventType" to e["type"], "subType" to e["subType"],
                "phase" to e["phase"], "minute" to time?.get("minute"), "injuryTime" to time?.get("injuryMinute"),
                "homeScore" to score?.get("home"), "awayScore" to score?.get("away"),
                "eventDate" to dateFormat.format(Instant.parse(e.str("timestamp"))),
                "primaryPlayer" to person?.let { mapOf("id" to it["id"], "displayName" to it["shortName"]) },
                "primaryTeam" to e.obj("primaryActor")?.obj("team"),
                "autoText" to listOfNotNull(e.str("type")!!.lowercase().replace('_', ' ').replaceFirstChar { it.uppercase() }, person?.get("shortName")).joinToString(": ")
            )
        }.filter { query.one("filter") != "PENALTY" || it["phase"] == "PENALTY" }
        return page(legacy.reversed(), query.with("offset" to "0"))
    }
}
