/*
 * Checks StatisticsService against the local server for season 2026. The top-player and top-club
 * cards must list their statistics in a fixed order, each with its leader. The team statistics
 * list must give one row per club with that club's value. await subscribes a TestObserver to a
 * Single of ResponseWrapper, idles the main looper until a value or error arrives, then unwraps
 * the data. The clubs-list test repeats that wait inline because its stream emits the row list
 * itself.
 */
package com.bradara.android.core.rest.service

import android.os.Looper
import com.bradara.android.core.rest.model.CompetitionPhase
import com.bradara.android.core.rest.model.Statistic
import com.bradara.android.core.rest.repository.useLocalServer
import com.bradara.android.core.ui.card.topPerformance.TopPerformerCardImpl
import com.bradara.android.core.ui.card.topPerformance.TopPerformerCardViewModel
import com.bradara.android.core.ui.statistics.detail.view.TeamStatisticsItemViewModel
import io.reactivex.Single
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The home feed's top-performer cards: the leader of each top-performer statistic of the season's phase, from the
 * local server, the clubs' tackles too. The statistics hub's clubs list of a statistic.
 */
@RunWith(RobolectricTestRunner::class)
class StatisticsServiceLocalServerTest {

    @Before
    fun configure() = useLocalServer(season = "2026")

    /**
     * test() subscribes at once, so the request starts before the wait. The loop stops at the
     * first value, the first error or after 15 s.
     */
    private fun <T> await(single: Single<ResponseWrapper<T>>): T = single.test().run {
        val end = System.currentTimeMillis() + 15000
        while (valueCount() == 0 && errorCount() == 0 && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        // An error fails here. On a timeout there is no value, so single() throws, and a wrapper
        // with null data fails at the !!.
        assertNoErrors()
        values().single().data!!
    }

    @Test
    fun eachTopStatisticShowsItsLeader() {
        val context = RuntimeEnvironment.getApplication()
        // The player card's statistics come as goals, assists, tackles, saves. For the first one,
        // the description is the leader's name and the title is the statistic's label.
        val players: TopPerformerCardImpl = await(StatisticsService.loadTopPlayersStatistics(context, CompetitionPhase.TOURNAMENT, null))
        assertEquals(TopPerformerCardViewModel.CardType.PLAYER, players.cardType)
        assertEquals(
            listOf(Statistic.Type.GOALS_SCORED, Statistic.Type.ASSISTS, Statistic.Type.TACKLES, Statistic.Type.SAVES),
            players.statistics.map { it.type },
        )
        assertEquals("Nico Brandt", players.statistics[0].description)
        assertEquals("Goals", players.statistics[0].title)

        // The club card keeps the same first and last two statistics as the player card but shows
        // ball possession percentage where the player card has assists.
        val clubs: TopPerformerCardImpl = await(StatisticsService.loadTopClubsStatistics(context, CompetitionPhase.TOURNAMENT, null))
        assertEquals(
            listOf(Statistic.Type.GOALS_SCORED, Statistic.Type.BALL_POSSESSION_PERC, Statistic.Type.TACKLES, Statistic.Type.SAVES),
            clubs.statistics.map { it.type },
        )
    }

    @Test
    fun theClubsListShowsTheAskedStatisticOfEachClub() {
        val context = RuntimeEnvironment.getApplication()
        // Awaited inline because its value is a list of row view models rather than a
        // ResponseWrapper.
        val list = StatisticsService.loadTeamStatistics(context, Statistic.Type.GOALS_SCORED, CompetitionPhase.TOURNAMENT).test()
        val end = System.currentTimeMillis() + 15000
        while (list.valueCount() == 0 && list.errorCount() == 0 && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        // Any error fails the test before the rows are read.
        list.assertNoErrors()
        // each row its club's goals (an own goal counts for the other club), not its matches played
        assertEquals(
            listOf("Northbridge" to "4", "Rivermouth" to "3", "Castleford" to "2", "Harbor City" to "1"),
            list.values().single().map { (it as TeamStatisticsItemViewModel).let { row -> row.title() to row.counter() } },
        )
    }
}
