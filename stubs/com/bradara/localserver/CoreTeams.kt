// Part of the local stand-in for the app's servers: the team lookups of the older (Retrofit 1) competition and
// statistics services that the core TeamRepository reads: one team of a competition's season, one team's statistics,
// and the statistics of teams against each other (head to head).
package com.bradara.localserver

object CoreTeams {

    /** A team of a competition's season; none when the team doesn't play in it. */
    fun team(football: Football, competitionId: String, season: String, teamId: String): Json? =
        football.teams(competitionId, season)?.firstOrNull { it["id"] == teamId }

    /** One team's statistics (filters as /v1/statistics/teams); none for an unknown team. */
    fun teamStatistics(football: Football, teamId: String, query: Query): Json? =
        football.teamStatistics(query.with("teamId" to teamId)).firstOrNull()

    /** The statistics of the given teams (`teamId`, repeated) counted only from their matches against each other. */
    fun headToHead(football: Football, query: Query): List<Json> {
        val teams = query.ids("teamId")
        return football.teamStatistics(query, among = teams)
    }
}
