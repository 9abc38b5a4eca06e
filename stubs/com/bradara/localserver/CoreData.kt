// Part of the local stand-in for the app's servers: what the core repositories of the older (Retrofit 1) services
// read besides the rounds: one team of a competition's season, one team's statistics, the statistics of teams against
// each other (head to head), a match in the older form, the match calendar of a round (its match days in the caller's time zone) and the version
// of each match (a hash of its current data, so it changes when the match does), and the TV broadcasters of matches.
package com.bradara.localserver

import java.time.Instant
import java.time.ZoneOffset

object CoreData {

    /** A team of a competition's season; none when the team doesn't play in it. */
    fun team(football: Football, competitionId: String, season: String, teamId: String): Json? =
        football.teams(competitionId, season)?.firstOrNull { it["id"] == teamId }

    /**
     * One team's statistics (filters as /v1/statistics/teams, `phase` too); none for an unknown team or one that
     * played no match of the selection (e.g. of a phase it did not play).
     */
    fun teamStatistics(football: Football, teamId: String, query: Query): Json? =
        football.teamStatistics(query.with("teamId" to teamId)).firstOrNull()
            ?.takeIf { row -> (row["statistics"] as List<*>).any { (it as Map<*, *>)["type"] == "MATCHES_PLAYED" && it["value"] != 0 } }

    /** The statistics of the given teams (`teamId`, repeated) counted only from their matches against each other. */
    fun headToHead(football: Football, query: Query): List<Json> =
        football.teamStatistics(query, among = query.ids("teamId"))

    /**
     * The days (`data[].date`, ISO dates) on which the matches of `roundId` kick off, in the time zone `utcOffset`
     * hours from UTC; none for a round without matches.
     */
    fun matchCalendar(football: Football, query: Query): Json? {
        query.one("roundId") ?: return null
        val offset = ZoneOffset.ofTotalSeconds(((query.one("utcOffset")?.toDoubleOrNull() ?: 0.0) * 3600).toInt())
        val days = football.matches(query).map { m ->
            Instant.parse((m["kickOffTime"] as Json).str("dateTime")).atOffset(offset).toLocalDate().toString()
        }.distinct().sorted()
        return if (days.isEmpty()) null else mapOf("data" to days.map { mapOf("date" to it) })
    }

    /** The version of each match the query selects (filters as /v1/matches): match id to a hash of its data. */
    fun matchVersions(football: Football, query: Query): Json =
        football.matches(query).associate { it.str("id")!! to Integer.toHexString(LocalData.toJson(it).hashCode()) }

    /** A match in the form of the older match service: the kick-off under `kickoffTime`. */
    fun legacyMatch(football: Football, id: String): Json? =
        football.match(id)?.let { it + ("kickoffTime" to it["kickOffTime"]) }

    /**
     * The broadcasters of each match the query selects (`roundId`, `matchDayId`, `offset`/`limit` as /v1/matches):
     * `data[]` of match id and its broadcasters; matches no one broadcasts are left out.
     */
    fun broadcasters(football: Football, data: Json, query: Query): Json {
        val all = data.list("broadcasters")
        return mapOf("data" to football.matches(query).mapNotNull { m ->
            val on = all.filter { m["id"] in (it["matchIds"] as List<*>) }
            if (on.isEmpty()) null else mapOf("matchId" to m["id"], "broadcasters" to on.map { mapOf("name" to it["name"], "url" to it["url"]) })
        })
    }
}
