package com.bradara.gaminghub.eurofantasy.business.domain.overview

import com.bradara.gaminghub.eurofantasy.business.Store
import com.bradara.gaminghub.eurofantasy.business.domain.User
import com.bradara.gaminghub.eurofantasy.business.domain.config.Config
import com.bradara.gaminghub.eurofantasy.business.domain.config.HomeCards
import com.bradara.gaminghub.eurofantasy.business.domain.gameplay.gamercard.GamerCard
import com.bradara.gaminghub.eurofantasy.business.domain.gameplay.gamercard.GamerCardLeague
import com.bradara.gaminghub.eurofantasy.business.domain.gameplay.gamercard.PlayerDetail
import com.bradara.gaminghub.eurofantasy.business.domain.live.player_points.LivePlayerPoints
import com.bradara.gaminghub.eurofantasy.framework.helper.date.FantasyRelativeTimeFormatter
import java.lang.reflect.Proxy
import java.util.Locale
import java.util.TimeZone
import org.junit.Assert.assertEquals
import org.junit.Test

/** The overview's cards from the game card: the config's order per scenario, the team card per scenario, the leagues. */
class GamerCardStringToOverviewCardsTest {

    private val config = Config(
        homeCards = HomeCards(
            cardList = mapOf("live" to listOf("team", "league", "seasonpoints", "unknown"), "pre" to listOf("team")),
            scenarioCode = mapOf("TR_LIVE" to "live", "TR_LIVE_PTSUB" to "live", "TR_PRE_FIX_AN_1" to "pre"),
        )
    )

    /** A store with this config, not at the end of the tournament, that answers a translation with its key. */
    private val store = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(Store::class.java)) { _, method, args ->
        when (method.name) {
            "getTranslation" -> args[0]
            "getConfig" -> config
            "isEot" -> false
            else -> error(method.name)
        }
    } as Store

    private val formatter = object : FantasyRelativeTimeFormatter {
        override fun formatDeadlineCardRelativeTime(dateTime: String, dateTimeFormat: String) = ""
        override fun formatDeadlineRelativeTime(dateTime: String, dateTimeFormat: String) = ""
    }

    private fun player(id: Int, bench: Int, captain: Int = 0) = PlayerDetail(
        bench, captain, 1, 0, 3, "P$id", "Player $id", id, "1", 5.0, 1, null, 1, null, null, null, null, 0
    )

    private fun league(id: Int, trend: String?, members: Int) = GamerCardLeague(id, "C$id", "League $id", members, null, 2, trend)

    private fun gamerCard(trCode: String) = GamerCard(
        "Team", trCode, null, 2, 2, 2, 2, 1, 10, 40.0, 0.0, 5, 9, 1, "1000",
        null, null, null, null, null, null, null, null, null, null,
        playerDetails = listOf(player(1, 0, captain = 1), player(2, 0), player(3, 1)),
        curLeagues = listOf(league(11, "1", 4)),
        lasLeagues = listOf(league(7, null, 3)),
    )

    private fun user(teamExists: Int) = User(1, "", "", "", "", "", 0, 0, 0, teamExists, "", "")

    private fun cards(trCode: String, user: User?, live: LivePlayerPoints?) = GamerCardStringToOverviewCards.toList(
        store, gamerCard(trCode), live, null, "", emptyList(), emptyList(), false, false, user, formatter, listOf("11")
    )

    @Test
    fun liveTeamCardCountsTheStartersInPlayWithTheCaptainDoubled() {
        val live = LivePlayerPoints(emptyMap(), mapOf("1" to 4, "3" to 6))
        val cards = cards("TR_LIVE", user(1), live)
        // the config's order; the season's points need match day points, an unknown card name is dropped
        assertEquals(listOf(Card.LiveTeamCard::class.java, Card.LeagueCard::class.java), cards.map { it.javaClass })
        val team = cards[0] as Card.LiveTeamCard
        // player 3 sits on the bench and player 2 has no live points: only the captain plays, his 4 points doubled
        assertEquals(listOf(1), team.playingPlayersList.map { it.playerid })
        assertEquals("1 txtPlayer txtInPlay", team.playerInActionLabel)
        assertEquals("8 mPts", team.pts)
        // while the points are calculated the team card is the top performer's
        val top = cards("TR_LIVE_PTSUB", user(1), live)[0] as Card.TopPerformerCard
        assertEquals(Triple(1, 8, 2), Triple(top.topPerformerPlayer?.playerid, top.overallPoints, top.mdId))
    }

    @Test
    fun leaguesListLastSeasonsToRelaunchThenThisSeasonsAndTheCreateEntry() {
        val leagues = (cards("TR_LIVE", user(1), null)[1] as Card.LeagueCard).leagueItems
        assertEquals(3, leagues.size)
        val relaunch = leagues[0] as LeagueItem.RelaunchAndViewLeague
        assertEquals(Pair(7, true), Pair(relaunch.gamerCardLeague.leagueId, relaunch.isLastSeason))
        val current = leagues[1] as LeagueItem.League
        assertEquals(Pair(11, true), Pair(current.gamerCardLeague.leagueId, current.isNewJoinee))
        assertEquals(LeagueItem.CreateOrJoinLeague("createAndJoinLeague"), leagues[2])
        // a user without a team gets neither the leagues nor the season's points
        assertEquals(listOf(Card.LiveTeamCard::class.java), cards("TR_LIVE", user(0), null).map { it.javaClass })
    }

    @Test
    fun manageTeamCardShowsTheDeadlineInLocalTimeOnEitherSideOfDaylightSaving() {
        val zone = TimeZone.getDefault()
        val locale = Locale.getDefault()
        TimeZone.setDefault(TimeZone.getTimeZone("Europe/Berlin"))
        Locale.setDefault(Locale.US)
        try {
            // the deadline is given in UTC (no offset in the config): Berlin is UTC+1 in winter, UTC+2 in summer
            fun deadline(date: String) = (GamerCardStringToOverviewCards.toList(
                store, gamerCard("TR_PRE_FIX_AN_1").copy(utCode = "UT_CRT", deadLineDate = date), null, null, "",
                emptyList(), emptyList(), false, false, user(1), formatter, emptyList()
            ).single() as Card.ManageTeamCard).dateTimeLocalWithOffset
            assertEquals("01/15/2026 19:00:00", deadline("1/15/26 6:00:00 PM"))
            assertEquals("07/15/2026 20:00:00", deadline("7/15/26 6:00:00 PM"))
        } finally {
            TimeZone.setDefault(zone)
            Locale.setDefault(locale)
        }
    }
}
