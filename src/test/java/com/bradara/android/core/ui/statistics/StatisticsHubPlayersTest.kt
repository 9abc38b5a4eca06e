package com.bradara.android.core.ui.statistics

import android.content.Intent
import android.net.Uri
import com.bradara.android.core.rest.model.Statistic
import com.bradara.android.core.ui.card.statistics.datahelper.StatisticsInnerCardConfig
import com.bradara.android.core.ui.component.rows.player.PlayerRowViewModel
import com.bradara.android.core.ui.statistics.detail.StatisticsPlayerDetailFragment
import com.bradara.android.core.ui.statistics.player.StatisticsHubPlayerFragment
import com.bradara.localserver.LocalServerRule
import com.bradara.ucl.R
import com.bradara.ucl.ui.layOutAsScreen
import com.bradara.ucl.ui.runUntil
import com.bradara.ucl.ui.startAtHome
import com.bradara.ucl.ui.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The statistics hub's players page: the goals list that its most-goals section opens ranks the players best
 * first, as the app's fixed `order=ASC` asks the statistics service, each row with his goals.
 */
@RunWith(RobolectricTestRunner::class)
class StatisticsHubPlayersTest {

    @get:Rule
    val server = LocalServerRule(season = "2026")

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
