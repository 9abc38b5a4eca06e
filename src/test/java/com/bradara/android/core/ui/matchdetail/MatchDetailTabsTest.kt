/*
 * Points the API at a fresh local server before each test and loads matches through MatchService,
 * waiting with runUntil. The line-up tab is read from the first nested group whose first child is
 * a text view. Line-up availability is checked with two matches' answers. The statistics tab is
 * checked by its header and by a map from row titles to value pairs. A match id that the server
 * lacks leaves the statistics list empty.
 */
package com.bradara.android.core.ui.matchdetail

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bradara.android.core.api.Api
import com.bradara.android.core.helper.MatchWrapper
import com.bradara.android.core.rest.service.MatchService
import com.bradara.android.core.ui.matchdetail.lineup.MatchLineUpFragment
import com.bradara.android.core.ui.matchdetail.lineup.MatchLineUpFragmentBuilder
import com.bradara.android.core.ui.matchdetail.statistics.MatchStatisticsFragment
import com.bradara.android.core.ui.matchdetail.statistics.MatchStatisticsFragmentBuilder
import com.bradara.android.core.ui.matchdetail.statistics.StatisticsRow
import com.bradara.feature.core.navigation.MatchStatisticsFragmentArgs
import com.bradara.localserver.LocalServer
import com.bradara.ucl.ui.MainActivity
import com.bradara.ucl.ui.runUntil
import com.bradara.ucl.ui.startAtHome
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * Match centre, its line-ups and statistics tabs: each tab loads its match's data from the match service
 * (the local server) and shows it.
 */
@RunWith(RobolectricTestRunner::class)
class MatchDetailTabsTest {

    @Before
    fun startServer() {
        Api.server = LocalServer.start()
    }

    private fun loadMatch(activity: MainActivity, id: String): MatchWrapper {
        var match: MatchWrapper? = null
        // The value arrives asynchronously, hence the wait below; an error surfaces as an
        // AssertionError naming the id.
        MatchService.loadMatch(activity, id).subscribe({ match = it }, { throw AssertionError("match $id not loaded", it) })
        runUntil { match != null }
        return match!!
    }

    /**
     * Casts each direct child to TextView, so the group must hold only text views.
     */
    private fun texts(group: ViewGroup): List<String> = (0 until group.childCount).map { (group.getChildAt(it) as TextView).text.toString() }

    @Test
    fun lineUpsShowBothTeamsStartersAndBench() {
        Robolectric.buildActivity(MainActivity::class.java).use { controller ->
            val activity = controller.startAtHome()
            val match = loadMatch(activity, "2001")
            val fragment = MatchLineUpFragmentBuilder(match).build()
            activity.addContentFragment(fragment)
            // Looked up anew on each call because the fragment's view may not exist yet.
            val rows = { (fragment.view?.findViewById<ViewGroup>(com.bradara.android.core.R.id.swipe_refresh_layout)?.let { findLineUp(it) }) }
            runUntil({ rows()?.let(::texts) }) { rows()?.childCount ?: 0 > 0 }

            val shown = texts(rows()!!)
            // per team: its name, four starters, the bench header and one substitute
            assertEquals(2 * 7, shown.size)
            assertEquals(match.homeTeam.displayName, shown[0])
            assertEquals(match.awayTeam.displayName, shown[7])
            assertEquals(2, shown.count { it == activity.getString(com.bradara.android.core.R.string.core_lib_lineup_bench) })
            assertTrue(shown[1].isNotBlank())
        }
    }

    @Test
    fun lineUpsOfAMatchWithoutThemAreNotAvailable() {
        Robolectric.buildActivity(MainActivity::class.java).use { controller ->
            val activity = controller.startAtHome()
            var available: Boolean? = null
            MatchService.isMatchLineupAvailable(activity, "2006").subscribe { value, _ -> available = value }
            runUntil { available != null }
            assertFalse(available!!)
            // Reset so that the second wait waits for the second answer rather than passing on the
            // first one.
            available = null
            MatchService.isMatchLineupAvailable(activity, "2005").subscribe { value, _ -> available = value }
            runUntil { available != null }
            assertTrue(available!!)
        }
    }

    @Test
    fun statisticsShowBothTeamsValuesSideBySide() {
        Robolectric.buildActivity(MainActivity::class.java).use { controller ->
            val activity = controller.startAtHome()
            val match = loadMatch(activity, "2001")
            // The arguments in order are match id, home id, away id, competition id, the season
            // year as text, and null.
            val fragment = MatchStatisticsFragmentBuilder(
                MatchStatisticsFragmentArgs(match.id, match.homeTeam.id, match.awayTeam.id, match.competitionId!!, match.seasonYear.toString(), null)
            ).build()
            activity.addContentFragment(fragment)
            val list = { fragment.view?.findViewById<RecyclerView>(com.bradara.android.core.R.id.recycler_view) }
            // More than one child means the header plus at least one statistics row.
            runUntil({ fragment.adapter.itemCount }) { (list()?.childCount ?: 0) > 1 }

            val header = list()!!.getChildAt(0).findViewById<TextView>(com.bradara.android.core.R.id.stats_header_title)!!
            assertEquals(activity.getString(com.bradara.android.core.R.string.core_lib_match_detail_tab_stats), header.text.toString())
            // Child 0 is the header; each later row maps its title to a pair of home and away
            // values, and a repeated title keeps its last row.
            val rows = (1 until list()!!.childCount).map { list()!!.getChildAt(it) }.associate {
                it.text(com.bradara.android.core.R.id.stats_title) to (it.text(com.bradara.android.core.R.id.stats_home_value) to it.text(com.bradara.android.core.R.id.stats_away_value))
            }
            // 2:1, one booking for the away side
            assertEquals("2" to "1", rows["Goals"])
            assertEquals("0" to "1", rows["Yellow cards"])
            // then the match's figures
            assertEquals("15" to "9", rows["Attempts"])
        }
    }

    @Test
    fun statisticsOfAMissingMatchShowNoRows() {
        Robolectric.buildActivity(MainActivity::class.java).use { controller ->
            val activity = controller.startAtHome()
            val fragment = MatchStatisticsFragmentBuilder(MatchStatisticsFragmentArgs("9999", "100", "101", "1", "2027", null)).build()
            activity.addContentFragment(fragment)
            runUntil { fragment.isAdded && fragment.view != null }
            runUntil { fragment.view?.findViewById<View>(com.bradara.android.core.R.id.swipe_refresh_layout) != null }
            // Gives background loading real time to finish, then runs main-looper work due within
            // the next 500 ms, so an empty adapter means that nothing arrived.
            Thread.sleep(500)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
            assertEquals(0, fragment.adapter.itemCount)
            // A null statistics object turns into no rows.
            assertEquals(emptyList<List<StatisticsRow>>(), fragment.toRows(null))
        }
    }

    private fun View.text(id: Int) = findViewById<TextView>(id)!!.text.toString()

    /**
     * Searches depth first; a group whose first child is a text view is returned before its own
     * children are searched, so the outermost matching group wins.
     */
    private fun findLineUp(root: ViewGroup): ViewGroup? {
        for (i in 0 until root.childCount) {
            val child = root.getChildAt(i)
            if (child is ViewGroup) {
                if (child.childCount > 0 && child.getChildAt(0) is TextView) return child
                findLineUp(child)?.let { return it }
            }
        }
        return null
    }
}
