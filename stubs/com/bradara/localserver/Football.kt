// Part of the local stand-in for the app's servers: the match, competition, statistics and data-card services
// (/v1/matches, /v1/competitions, /v1/standings, /v1/statistics, /v1/form-guide, /v2/competitions) over the
// competitions, teams, players and matches of stubs/data/football.json. Scores, scorers, running scores, standings,
// statistics and form guides are worked out from the match events.
package com.bradara.localserver

import java.time.Instant

class Football(data: Json, val origin: String) {

    private val competition = data.obj("competition")!!
    /** The data set's other competitions: their rounds and matches name them (`competitionId`), the rest are the first's. */
    private val competitions = listOf(competition) + data.list("otherCompetitions")
    private val leagues = data.list("leagues")
    private val seasons = data.list("seasons")
    private val rounds = data.list("rounds")
    private val matchdays = data.list("matchdays")
    private val groups = data.list("groups")
    private val stadiums = data.list("stadiums")
    private val teams = data.list("teams")
    private val players = data.list("players")
    private val coaches = data.list("coaches")
    private val matches = data.list("matches").sortedBy { it.str("kickOff") }

    private fun byId(list: List<Json>, id: String?) = list.firstOrNull { it["id"] == id }

    private fun names(key: String, value: Any?) = mapOf(key to mapOf("EN" to value))

    private fun image(name: String) = "$origin/images/$name"

    // +++ entities, in the form the app's models read +++

    fun team(id: String?): Json? = byId(teams, id)?.let { t ->
        t + mapOf(
            "logoUrl" to image("logo-${t["id"]}-small"), "mediumLogoUrl" to image("logo-${t["id"]}-medium"),
            "bigLogoUrl" to image("logo-${t["id"]}-big"), "isPlaceHolder" to false, "typeIsNational" to false,
            "displayName" to t.obj("translations")?.obj("displayName")?.get("EN")
        )
    }

    fun player(id: String?): Json? = byId(players, id)?.let { p ->
        p + mapOf(
            "imageUrl" to image("player-${p["id"]}"), "translations" to names("shortName", p["shortName"]),
            "displayName" to p["internationalName"], "displayNameShort" to p["shortName"]
        )
    }

    /** Players filtered by teamId and fieldPosition, sorted by jersey number. */
    fun players(query: Query): List<Json> {
        val teamIds = query.ids("teamId")
        val position = query.one("fieldPosition")
        return page(players.filter { (teamIds.isEmpty() || it["teamId"] in teamIds) && (position == null || it["position"] == position) }
            .sortedWith(compareBy({ it.str("teamId") }, { it.int("jerseyNumber") })), query).mapNotNull { player(it.str("id")) }
    }

    private fun competitionOf(entry: Json?) = entry?.str("competitionId") ?: competition.str("id")

    private fun competitionJson(m: Json) = byId(competitions, competitionOf(m))!!.let { mapOf("id" to it["id"], "translations" to it["translations"]) }

    private fun round(id: String?) = byId(rounds, id)

    fun match(id: String): Json? = byId(matches, id)?.let { matchJson(it) }

