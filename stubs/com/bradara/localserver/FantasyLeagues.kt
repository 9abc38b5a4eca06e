// Part of the local stand-in for the app's servers: the fantasy game's leagues (services/api/leagues/...), answered
// from the managers and leagues of stubs/data/fantasy.json in the game's envelope. Private leagues are created,
// joined and left for the time the server runs; ranks are worked out from the managers' match-day points. A member who is
// no manager of the data set (the signed-in account) takes his user name and his created team's name from `account`;
// once he has created his team he has public leagues and creates, joins and leaves leagues as a manager does.
package com.bradara.localserver

class FantasyLeagues(data: Json, private val account: (String) -> Json? = { null }) {

    private val managers: List<Json> = data.list("managers")
    private val leagues: MutableList<League> = data.list("leagues").map {
        League(it.int("id")!!, it.str("code")!!, it.str("name")!!, it.str("admin")!!, it.str("season") ?: "current",
            (it["members"] as List<*>).map(Any?::toString).toMutableList())
    }.toMutableList()

    /** Leagues each user joined while the server runs (the "new joinee" leagues). */
    private val joined = mutableMapOf<String, MutableList<Int>>()

    /** Members who joined each league while the server runs, in the order they joined. */
    private val joinees = mutableMapOf<Int, MutableList<String>>()

    private class League(val id: Int, val code: String, var name: String, val admin: String, var season: String, val members: MutableList<String>) {
        /** Last season's members who asked to rejoin before the admin reactivated the league. */
        val requests = mutableListOf<String>()

        /** Members the admin suspended. */
        val suspended = mutableSetOf<String>()
    }

    private fun manager(guid: String) = managers.firstOrNull { it.str("guid") == guid }

    /** A manager, or the signed-in account once he has created his team (his sign-in's country and club, no points yet). */
    private fun member(guid: String) = manager(guid) ?: account(guid)?.takeIf { it["teamName"] != null }

    private fun mdPoints(manager: Json): Map<Int, Int> =
        (manager["mdPoints"] as Map<*, *>?).orEmpty().entries.associate { (md, points) -> md.toString().toInt() to (points as Number).toInt() }

    private fun total(manager: Json, upTo: Int = Int.MAX_VALUE) = mdPoints(manager).filterKeys { it <= upTo }.values.sum()

    /** The last match day with points. */
    private val lastMd: Int get() = managers.flatMap { mdPoints(it).keys }.maxOrNull() ?: 0

    /** Rank of each manager among [guids] by total points (equal points share a rank); [upTo] limits the match days. */
    private fun ranks(guids: List<String>, upTo: Int = Int.MAX_VALUE): Map<String, Int> {
        val totals = guids.associateWith { guid -> manager(guid)?.let { total(it, upTo) } ?: 0 }
        return totals.mapValues { (_, points) -> 1 + totals.values.count { it > points } }
    }

    /** Rows of [guids], best first: rank, points and the trend since the match day before ("-" with no earlier day). */
    private fun rows(guids: List<String>): List<Json> {
        val now = ranks(guids)
        val before = if (lastMd > 1) ranks(guids, lastMd - 1) else null
        return guids.sortedWith(compareBy<String> { now[it] }.thenBy { manager(it)?.str("userName") }).map { guid ->
            val m = manager(guid) ?: account(guid).orEmpty()
            val trend = before?.let { (it.getValue(guid) - now.getValue(guid)).coerceIn(-1, 1).toString() } ?: "-"
            mapOf(
                "guid" to guid, "userName" to m.str("userName"), "fullName" to m.str("userName"), "teamName" to m.str("teamName"),
                "rank" to now[guid].toString(), "rankNo" to now[guid].toString(), "overAllRank" to now[guid].toString(),
                "overallPoints" to total(m).toString(), "overAllPoints" to total(m).toString(), "overAllPointsNew" to total(m),
                "currentGamedayPoints" to (mdPoints(m)[lastMd] ?: 0).toString(), "gamedayPoints" to (mdPoints(m)[lastMd] ?: 0).toString(),
                "mdId" to lastMd, "trend" to trend,
            )
        }
    }

