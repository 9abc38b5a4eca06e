package com.bradara.android.core.ui.statistics

import android.content.Intent
import android.net.Uri
import com.bradara.android.core.rest.UefaRestClientProvider2
import com.bradara.android.core.rest.model.Statistic
import com.bradara.android.core.ui.card.matchesplayed.MatchesPlayedCardViewModel
import com.bradara.android.core.ui.card.matchesplayed.section.chart.ColumnChartView
import com.bradara.android.core.ui.card.statistics.datahelper.StatisticsInnerCardConfig
import com.bradara.android.core.ui.component.rows.player.PlayerRowViewModel
import com.bradara.android.core.ui.statistics.detail.StatisticsPlayerDetailFragment
import com.bradara.android.core.ui.statistics.overview.StatisticsHubOverviewFragment
import com.bradara.android.core.ui.statistics.player.StatisticsHubPlayerFragment
import com.bradara.localserver.LocalServerRule
import com.bradara.ucl.R
import com.bradara.ucl.ui.layOutAsScreen
import com.bradara.ucl.ui.runUntil
import com.bradara.ucl.ui.startAtHome
import com.bradara.ucl.ui.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The statistics hub's players page: the goals list that its most-goals section opens ranks the players best
 * first, as the app's fixed `order=ASC` asks the statistics service, each row with his goals; and its overview's matches
 * played card, from the competition's finished matches.
 */
@RunWith(RobolectricTestRunner::class)
class StatisticsHubPlayersTest {

    @get:Rule
    val server = LocalServerRule(season = "2026")

    /** The client keeps the address of the test that made it: each test's is made for its own server. */
    @Before
    fun newClient() {
        UefaRestClientProvider2.client = null
    }

    @Test
    fun mostGoalsListsTheTopScorerFirst() = onPlayersPage { activity, page, layOut ->
        page.onStatisticsCTAClick(StatisticsInnerCardConfig.CardType.PLAYER, Statistic.Type.GOALS_SCORED)
        fun list() = activity.supportFragmentManager.fragments.filterIsInstance<StatisticsPlayerDetailFragment>().firstOrNull()
        runUntil({ "the goals list did not load: ${list()}" }, 15, layOut) { list()?.adapter?.items?.isNotEmpty() == true }
        val rows = list()!!.adapter.items.map { it as PlayerRowViewModel }
        assertEquals("Nico Brandt", rows[0].title())
        // each row shows the player's goals, not his matches played (Kai Moor: three)
        assertEquals(listOf("3", "2", "1", "1", "1", "1"), rows.map { it.number() })
    }

    @Test
    fun theOverviewShowsTheMatchesPlayed() = onPlayersPage { _, page, layOut ->
        val hub = page.parentFragment as StatisticsHubFragment
        hub.setActiveTab(StatisticsHubFragment.HubPage.OVERVIEW)
        fun overview() = hub.childFragmentManager.fragments.filterIsInstance<StatisticsHubOverviewFragment>().firstOrNull()
        runUntil({ "the overview did not load: ${overview()?.adapter?.items}" }, 15, layOut) { overview()?.adapter?.items?.isNotEmpty() == true }
        val goals = (overview()!!.adapter.items[0] as MatchesPlayedCardViewModel).goalsStatisticsViewModel!!
        // the tournament's four finished matches (not the live one) and their nine goals, one every 40 minutes
        assertEquals(listOf("Goals per match" to "2.3", "Goals" to "9", "Minutes per goal" to "40"),
            listOf(goals.goalsPerMatchData, goals.totalGoalsData, goals.goalsScoredEveryData).map { it?.first to it?.second })
    }

    /** The overview's chart of when goals fall, for goals in one period only: the separator, its column and its label. */
    @Test
    fun theGoalsChartOfOnePeriodShowsItsColumn() {
        val chart = ColumnChartView(RuntimeEnvironment.getApplication())
        chart.setData(linkedMapOf("1-15" to 2))
        assertEquals(3, chart.childCount)
    }

}

/** Opens the statistics link of the players page and runs [check] once the page has its phase. */
internal fun onPlayersPage(check: (MainActivity, StatisticsHubPlayerFragment, () -> Unit) -> Unit) {
    val url = Uri.parse("https://www.example.com/championsleague/statistics/players")
    Robolectric.buildActivity(MainActivity::class.java, Intent(Intent.ACTION_VIEW, url)).use { controller ->
        val activity = controller.startAtHome()
        // laid out as a screen: the pager makes its pages and the phase spinner reports its phase on layout
        val layOut = { activity.window.decorView.layOutAsScreen(exactly = true) }
        var page: StatisticsHubPlayerFragment? = null
        var hub: StatisticsHubFragment? = null
        runUntil({ "the players page has no phase: $hub, $page, ${page?.currentCompetitionPhase}" }, 30, layOut) {
            hub = activity.supportFragmentManager.findFragmentById(R.id.fragment_place_rn) as? StatisticsHubFragment
            page = hub?.childFragmentManager?.fragments?.filterIsInstance<StatisticsHubPlayerFragment>()?.firstOrNull()
            // the phase the spinner shows, as the spinner reports it to the hub
            if (page != null && page!!.currentCompetitionPhase == null) hub!!.spinner.let { it.onItemSelectedListener?.onItemSelected(it, null, it.selectedItemPosition, 0) }
            page?.currentCompetitionPhase != null
        }

        check(activity, page!!, layOut)
    }
}