    private fun matchJson(m: Json): Json {
        val home = m.str("homeTeamId")
        val score = score(m, m.list("events"))
        val goals = m.list("events").filter { it["type"] == "GOAL" }
        return mapOf(
            "id" to m["id"], "seasonYear" to m["seasonYear"], "homeTeam" to team(home), "awayTeam" to team(m.str("awayTeamId")),
            "competition" to competitionJson(m), "kickOffTime" to mapOf("date" to m["kickOff"], "dateTime" to m["kickOff"]),
            "status" to m["status"], "phase" to m["phase"], "fullTimeAt" to m["fullTimeAt"], "matchAttendance" to m["attendance"],
            "lineupStatus" to m["lineupStatus"], "minute" to m["minute"]?.let { mapOf("normal" to it) }, "type" to m["type"],
            "round" to round(m.str("roundId")), "matchday" to byId(matchdays, m.str("matchdayId")), "group" to byId(groups, m.str("groupId")),
            "stadium" to byId(stadiums, byId(teams, home)?.str("stadiumId")), "webReference" to "/match/${m["id"]}",
            "condition" to m["condition"], "referees" to (m["referees"] ?: emptyList<Any>()),
            "score" to score?.let { mapOf("regular" to it, "total" to it) },
            "playerOfTheMatch" to player(m["playerOfTheMatchId"] as String?)?.let { mapOf("player" to it, "teamId" to it["teamId"]) },
            "playerEvents" to mapOf(
                "scorers" to goals.map { g ->
                    mapOf(
                        "player" to player(g.str("playerId")), "teamId" to g["teamId"], "time" to time(g),
                        "goalType" to when (g["subType"]) { "PENALTY" -> "PENALTY_GOAL"; "OWN_GOAL" -> "OWN_GOAL"; else -> "GOAL" }
                    )
                },
                "redCards" to m.list("events").filter { it["type"] == "RED_CARD" }
                    .map { mapOf("player" to player(it.str("playerId")), "teamId" to it["teamId"], "time" to time(it)) }
            )
        )
    }

    private fun time(event: Json) = mapOf("minute" to event["minute"], "injuryMinute" to event["injuryMinute"])

    /** The score after the given events: a goal counts for the scorer's team, an own goal for the other one. */
    private fun score(m: Json, events: List<Json>): Json? {
        if (m["status"] != "FINISHED" && m["status"] != "LIVE") return null
        var home = 0
        var away = 0
        for (goal in events.filter { it["type"] == "GOAL" }) {
            if ((goal["teamId"] == m["homeTeamId"]) != (goal["subType"] == "OWN_GOAL")) home++ else away++
        }
        return mapOf("home" to home, "away" to away)
    }

    // +++ /v1/matches +++

    /**
     * Matches filtered by competitionId, seasonYear, status, teamId, roundId, matchDayId, groupId, leg, matchId,
     * fromDate/toDate (kick-off, ISO dates) and date (kick-off day); sorted by kick-off (`order` ASC or DESC), paged.
     */
    fun matches(query: Query): List<Json> {
        var found = matches.asSequence()
        fun filter(name: String, values: (Json) -> List<String?>) {
            val wanted = query.ids(name)
            if (wanted.isNotEmpty()) found = found.filter { m -> values(m).any { it in wanted } }
        }
        filter("competitionId") { listOf(competitionOf(it)) }
        filter("seasonYear") { listOf(it.str("seasonYear")) }
        filter("status") { listOf(it.str("status")) }
        filter("teamId") { listOf(it.str("homeTeamId"), it.str("awayTeamId")) }
        filter("roundId") { listOf(it.str("roundId")) }
        filter("matchDayId") { listOf(it.str("matchdayId")) }
        filter("groupId") { listOf(it.str("groupId")) }
        filter("leg") { listOf(it.str("leg")) }
        filter("matchId") { listOf(it.str("id")) }
        query.one("fromDate")?.let { from -> found = found.filter { it.str("kickOff")!! >= from } }
        query.one("toDate")?.let { to -> found = found.filter { it.str("kickOff")!!.take(to.length) <= to } }
        query.one("date")?.let { day -> found = found.filter { it.str("kickOff")!!.startsWith(day) } }
        val sorted = if (query.one("order") == "DESC") found.toList().reversed() else found.toList()
        return page(sorted, query).map { matchJson(it) }
    }

    /** The line-ups of a match: starters and bench of both teams, with coaches; none before they are out. */
    fun lineups(id: String): Json? {
        val m = byId(matches, id) ?: return null
        if (m["lineupStatus"] == "NOT_AVAILABLE") return null
        return mapOf("homeTeam" to lineup(m.str("homeTeamId")), "awayTeam" to lineup(m.str("awayTeamId")))
    }