    /**
     * The game card's leagues of [guid]: this season's with his rank and trend in each, then last season's (no trend);
     * and his overall rank now and before the last match day with points, among all managers.
     */
    fun gameCardLeagues(guid: String): Pair<List<Json>, List<Json>> {
        fun item(league: League, row: Json?) = mapOf(
            "leagueId" to league.id, "leagueCode" to league.code, "leagueName" to league.name, "members" to league.members.size,
            "membersNotation" to league.members.size.toString(), "curRank" to row?.get("rank")?.toString()?.toInt(), "trend" to row?.get("trend"),
        )
        val mine = leagues.filter { guid in it.members }
        return mine.filter { it.season == "current" }.map { league -> item(league, rows(league.members).firstOrNull { it["guid"] == guid }) } to
            mine.filter { it.season == "previous" }.map { item(it, null) }
    }

    /** The overall rank of [guid] among all managers, now and before the last match day with points (null before any). */
    fun overallRanks(guid: String): Pair<Int?, Int?> {
        val all = managers.mapNotNull { it.str("guid") }
        return ranks(all)[guid] to (if (lastMd > 1) ranks(all, lastMd - 1)[guid] else null)
    }

    /**
     * The ranks of [guid]'s team on match day [md] among all managers: overall (his points up to it) and of the match
     * day (its points alone); null for one who is no manager.
     */
    fun matchDayRanks(guid: String, md: Int): Pair<Int?, Int?> {
        val all = managers.mapNotNull { it.str("guid") }
        val points = all.associateWith { mdPoints(manager(it)!!)[md] ?: 0 }
        return ranks(all, md)[guid] to points[guid]?.let { own -> 1 + points.values.count { it > own } }
    }

    /** The user's private leagues (this season's with their first [top] members, then last season's). */
    fun privateLeagues(guid: String, top: Int): Any {
        fun item(league: League): Json {
            val members = rows(league.members)
            return mapOf(
                "userLeagueId" to league.id, "leagueCode" to league.code, "leagueName" to league.name,
                "isAdmin" to if (league.admin == guid) 1 else 0, "isDefaultLeague" to 0,
                "isRequested" to if (guid in league.requests) 1 else 0, "memberRequest" to league.requests.size.toString(),
                "totalMembers" to league.members.size, "totalMembersNotation" to league.members.size.toString(),
                "shareLoad" to league.name, "lpTourGamedayId" to lastMd,
                "members" to members.take(top).map { row ->
                    mapOf("guid" to row["guid"], "userName" to row["userName"], "teamName" to row["teamName"], "rank" to row["rank"],
                        "trend" to row["trend"], "overallPoint" to row["overallPoints"], "currentGdPoints" to row["currentGamedayPoints"],
                        "leagueId" to league.id, "isAdmin" to if (league.admin == row["guid"]) 1 else 0)
                },
            )
        }
        val mine = leagues.filter { guid in it.members }
        return envelope(mapOf(
            "current" to mine.filter { it.season == "current" }.map(::item),
            "previous" to mine.filter { it.season == "previous" }.map(::item),
            "mLeagueInfo" to mapOf("totalLeague" to mine.count { it.season == "current" }, "isDefaultLeagueExists" to 0, "retType" to 1),
        ))
    }

    /**
     * The user's public leagues with his rank in each: everyone, his country, and his club's fans (no favourite club
     * yet: the club league asks him to pick one; club 0 is the neutral fans' league).
     */
    fun publicLeagues(guid: String, favTeamId: String?): Any? {
        val me = member(guid) ?: return failure("unknown user")
        fun item(typeId: String, name: String, guids: List<String>, extra: Json = emptyMap()): Json {
            val row = rows(guids).firstOrNull { it["guid"] == guid }
            return mapOf("typeId" to typeId, "leagueName" to name, "rank" to row?.get("rank"), "trend" to row?.get("trend"),
                "totUserCnt" to guids.size.toString(), "totUserCntNew" to guids.size, "showListFlag" to 0,
                "isPtCalDoneForFirstMd" to if (lastMd >= 1) 1 else 0) + extra
        }
        val club = favTeamId?.takeIf { it.isNotBlank() }
        return envelope(listOfNotNull(
            item("1", "Overall", scope("overall", null, guid)),
            item("2", me.str("countryName") ?: "Country", scope("country", me.str("countryId"), guid),
                mapOf("countryId" to me.str("countryId"))),
            if (club == null) item("3", "Club", emptyList(), mapOf("showListFlag" to 1))
            else item("3", if (club == "0") "Neutral" else "Club $club",
                scope("club", club, guid), mapOf("teamId" to club.toInt())),
        ))
    }

