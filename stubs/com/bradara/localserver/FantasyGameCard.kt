// Part of the local stand-in for the app's servers: the fantasy game's game card (services/api/Gameplay/gamercard), worked
// out from the managers, fixtures and players of stubs/data/fantasy.json, the leagues and the teams kept while the server runs.
package com.bradara.localserver

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class FantasyGameCard(private val data: Json, private val leagues: FantasyLeagues, private val teams: FantasyUserTeams) {

    /**
     * The game card of the manager or the team's creator with [socialId] (none for another user): the tour's current match day and its scenario
     * (live once it is locked, else open for transfers before its deadline), the points of the last match day whose
     * points are out, his season's points and overall rank with its trend, the first five match days with their
     * deadlines and his points, every match day's points and the managers' average, his leagues and his team's players.
     */
    fun card(socialId: String?): Any {
        val managers = data.list("managers")
        // a manager, or a user who created his team here (the game's sign-in gives him the guid g-<socialId>)
        val me = managers.firstOrNull { socialId != null && it.str("socialId") == socialId }
            ?: teams.created("g-$socialId")?.let { mapOf("guid" to "g-$socialId", "socialId" to socialId, "teamName" to it["teamName"]) }
            ?: return envelope(null)
        val guid = me.str("guid")!!
        val tourId = data.obj("config")?.get("tourId")?.let { (it as Number).toInt().toString() }
        val tour = data.obj("tours")?.obj(tourId ?: "") ?: return envelope(null)
        val fixtures = tour.list("fixtures")
        val current = fixtures.firstOrNull { it.int("mdIsCurrent") == 1 } ?: fixtures.last()
        val live = current.int("mdIsLocked") == 1
        val mdId = current.int("mdId")!!
        val gameDay = current.int("gameday")
        // points are out for the live match day, else for the last locked one before it
        val pointsMd = if (live) current else fixtures.lastOrNull { it.int("mdIsLocked") == 1 && it.int("mdId")!! < mdId }
        val points = mdPoints(me)
        val (rank, prevRank) = leagues.overallRanks(guid)
        val (curLeagues, lasLeagues) = leagues.gameCardLeagues(guid)
        val mds = fixtures.associate { it.int("mdId")!! to it }
        val card = mutableMapOf<String, Any?>(
            "teamName" to me.str("teamName"),
            "trCode" to if (live) "TR_LIVE" else "TR_STR_MD_LIN_AN_0",
            "utCode" to if (live) null else "UT_TRF",
            "matchDay" to mdId, "gameDay" to gameDay, "deadLineDate" to current.str("deadline")?.let(::cardDate),
            "ptGameday" to pointsMd?.int("gameday"), "pointCalGamedayId" to pointsMd?.int("gameday"),
            "isFixturePtCardGDID" to gameDay, "isTourActive" to 1,
            "gdPoints" to pointsMd?.let { points[it.int("mdId")] },
            "trPoints" to points.values.sum().toDouble(),
            "trRank" to rank, "trPrevRank" to prevRank,
            "trTrend" to if (rank == null || prevRank == null) 0 else (prevRank - rank).coerceIn(-1, 1),
            "trPlayers" to managers.size.toString(),
            "trTopPer" to rank?.let { it * 100.0 / managers.size },
            "allMdPoints" to points.toSortedMap().map { (md, pts) -> mapOf("md" to md, "points" to pts) },
            "avgMdPoints" to points.keys.sorted().map { md ->
                mapOf("md" to md, "points" to managers.map { mdPoints(it)[md] ?: 0 }.average())
            },
            "curLeagues" to curLeagues, "lasLeagues" to lasLeagues,
            "playerDetails" to players(tour, guid, mdId),
        )
        mds.keys.sorted().take(5).forEachIndexed { i, md ->
            card["md${i + 1}Date"] = mds.getValue(md).str("deadline")
            card["md${i + 1}Points"] = points[md]
        }
        return envelope(card)
    }

    /**
     * A fixture's deadline (MM/dd/yyyy HH:mm:ss, the local time the feature cards' timers read as it stands) in the form
     * the game card's deadLineDate takes (MM/d/yy h:mm:ss a): at the config's offset, which the app takes off again.
     */
    private fun cardDate(deadline: String): String {
        val offset = (data.obj("config")?.get("offset") as Number?)?.toLong() ?: 0
        val at = SimpleDateFormat("MM/dd/yyyy HH:mm:ss", Locale.ENGLISH).parse(deadline)!!.time + offset * 3_600_000
        return SimpleDateFormat("MM/d/yy h:mm:ss a", Locale.ENGLISH).format(Date(at))
    }

    private fun mdPoints(manager: Json): Map<Int, Int> =
        (manager["mdPoints"] as Map<*, *>?).orEmpty().entries.associate { (md, pts) -> md.toString().toInt() to (pts as Number).toInt() }

    /** The players of the team [guid] keeps for the match day, with their club, value, status and points so far. */
    private fun players(tour: Json, guid: String, mdId: Int): List<Json>? {
        val team = teams.teamOf(guid, mdId) ?: return null
        val clubs = tour.list("teams").associateBy { it["id"].toString() }
        val all = tour.list("players").associateBy { it.str("id") }
        return (team["playerid"] as List<*>).map { it as Json }.mapNotNull { pick ->
            val p = all[pick["id"].toString()] ?: return@mapNotNull null
            val club = clubs[p.str("tId")]
            mapOf(
                "playerid" to pick["id"], "benchposition" to pick["benchposition"], "iscaptain" to pick["iscaptain"], "matchday" to mdId,
                "playerdisplayname" to p.str("pDName"), "playerfullname" to p.str("pFName"), "playerstatus" to p.str("pStatus"),
                "playervalue" to p["value"], "skill" to p["skill"], "sperc" to p["selPer"], "tid" to p.str("tId")?.toInt(),
                "tname" to p.str("tName"), "toffname" to club?.str("offName"), "tsname" to club?.str("shortName"),
                "overallpoints" to (p["mdPoints"] as Map<*, *>?).orEmpty().values.sumOf { (it as Number).toInt() }, "mom" to 0,
            )
        }
    }

    private fun envelope(value: Any?) = mapOf("data" to mapOf("value" to value), "meta" to mapOf("retVal" to 1, "message" to "success"))
}