    private fun lineup(teamId: String?): Json {
        val squad = players.filter { it["teamId"] == teamId }
        fun entry(p: Json): Json {
            val keeper = p["position"] == "GOALKEEPER"
            val captain = p["captain"] == true
            val type = if (keeper && captain) "GOALKEEPER_CAPTAIN" else if (keeper) "GOALKEEPER" else if (captain) "CAPTAIN" else "PLAYER"
            val y = when (p["position"]) { "GOALKEEPER" -> 5; "DEFENDER" -> 25; "MIDFIELDER" -> 50; else -> 75 }
            return mapOf("fieldCoordinate" to mapOf("x" to 50, "y" to y), "jerseyNumber" to p["jerseyNumber"], "player" to player(p.str("id")), "type" to type)
        }
        return mapOf(
            "team" to team(teamId), "shirtColor" to byId(teams, teamId)?.get("shirtColor"),
            "field" to squad.filter { it["bench"] != true }.map(::entry), "bench" to squad.filter { it["bench"] == true }.map(::entry),
            "coaches" to coaches.filter { it["teamId"] == teamId }.map { c ->
                mapOf(
                    "imageUrl" to image("coach-$teamId"), "translations" to names("role", "Head coach"),
                    "person" to mapOf("countryCode" to c["countryCode"], "translations" to names("name", c["name"]))
                )
            }
        )
    }

    /** The events of a match with the score after each, oldest first (`order=DESC`: newest first), `limit` capped. */
    fun events(id: String, query: Query): List<Json>? {
        val m = byId(matches, id) ?: return null
        val all = m.list("events")
        val kickOff = Instant.parse(m.str("kickOff"))
        val events = all.mapIndexed { i, e ->
            val minute = e.int("minute")!! + (e.int("injuryMinute") ?: 0)
            val secondHalf = e.int("minute")!! > 45
            mapOf(
                "id" to e["id"], "matchId" to m["id"], "type" to e["type"],
                "timestamp" to kickOff.plusSeconds(60L * (minute + if (secondHalf) 15 else 0)).toString(),
                "phase" to if (secondHalf) "SECOND_HALF" else "FIRST_HALF",
                "subType" to when (e["subType"]) { "PENALTY" -> "PENALTY_GOAL"; "OWN_GOAL" -> "OWN_GOAL"; else -> if (e["type"] == "GOAL") "GOAL" else null },
                "totalScore" to score(m, all.take(i + 1)),
                "time" to mapOf("minute" to e["minute"], "injuryMinute" to e["injuryMinute"], "second" to 0),
                "primaryActor" to mapOf("person" to player(e.str("playerId")), "team" to team(e.str("teamId"))),
                "secondaryActor" to (e.str("assistId") ?: e.str("playerOutId"))?.let { mapOf("person" to player(it), "team" to team(e.str("teamId"))) }
            )
        }
        return page(if (query.one("order") == "DESC") events.reversed() else events, query)
    }

    /** The statistics of both teams in a match, counted from its events, then its figures ([MatchFigures]). */
    fun matchStatistics(id: String): Json? {
        val m = byId(matches, id) ?: return null
        val score = score(m, m.list("events")) ?: return null
        fun side(teamId: String?, goals: Any?): Json {
            val events = m.list("events").filter { it["teamId"] == teamId }
            val stats = listOf(
                Triple("GOALS_SCORED", "Goals", goals), Triple("YELLOW_CARDS", "Yellow cards", events.count { it["type"] == "YELLOW_CARD" }),
                Triple("RED_CARDS", "Red cards", events.count { it["type"] == "RED_CARD" })
            ) + MatchFigures.matchRows(m, teamId)
            return mapOf("team" to team(teamId), "statistics" to stats.map { (type, name, value) -> mapOf("type" to type, "typeDisplayName" to name, "value" to value) })
        }
        return mapOf("homeTeam" to side(m.str("homeTeamId"), score["home"]), "awayTeam" to side(m.str("awayTeamId"), score["away"]))
    }

    // +++ /v1/competitions +++

    /** The id of the competition of [id] (its id or code), or null when the data set has none. */
    private fun competitionFor(id: String) = competitions.firstOrNull { it["id"] == id || it["code"] == id.lowercase() }?.str("id")

