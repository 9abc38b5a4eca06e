/*
 * Drives MainActivity into the history hub with the local server and checks each part of it. It
 * covers the seasons grid, a season's hub and the swap through its picker, the overview's selector
 * and link, and the statistics card. It also covers the winners tab and the state card shown when
 * the server is stopped. await pumps the main looper until a lookup returns non-null and fails
 * after 20 s, naming what did not show. RecyclerViews create their child views only during layout,
 * so lists are measured and laid out at fixed sizes before their children are read.
 */
package com.bradara.android.core.history.ui.hub

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.GridView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bradara.android.core.history.ui.component.view.SeasonPickerItemView
import com.bradara.android.core.history.ui.season.HistorySeasonHubFragment
import com.bradara.android.core.rest.UefaRestClientProvider2
import com.bradara.localserver.LocalServer
import com.bradara.localserver.LocalServerRule
import com.bradara.ucl.R
import com.bradara.ucl.ui.MainActivity
import com.bradara.ucl.ui.startAtHome
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The history hub: the overview, the past seasons from the local server, each with its winner, and a season's hub. */
@RunWith(RobolectricTestRunner::class)
class HistoryHubTest {

    @get:Rule
    val server = LocalServerRule()

    /**
     * Idles first, then looks, then checks the deadline. A lookup that succeeds on the last pass
     * still returns, and a timeout throws IllegalStateException with the given name.
     */
    private fun <T> MainActivity.await(what: String, find: () -> T?): T {
        val end = System.currentTimeMillis() + 20_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            find()?.let { return it }
            check(System.currentTimeMillis() < end) { "$what did not show" }
            Thread.sleep(20)
        }
    }

    /**
     * Waits until the hub's child fragment manager holds exactly one seasons fragment whose view
     * exists. singleOrNull gives null while there are none or several.
     */
    private fun MainActivity.openHistoryHub(): HistoryHubSeasonsFragment {
        addContentFragment(HistoryHubFragmentBuilder().build())
        return await("the seasons tab") { supportFragmentManager.fragments.filterIsInstance<HistoryHubFragment>().singleOrNull()
            ?.childFragmentManager?.fragments?.filterIsInstance<HistoryHubSeasonsFragment>()?.singleOrNull()?.takeIf { it.view != null } }
    }

    /** The tab's list, laid out on a phone's screen. */
    private fun HistoryBaseFragment.list(): RecyclerView = requireView().findViewById<RecyclerView>(R.id.recycler_view)!!.apply {
        // An exact 1080 × 1920 spec, so layout binds the items that fit on a phone-sized screen.
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 1920)
    }

    /** The seasons of the all-seasons card as it shows them: title, and the winner its logo names. */
    private fun GridView.seasons(): List<Pair<String, String?>> = (0 until adapter.count).map { position ->
        val item = adapter.getView(position, null, FrameLayout(context)) as SeasonPickerItemView
        // Builds each item by calling the adapter directly with a throwaway parent. The winner is
        // the logo's content description, or null while the logo is not visible.
        item.title.text.toString() to item.logo.contentDescription?.toString()?.takeIf { item.logo.visibility == View.VISIBLE }
    }

    @Test
    fun theSeasonsTabListsThePastSeasonsWithTheirWinnersAndOpensASeasonsHub() {
        Robolectric.buildActivity(MainActivity::class.java).use { controller ->
            val activity = controller.startAtHome()
            val tab = activity.openHistoryHub()
            val grid = activity.await("the all-seasons card") {
                tab.list().findViewById<GridView>(R.id.history_all_seasons_card_grid_view)
            }
            // newest first; the 2023/24 final was drawn and won on penalties by the away side
            assertEquals(listOf("2024/25" to "Castleford", "2023/24" to "Harbor City", "2022/23" to "Castleford"), grid.seasons())

            // Position 1 is the 2023/24 season. Clicking a freshly built item view opens that
            // season's hub.
            grid.adapter.getView(1, null, grid).performClick()
            // Waits until the description is filled, which happens only once the season's data has
            // loaded.
            val hub = activity.await("the season hub") {
                activity.supportFragmentManager.fragments.filterIsInstance<HistorySeasonHubFragment>().singleOrNull()
                    ?.takeIf { it.seasonDescriptionTextView?.text?.isNotEmpty() == true }
            }
            // The season labelled "2023/24" has year 2024, the later of its two years.
            assertEquals(2024, hub.seasonYear)
            assertEquals("Winner: Harbor City", hub.headerSeasonSubtitle.text.toString())
            assertEquals("Final: Rivermouth 1–1 Harbor City", hub.seasonDescriptionTextView.text.toString())

            // the hub's season picker swaps it for the season picked: back still leads to the history hub
            val picker = hub.allSeasonsPickerView.recyclerView.apply {
                // The picker gets 400 px of height so its items are laid out as children and can
                // be clicked.
                measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY))
                layout(0, 0, 1080, 400)
            }
            (0 until picker.childCount).map { picker.getChildAt(it) as SeasonPickerItemView }.single { it.title.text == "2022/23" }.performClick()
            // singleOrNull with year 2023 holds only once the first season hub has been replaced
            // rather than joined by a second one.
            val swapped = activity.await("the other season's hub") {
                activity.supportFragmentManager.fragments.filterIsInstance<HistorySeasonHubFragment>().singleOrNull()
                    ?.takeIf { it.seasonYear == 2023 && it.seasonDescriptionTextView?.text?.isNotEmpty() == true }
            }
            assertEquals("Final: Castleford 1–0 Rivermouth", swapped.seasonDescriptionTextView.text.toString())
            activity.supportFragmentManager.popBackStackImmediate()
            // Only fragment classes whose names contain "History" are compared, so no season hub
            // may remain after one pop.
            assertEquals(listOf(HistoryHubFragment::class.java), activity.supportFragmentManager.fragments.map { it.javaClass }.filter { it.name.contains("History") })
        }
    }

    @Test
    fun theOverviewTabShowsThePastSeasonsAndItsLinkOpensTheSeasonsTab() {
        Robolectric.buildActivity(MainActivity::class.java).use { controller ->
            val activity = controller.startAtHome()
            activity.openHistoryHub()
            val hub = activity.supportFragmentManager.fragments.filterIsInstance<HistoryHubFragment>().single()
            // The overview tab is the one selected when the hub opens.
            assertEquals(HistoryHubFragment.Tab.OVERVIEW.ordinal, hub.viewPager.currentItem)
            val overview = hub.childFragmentManager.fragments.filterIsInstance<HistoryHubOverviewFragment>().single()
            val seasons = activity.await("the season selector") {
                // Waits until the selector's adapter has items; an empty list is treated as not
                // shown yet.
                overview.list().findViewById<RecyclerView>(R.id.history_season_picker_recycler_view)?.takeIf { (it.adapter?.itemCount ?: 0) > 0 }
            }
            seasons.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY))
            seasons.layout(0, 0, 1080, 400)
            val items = (0 until seasons.childCount).map { seasons.getChildAt(it) as SeasonPickerItemView }
            // Unlike the grid helper, this reads the content description without checking the
            // logo's visibility.
            assertEquals(listOf("2024/25" to "Castleford", "2023/24" to "Harbor City", "2022/23" to "Castleford"),
                items.map { it.title.text.toString() to it.logo.contentDescription?.toString() })

            // The all-seasons link switches the pager; idling lets that switch run before the tab
            // is read.
            overview.list().findViewById<TextView>(R.id.history_season_picker_all_seasons)!!.performClick()
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals(HistoryHubFragment.Tab.SEASONS.ordinal, hub.viewPager.currentItem)
        }
    }

    @Test
    fun theOverviewShowsTheAllTimeStatisticsCardWithTheTeamsMostTitlesFirst() {
        // the statistics client keeps the address of the test that made it: this test's is made for its own server
        UefaRestClientProvider2.client = null
        Robolectric.buildActivity(MainActivity::class.java).use { controller ->
            val activity = controller.startAtHome()
            activity.openHistoryHub()
            val hub = activity.supportFragmentManager.fragments.filterIsInstance<HistoryHubFragment>().single()
            val overview = hub.childFragmentManager.fragments.filterIsInstance<HistoryHubOverviewFragment>().single()
            // the card is the list's last item: laid out on a long list, so that every item shows
            fun list() = overview.list().apply {
                // 20000 px of height, so layout creates every item of the list, the statistics
                // card included.
                measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY))
                layout(0, 0, 1080, 20000)
            }
            // Finds the statistics pager page titled "Most titles" and returns it only when
            // exactly one page carries that title.
            val titles = activity.await("the statistics card's title wins") {
                list().findViewById<View>(R.id.history_stats_view_pager)?.let { pager ->
                    (0 until (pager as ViewGroup).childCount).map { pager.getChildAt(it) }
                        .singleOrNull { it.findViewById<TextView>(R.id.history_stats_item_title)?.text?.toString() == "Most titles" }
                }
            }
            assertEquals("All-time records", list().findViewById<TextView>(R.id.history_stats_title)!!.text.toString())
            val container = titles.findViewById<ViewGroup>(R.id.history_statistics_view_content_layout)!!
            // Each row becomes a pair of team name and title count, in the order shown.
            val rows = (0 until container.childCount).map { container.getChildAt(it) }.map { row ->
                row.findViewById<TextView>(R.id.statistics_row_title)!!.text.toString() to row.findViewById<TextView>(R.id.statistics_row_value)!!.text.toString()
            }
            // the local server's past finals, ranked by the competition statistics server
            assertEquals(listOf("Castleford" to "2", "Harbor City" to "1"), rows)
        }
    }

    @Test
    fun theWinnersTabCountsEachTeamsTitlesMostFirst() {
        Robolectric.buildActivity(MainActivity::class.java).use { controller ->
            val activity = controller.startAtHome()
            activity.openHistoryHub()
            val hub = activity.supportFragmentManager.fragments.filterIsInstance<HistoryHubFragment>().single()
            // The winners tab is picked in code, not by a click.
            hub.selectTab(HistoryHubFragment.Tab.WINNERS)
            val winners = activity.await("the winners") {
                // The lookup counts as shown only once the adapter has items.
                hub.childFragmentManager.fragments.filterIsInstance<HistoryHubWinnersFragment>().singleOrNull()?.view
                    ?.findViewById<RecyclerView>(R.id.recycler_view)?.takeIf { it.adapter?.itemCount ?: 0 > 0 }
            }
            winners.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            winners.layout(0, 0, 1080, 1920)
            // Rows without a team-name view are skipped, so only team rows are compared.
            val rows = (0 until winners.childCount).map { winners.getChildAt(it) }.mapNotNull { row ->
                row.findViewById<TextView>(R.id.history_winners_team_name)?.let { it.text.toString() to row.findViewById<TextView>(R.id.history_winners_counter)!!.text.toString() }
            }
            // the drawn 2023/24 final counts for the side that won its penalties
            assertEquals(listOf("Castleford" to "2", "Harbor City" to "1"), rows)
        }
    }

    @Test
    fun theSeasonsTabShowsItsStateCardWhenTheSeasonsCannotBeLoaded() {
        Robolectric.buildActivity(MainActivity::class.java).use { controller ->
            val activity = controller.startAtHome()
            // Stopped after the home screen has started, so the history hub's requests are the
            // ones that fail.
            LocalServer.stop()
            val tab = activity.openHistoryHub()
            // The list's first child must be a TextView and the progress bar gone, meaning loading
            // has ended in the state card.
            val state = activity.await("the state card") {
                (tab.list().getChildAt(0) as? TextView)?.takeIf { tab.progressBar.visibility == View.GONE }
            }
            // The state card's text when the seasons can't be loaded.
            assertEquals("No history to show", state.text.toString())
        }
    }
}