    /** A private league's standings: the page [pageNo] of [chunk] rows (rest) and the first [firstChunk] rows (initial). */
    fun leaderboard(leagueId: String, pageNo: Int, chunk: Int, firstChunk: Int): Any? {
        val league = leagues.firstOrNull { it.id.toString() == leagueId } ?: return failure("league not found")
        val rows = rows(league.members)
        return envelope(mapOf(
            "leagueId" to league.id, "leagueCode" to league.code, "leagueName" to league.name, "isPublic" to 0, "isDefaultLeague" to 0,
            "totalMembers" to league.members.size, "totalMembersNotation" to league.members.size.toString(), "shareLoad" to league.name,
            "lp_gamedayId" to lastMd, "pointsGamedayId" to lastMd,
            "rest" to rows.drop((pageNo - 1).coerceAtLeast(0) * chunk).take(chunk), "initial" to rows.take(firstChunk), "self" to emptyList<Json>(),
        ))
    }

    /** The leagues [guid] joined while the server runs. */
    fun newJoinedLeagues(guid: String): Any = envelope(mapOf("userLeagueDets" to joined[guid].orEmpty().map { id ->
        mapOf("leagueId" to id, "leagueName" to leagues.first { it.id == id }.name)
    }))

    /**
     * A league action of [guid] (create, join, leave, delete, suspend a member): a new league needs a name of 3 to 24 characters and gets a
     * fresh six-character code; joining needs an existing code of a league the user is not in yet.
     */
    fun action(guid: String, action: String, body: Json): Any? {
        if (member(guid) == null) return failure("unknown user")
        val code = body.str("code").orEmpty().trim()
        return when (action) {
            "create" -> {
                val name = body.str("name").orEmpty().trim()
                if (name.length !in 3..24) return failure("League name must be 3 to 24 characters")
                val id = (leagues.maxOfOrNull { it.id } ?: 100) + 1
                val newCode = generateSequence(id.toLong() * 7919) { it + 104729 }
                    .map { it.toString(36).uppercase().padStart(6, 'X').takeLast(6) }.first { c -> leagues.none { it.code == c } }
                val league = League(id, newCode, name, guid, "current", mutableListOf(guid))
                leagues += league
                info(league)
            }
            "join" -> {
                val league = leagues.firstOrNull { it.code == code && it.season == "current" } ?: return failure("Invalid league code")
                if (guid in league.members) return failure("You are already a member of this league")
                league.members += guid
                joined.getOrPut(guid) { mutableListOf() } += league.id
                joinees.getOrPut(league.id) { mutableListOf() } += guid
                info(league)
            }
            "leave" -> {
                val league = leagues.firstOrNull { it.code == code && guid in it.members } ?: return failure("Not a member of this league")
                league.members -= guid
                envelope(1)
            }
            "delete" -> {
                val league = leagues.firstOrNull { it.code == code && it.admin == guid } ?: return failure("Only the league's admin can delete it")
                leagues -= league
                envelope(1)
            }
            "suspend", "unsuspend" -> {
                val league = leagues.firstOrNull { it.id.toString() == body.str("id") && it.admin == guid }
                    ?: return failure("Only the league's admin can suspend its members")
                val member = body.str("memberUserId").orEmpty()
                if (member !in league.members || member == guid) return failure("Not a member of this league")
                if (action == "suspend") league.suspended += member else league.suspended -= member
                envelope(1)
            }
            else -> previousSeason(guid, action, body.str("id").orEmpty())
        }
    }

    /**
     * Last season's leagues: its admin reactivates one (with the members who asked to rejoin) or deletes it; a member
     * asks to rejoin (joining at once when it is active again) or leaves it. A deleted league can't be rejoined.
     */
    private fun previousSeason(guid: String, action: String, id: String): Any? {
        if (action !in setOf("rejoin", "reactivate", "prev-delete", "prev-member-delete")) return null
        val league = leagues.firstOrNull { it.id.toString() == id && guid in it.members }
            ?: return failure(if (action == "rejoin") "This league has been deleted" else "League not found")
        val admin = league.admin == guid
        when (action) {
            "reactivate", "prev-delete" -> if (!admin || league.season != "previous") return failure("Only the league's admin can do this")
            "rejoin", "prev-member-delete" -> if (admin) return failure("The admin reactivates or deletes the league")
        }
        when (action) {
            "reactivate" -> {
                league.season = "current"
                league.members.retainAll { it == guid || it in league.requests }
                league.requests.clear()
            }
            "prev-delete" -> leagues -= league
            "rejoin" -> if (league.season == "current") return failure("You are already a member of this league")
                else if (guid !in league.requests) league.requests += guid
            "prev-member-delete" -> { league.members -= guid; league.requests -= guid }
        }
        return envelope(1)
    }