    private fun isCompetition(id: String) = competitionFor(id) != null

    /** The competition that a group's round belongs to. */
    private fun groupCompetition(groupId: String?) = competitionOf(round(byId(groups, groupId)?.str("roundId")))

    fun seasons(competitionId: String): List<Json>? = if (isCompetition(competitionId)) seasons else null

    fun rounds(competitionId: String, season: String, query: Query): List<Json>? {
        val id = competitionFor(competitionId) ?: return null
        val found = rounds.filter { competitionOf(it) == id && it.str("seasonYear") == season }.sortedBy { it.int("orderInCompetition") }
        return if (query.one("order") == "DESC") found.reversed() else found
    }

    /** The teams of a season (its year, or "current" for the current one). */
    fun teams(competitionId: String, season: String): List<Json>? =
        if (isCompetition(competitionId) && seasons.any { it.str("year") == season || (season == "current" && it["current"] == true) })
            teams.filter { groupCompetition(it.str("groupId")) == competitionFor(competitionId) }.mapNotNull { team(it.str("id")) } else null

    /** The players of a competition's season (the core's players list): each team's squad players, as in its squad. */
    fun seasonPlayers(competitionId: String, season: String): List<Json>? = teams(competitionId, season)
        ?.flatMap { t -> squad(competitionId, season, t.str("id")!!)!!.list("squad").flatMap { it.list("players") } }

    /** A team's squad in a season: its players grouped by field position, and its coach. */
    fun squad(competitionId: String, season: String, teamId: String): Json? {
        if (teams(competitionId, season) == null || byId(teams, teamId) == null) return null
        val positions = listOf("GOALKEEPER" to "Goalkeepers", "DEFENDER" to "Defenders", "MIDFIELDER" to "Midfielders", "FORWARD" to "Forwards")
        val squad = positions.mapNotNull { (position, name) ->
            val group = players.filter { it["teamId"] == teamId && it["position"] == position }.sortedBy { it.int("jerseyNumber") }
            if (group.isEmpty()) null else mapOf(
                "fieldPosition" to position, "fieldPositionDisplayName" to name,
                "players" to group.map { p ->
                    player(p.str("id"))!! + mapOf(
                        "jerseyNumber" to p.str("jerseyNumber"), "fieldPosition" to position, "fieldPositionDisplayName" to name,
                        "team" to team(teamId), "displayName" to p["internationalName"], "displayNameShort" to p["shortName"]
                    )
                }
            )
        }
        return mapOf("squad" to squad, "coaches" to lineup(teamId)["coaches"])
    }

    /** The competitions of the player ranking (v2/competitions): filtered by age, competitionType, sex, countryCode; paged. */
    fun leagues(query: Query): List<Json> = page(leagues.filter { league ->
        listOf("age" to "age", "competitionType" to "type", "sex" to "sex", "countryCode" to "countryCode")
            .all { (param, key) -> query.one(param)?.let { it == league[key] } ?: true }
    }, query)

    // +++ /v1/standings +++

    /**
     * The table of each group (filter: competitionId, seasonYear or season ("current": any), roundId/roundIds, groupId/groupIds), worked out from the finished
     * and live matches: 3 points a win, ranked by points, goal difference, goals scored.
     */
    fun standings(query: Query): List<Json> {
        val competitionId = query.one("competitionId")?.let { competitionFor(it) ?: return emptyList() }
        val season = (query.one("seasonYear") ?: query.one("seasonId") ?: query.one("season"))?.takeIf { it != "current" }
        val wantedGroups = query.ids("groupId") + query.ids("groupIds")
        val rounds = query.ids("roundId") + query.ids("roundIds")
        return groups.filter {
            (wantedGroups.isEmpty() || it["id"] in wantedGroups) && (rounds.isEmpty() || it["roundId"] in rounds) &&
                (competitionId == null || groupCompetition(it.str("id")) == competitionId)
        }.map { group ->
            val played = matches.filter {
                it["groupId"] == group["id"] && (season == null || it.str("seasonYear") == season) && score(it, it.list("events")) != null
            }
            val rows = teams.filter { it["groupId"] == group["id"] }.map { t -> row(t.str("id")!!, played) }
                .sortedWith(compareByDescending<Json> { it.int("points") }.thenByDescending { it.int("goalDifference") }
                    .thenByDescending { it.int("goalsFor") }.thenBy { it.str("teamId") })
            mapOf(
                "group" to group, "round" to round(group.str("roundId")), "status" to if (played.any { it["status"] == "LIVE" }) "LIVE" else "CONFIRMED",
                "items" to rows.mapIndexed { i, r -> r + ("rank" to i + 1) }
            ).let { it + ("standings" to it["items"]) }
        }
    }

    private fun row(teamId: String, played: List<Json>): Json {
        var won = 0; var wonHome = 0; var drawn = 0; var lost = 0; var lostHome = 0; var gf = 0; var gfHome = 0; var ga = 0
        val form = mutableListOf<String>()
        var live = false
        for (m in played.filter { it["homeTeamId"] == teamId || it["awayTeamId"] == teamId }) {
            val s = score(m, m.list("events"))!!
            val home = m["homeTeamId"] == teamId
            val own = if (home) s.int("home")!! else s.int("away")!!
            val other = if (home) s.int("away")!! else s.int("home")!!
            gf += own; ga += other; if (home) gfHome += own
            live = live || m["status"] == "LIVE"
            when {
                own > other -> { won++; if (home) wonHome++; form += "W" }
                own < other -> { lost++; if (home) lostHome++; form += "L" }
                else -> { drawn++; form += "D" }
            }
        }
        return mapOf(
            "team" to team(teamId), "teamId" to teamId, "played" to won + drawn + lost, "won" to won, "wonHome" to wonHome,
            "wonAway" to won - wonHome, "drawn" to drawn, "lost" to lost, "lostHome" to lostHome, "lostAway" to lost - lostHome,
            "goalsFor" to gf, "goalsForHome" to gfHome, "goalsForAway" to gf - gfHome, "goalsAgainst" to ga,
            "goalDifference" to gf - ga, "points" to won * 3 + drawn, "formGuide" to form.reversed(), "isLive" to live
        )
    }

    // +++ /v1/statistics +++

    private fun playedMatches(query: Query): List<Json>? {
        val competitionIds = query.ids("competitionId").mapNotNull { competitionFor(it) }
        if (query.ids("competitionId").isNotEmpty() && competitionIds.isEmpty()) return null
        val season = query.one("seasonYear")
        // `phase` (QUALIFYING, TOURNAMENT...): only the matches of the rounds of that phase
        val phaseRounds = query.one("phase")?.let { phase -> rounds.filter { it["phase"] == phase }.map { it["id"] }.toSet() }
        val matchId = query.one("matchId")
        return matches.filter {
            (season == null || it.str("seasonYear") == season) && (phaseRounds == null || it["roundId"] in phaseRounds) &&
                (competitionIds.isEmpty() || competitionOf(it) in competitionIds) &&
                (matchId == null || it["id"] == matchId) &&
                score(it, it.list("events")) != null
        }
    }