    /** Members of a private league, best first, page [pageNo] of [size]. */
    fun members(leagueId: String, pageNo: Int, size: Int): Any? {
        val league = leagues.firstOrNull { it.id.toString() == leagueId } ?: return failure("league not found")
        return envelope(mapOf("totalMembers" to league.members.size, "members" to rows(league.members)
            .drop((pageNo - 1).coerceAtLeast(0) * size).take(size)
            .map {
                it + ("overallPoint" to it["overallPoints"]) + ("isAdmin" to if (it["guid"] == league.admin) 1 else 0) +
                    ("isLocked" to if (it["guid"] in league.suspended) 1 else 0) + ("userId" to it["guid"])
            }))
    }

    /** The admin renames his league (3 to 24 characters). */
    fun rename(code: String, body: Json): Any? {
        val league = leagues.firstOrNull { it.code == code && it.id.toString() == body.str("id") } ?: return failure("league not found")
        val name = body.str("name").orEmpty().trim()
        if (name.length !in 3..24) return failure("League name must be 3 to 24 characters")
        league.name = name
        return envelope(1)
    }

    /**
     * A private league's share graphic (sharegraphic/poc/v1/images): on the server [origin], its page and its picture
     * in each shape, by the league's code; the pictures are the data set's placeholder (/images/...).
     */
    fun shareGraphic(body: Json, origin: String): Any? {
        val league = leagues.firstOrNull { it.id.toString() == body.str("leagueId") && it.code == body.str("leagueCode") }
            ?: return failure("league not found")
        val path = "/images/fantasy/leagues/${league.code}"
        return envelope(mapOf("domain" to origin, "urls" to mapOf("meta" to "/fantasy/leagues/join/${league.code}",
            "image" to "$path.png", "image916" to "$path-916.png")))
    }

    /** Who joined [leagueId] while the server runs. */
    fun newJoinees(leagueId: String): Any? {
        val league = leagues.firstOrNull { it.id.toString() == leagueId } ?: return failure("league not found")
        val guids = joinees[league.id].orEmpty()
        return envelope(mapOf("cnt" to guids.size.toString(), "lgDet" to guids.map { guid ->
            mapOf("guid" to guid, "leagueId" to league.id, "leagueName" to league.name, "leagueCode" to league.code,
                "teamName" to manager(guid)?.str("teamName"), "userName" to manager(guid)?.str("userName"))
        }))
    }

    /**
     * The managers of a public leaderboard: everyone (overall, knockout), a country's or a club's fans; with [guid], the
     * signed-in account too when he is a member.
     */
    private fun scope(scope: String, id: String?, guid: String? = null): List<String> =
        (managers + listOfNotNull(guid?.let(::member))).distinct().filter {
            when (scope) {
                "country" -> it.str("countryId") == id
                "club" -> it.str("favTeamId") == id
                else -> true
            }
        }.mapNotNull { it.str("guid") }

    /** A public leaderboard's page [pageNo] of [chunk] rows, with the number of its managers. */
    fun publicLeaderboard(scope: String, id: String?, pageNo: Int, chunk: Int): Any {
        val guids = scope(scope, id)
        return envelope(mapOf("totUser" to guids.size.toString(), "totUserNew" to guids.size,
            "userInfo" to rows(guids).drop((pageNo - 1).coerceAtLeast(0) * chunk).take(chunk)))
    }

    /** The user's own row in a public leaderboard (none when he is not in it). */
    fun publicRank(scope: String, id: String?, guid: String): Any =
        envelope(rows(scope(scope, id, guid)).filter { it["guid"] == guid })

    private fun info(league: League) = envelope(mapOf("legcode" to league.code, "legid" to league.id, "legname" to league.name, "retp" to 1))

    private fun failure(message: String) = mapOf("data" to null, "meta" to mapOf("retVal" to 0, "message" to message))

    private fun envelope(value: Any) = mapOf("data" to mapOf("value" to value), "meta" to mapOf("retVal" to 1, "message" to "success"))
}