    /**
     * Player statistics (competitionId, seasonYear, teamId, matchId) counted from the events of the finished and live matches,
     * with the minutes played and the figures of [MatchFigures]; with `type`, only the players who have that statistic, by
     * rank: best first (`order=DESC`: lowest first), each with only that statistic. A player's goals asked as GOALS_FOR
     * (the history overview's all-time goals) are his goals scored.
     */
    fun playerStatistics(query: Query): List<Json> {
        val played = playedMatches(query) ?: return emptyList()
        val events = played.flatMap { it.list("events") }
        val teamIds = query.ids("teamId")
        val rows = players.filter { teamIds.isEmpty() || it["teamId"] in teamIds }.map { p ->
            val id = p["id"]
            fun count(predicate: (Json) -> Boolean) = events.count(predicate)
            val appearances = played.count { m ->
                (m["homeTeamId"] == p["teamId"] || m["awayTeamId"] == p["teamId"]) &&
                    (p["bench"] != true || m.list("events").any { it["type"] == "SUBSTITUTION" && it["playerId"] == id })
            }
            p to mapOf(
                "MATCHES_PLAYED" to appearances, "MINUTES_PLAYED" to played.sumOf { minutes(p, it) },
                "GOALS_SCORED" to count { it["type"] == "GOAL" && it["playerId"] == id && it["subType"] != "OWN_GOAL" },
                "PENALTY_SCORED" to count { it["type"] == "GOAL" && it["playerId"] == id && it["subType"] == "PENALTY" },
                "OWN_GOALS" to count { it["type"] == "GOAL" && it["playerId"] == id && it["subType"] == "OWN_GOAL" },
                "ASSISTS" to count { it["assistId"] == id },
                "YELLOW_CARDS" to count { it["type"] == "YELLOW_CARD" && it["playerId"] == id },
                "RED_CARDS" to count { it["type"] == "RED_CARD" && it["playerId"] == id }
            ).plus(MatchFigures.playerTotals(p, played))
                .let { stats -> if (query.one("type") == "GOALS_FOR") stats + ("GOALS_FOR" to stats["GOALS_SCORED"]) else stats }
        }
        return ranked(rows, query).map { (p, stats) ->
            mapOf("player" to player(p.str("id")), "teams" to listOfNotNull(team(p.str("teamId"))), "statistics" to statistics(stats, query))
        }
    }

    /**
     * The minutes [p] played in [m] (a match of his team): a starter from kick-off, a substitute from the minute he came
     * on, until he went off or the match ended (90 minutes, or the live minute).
     */
    private fun minutes(p: Json, m: Json): Int {
        if (m["homeTeamId"] != p["teamId"] && m["awayTeamId"] != p["teamId"]) return 0
        val end = if (m["status"] == "LIVE") m.int("minute") ?: 0 else 90
        val subs = m.list("events").filter { it["type"] == "SUBSTITUTION" }
        val on = if (p["bench"] == true) subs.firstOrNull { it["playerId"] == p["id"] }?.int("minute") else 0
        val off = subs.firstOrNull { it["playerOutId"] == p["id"] }?.int("minute") ?: end
        return if (on == null) 0 else maxOf(0, off - on)
    }

    /**
     * Team statistics (competitionId, seasonYear, teamId), counted as the player statistics are, with the figures of
     * [MatchFigures] (with `type`, as there); with [among], only from the matches played between those teams (head to head).
     */
    fun teamStatistics(query: Query, among: Set<String>? = null): List<Json> {
        val played = playedMatches(query)?.filter { m -> among == null || (m["homeTeamId"] in among && m["awayTeamId"] in among) } ?: return emptyList()
        val teamIds = query.ids("teamId")
        val rows = teams.filter { teamIds.isEmpty() || it["id"] in teamIds }.map { t ->
            val row = row(t.str("id")!!, played)
            val events = played.flatMap { it.list("events") }.filter { it["teamId"] == t["id"] }
            t to mapOf(
                "MATCHES_PLAYED" to row["played"], "MATCHES_WON" to row["won"], "MATCHES_DRAWN" to row["drawn"],
                "MATCHES_LOST" to row["lost"], "GOALS_SCORED" to row["goalsFor"], "GOALS_CONCEDED" to row["goalsAgainst"],
                "YELLOW_CARDS" to events.count { it["type"] == "YELLOW_CARD" }, "RED_CARDS" to events.count { it["type"] == "RED_CARD" }
            ) + MatchFigures.teamTotals(t.str("id")!!, played)
        }
        return ranked(rows, query).map { (t, stats) -> mapOf("team" to team(t.str("id")), "statistics" to statistics(stats, query)) }
    }

    /**
     * A competition's figures in a season (phase as the player statistics take it), from its finished matches: their goals
     * (own goals too), their count, goals per match, minutes per goal (90 a match), and the goals of each quarter hour,
     * added time in the period it was added to, extra time as one more period when a goal fell in it.
     */
    fun competitionStatistics(competitionId: String, season: String, query: Query): Json? {
        val finished = playedMatches(query.with("competitionId" to competitionId, "seasonYear" to season))
            ?.filter { it["status"] == "FINISHED" } ?: return null
        val minutes = finished.flatMap { it.list("events") }.filter { it["type"] == "GOAL" }.map { it.int("minute")!! }
        val goals = minutes.size
        val played = finished.size
        fun entry(name: String, value: Number) = mapOf("displayName" to name, "value" to value)
        val ends = listOf(15, 30, 45, 60, 75, 90) + if (minutes.any { it > 90 }) listOf(120) else emptyList()
        return mapOf(
            "matchStatistics" to mapOf(
                "GOALS_SCORED" to entry("Goals", goals), "FINISHED_MATCHES" to entry("Matches played", played),
                "GOALS_PER_MATCH" to entry("Goals per match", if (played == 0) 0 else Math.round(goals * 100.0 / played) / 100.0),
                "MINUTES_PER_GOAL" to entry("Minutes per goal", if (goals == 0) 0 else Math.round(played * 90.0 / goals))
            ),
            "goalDistribution" to ends.mapIndexed { i, end ->
                val from = ends.getOrElse(i - 1) { 0 }
                mapOf("displayName" to "${from + 1}-$end", "value" to minutes.count { it > from && it <= end })
            }
        )
    }

    private fun ranked(rows: List<Pair<Json, Map<String, Any?>>>, query: Query): List<Pair<Json, Map<String, Any?>>> {
        val type = query.one("type") ?: return page(rows, query)
        val having = rows.filter { ((it.second[type] as Int?) ?: 0) > 0 }.sortedByDescending { it.second[type] as Int }
        return page(if (query.one("order") == "DESC") having.reversed() else having, query)
    }

    /** The statistics as the service sends them: only those of the asked `type`s (comma-separated), all when none is asked. */
    private fun statistics(stats: Map<String, Any?>, query: Query) = query.ids("type").let { asked ->
        stats.filterKeys { asked.isEmpty() || it in asked }.map { (type, value) -> mapOf("type" to type, "value" to value) }
    }

    // +++ /v1/form-guide +++

    /**
     * The last `numberOfMatches` finished matches of each team: of the two teams of `matchId` (before that match),
     * or of the `teamIds`.
     */
    fun formGuide(query: Query): Json? {
        val match = query.one("matchId")?.let { byId(matches, it) ?: return null }
        val teamIds = match?.let { listOf(it.str("homeTeamId")!!, it.str("awayTeamId")!!) } ?: query.ids("teamIds").toList()
        val count = query.one("numberOfMatches")?.toIntOrNull() ?: 5
        return mapOf("data" to teamIds.mapNotNull { id ->
            val team = team(id) ?: return@mapNotNull null
            val last = matches.filter {
                it["status"] == "FINISHED" && (it["homeTeamId"] == id || it["awayTeamId"] == id) &&
                    (match == null || it.str("kickOff")!! < match.str("kickOff")!!)
            }.reversed().take(count)
            mapOf("team" to team, "formguide" to last.map { m ->
                val s = score(m, m.list("events"))!!
                val own = if (m["homeTeamId"] == id) s.int("home")!! else s.int("away")!!
                val other = if (m["homeTeamId"] == id) s.int("away")!! else s.int("home")!!
                mapOf(
                    "outcome" to if (own > other) "WIN" else if (own < other) "LOSS" else "DRAW",
                    "match" to mapOf(
                        "id" to m["id"], "homeTeam" to team(m.str("homeTeamId")), "awayTeam" to team(m.str("awayTeamId")),
                        "kickOffTime" to mapOf("date" to m["kickOff"]), "score" to mapOf("total" to s), "competition" to competitionJson(m)
                    )
                )
            })
        })
    }
}
