package com.bradara.android.core.ui.club.overview

import android.os.Looper
import android.view.View
import android.view.View.MeasureSpec
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.bradara.android.core.component.ui.compose.UIState
import com.bradara.android.core.rest.UefaRestClientProvider
import com.bradara.android.core.rest.UefaRestClientProvider2
import com.bradara.android.core.rest.competition.CompetitionServiceRestClientProvider
import com.bradara.android.core.rest.competition.CompetitionServiceRestClientProvider2
import com.bradara.android.core.rest.model.team.Team
import com.bradara.android.core.ui.club.ClubDetailFragmentBuilder
import com.bradara.android.core.ui.club.ClubDetailState
import com.bradara.android.core.ui.club.ClubDetailViewPagerAdapter.Tab
import com.bradara.android.core.ui.club.stats.ClubStatsCreator
import com.bradara.android.core.ui.player.PlayerDetailFragment
import com.bradara.feature.core.language.ContextStringsHelper
import com.bradara.feature.core.quanono.compose.ResourcesThemeProvider
import com.bradara.feature.stats.common.models.StatsCreator
import com.bradara.localserver.LocalServer
import com.bradara.localserver.LocalServerRule
import com.bradara.ucl.R
import com.bradara.ucl.ui.MainActivity
import com.bradara.ucl.ui.games.HubScreen
import com.bradara.ucl.ui.layOutAsScreen
import com.bradara.ucl.ui.layOutCompose
import com.bradara.ucl.ui.runUntil
import com.bradara.ucl.ui.startAtHome
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The club page's overview tab, its first tab: the club's latest stories, form guide, key statistics, top scorer
 * and squad from the local server under their headers; the statistics header's link opens the statistics tab.
 */
@RunWith(RobolectricTestRunner::class)
class ClubOverviewFragmentTest {

    @get:Rule
    val server = LocalServerRule(season = "2026")

    /** The clients keep the address of the test that made them: each test's are made for its own server. */
    @Before
    fun newClients() {
        UefaRestClientProvider.client = null
        UefaRestClientProvider2.client = null
        CompetitionServiceRestClientProvider.client = null
        CompetitionServiceRestClientProvider2.client = null
    }

    private fun texts(v: View): List<String> =
        (if (v is TextView && v.visibility == View.VISIBLE) listOf(v.text.toString()) else emptyList()) +
            (if (v is ViewGroup) (0 until v.childCount).flatMap { texts(v.getChildAt(it)) } else emptyList())

    @Test
    fun theOverviewTabShowsTheClubsStoriesAndTopScorerAndLinksToItsStatistics() {
        Robolectric.buildActivity(MainActivity::class.java).use { controller ->
            val activity = controller.startAtHome()
            val page = ClubDetailFragmentBuilder("100").build()
            activity.addContentFragment(page)
            shadowOf(Looper.getMainLooper()).idle()
            runUntil(layOut = { activity.window.decorView.layOutAsScreen() }, seconds = 30) { page.viewPagerAdapter != null }
            val pager = page.requireView().findViewById<ViewPager>(R.id.view_pager)!!
            assertEquals(Tab.CLUB, page.viewPagerAdapter!!.tabs[pager.currentItem])

            val overview = page.childFragmentManager.fragments.filterIsInstance<ClubOverviewFragment>().single()
            val list = overview.requireView() as RecyclerView
            val layOut = { page.requireView().layOutAsScreen() }
            // the stories and the statistics header, then (at the end of the list) the club's top scorer
            runUntil(seconds = 30, layOut = layOut) {
                texts(list).containsAll(listOf("Latest stories", "Group A: all you need to know", "Statistics"))
            }
            list.scrollToPosition(list.adapter!!.itemCount - 1)
            // after the statistics header: the form guide, then the top scorer
            runUntil(seconds = 30, layOut = layOut) { texts(list).containsAll(listOf("Form guide", "N. Brandt")) }
            // a tap on the form guide opens a row per match in place of the circles
            val formGuide = (0 until list.childCount).map { list.getChildAt(it) }
                .single { it.findViewById<View>(R.id.normal_layout) != null }
            assertTrue(formGuide.performClick())
            assertEquals(View.GONE, formGuide.findViewById<View>(R.id.normal_layout)!!.visibility)
            assertEquals(View.VISIBLE, formGuide.findViewById<View>(R.id.expanded_layout)!!.visibility)
            list.scrollToPosition(0)
            runUntil(seconds = 30, layOut = layOut) { "Statistics" in texts(list) }

            val links = (0 until list.childCount).mapNotNull { list.getChildAt(it).findViewById<TextView>(R.id.link_text) }
            assertTrue(links.single { it.text == "Statistics" }.performClick())
            assertEquals(Tab.STATISTICS, page.viewPagerAdapter!!.tabs[pager.currentItem])
        }
    }

    /**
     * The newer cards at the end of the overview: the key statistics (a tap opens the statistics tab) and the squad
     * carousel (its title opens the squad tab, a player his page). The list is laid out tall enough to hold every card.
     */
    @Test
    fun theKeyStatisticsAndTheSquadCarouselOpenTheirTabsAndThePlayersPage() {
        Robolectric.buildActivity(MainActivity::class.java).use { controller ->
            val activity = controller.startAtHome()
            val page = ClubDetailFragmentBuilder("100").build()
            activity.addContentFragment(page)
            shadowOf(Looper.getMainLooper()).idle()
            runUntil(layOut = { activity.window.decorView.layOutAsScreen() }, seconds = 30) { page.viewPagerAdapter != null }
            val pager = page.requireView().findViewById<ViewPager>(R.id.view_pager)!!
            val tabs = page.viewPagerAdapter!!.tabs
            // the overview's list as it stands now (going to another tab and back makes it again)
            fun overview(): HubScreen {
                val list = page.childFragmentManager.fragments.filterIsInstance<ClubOverviewFragment>().single().requireView()
                val screen = HubScreen(list)
                runUntil({ screen.texts() }, 30, {
                    list.measure(MeasureSpec.makeMeasureSpec(1080, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(20000, MeasureSpec.EXACTLY))
                    list.layout(0, 0, 1080, 20000)
                    list.layOutCompose()
                }) { screen.texts().joinToString("|").let { shown -> listOf("Key stats", "Won", "Squad", "Nico Brandt").all { it in shown } } }
                return screen
            }
            assertTrue(overview().tap("Key stats"))
            assertEquals(Tab.STATISTICS, tabs[pager.currentItem])

            pager.currentItem = tabs.indexOf(Tab.CLUB)
            assertTrue(overview().tap("Squad"))
            assertEquals(Tab.SQUAD, tabs[pager.currentItem])

            pager.currentItem = tabs.indexOf(Tab.CLUB)
            assertTrue(overview().tap("Nico Brandt"))
            val player = { activity.supportFragmentManager.fragments.filterIsInstance<PlayerDetailFragment>().firstOrNull() }
            runUntil(seconds = 30, layOut = { activity.window.decorView.layOutAsScreen(exactly = true) }) { player()?.playerDetail != null && player()!!.adapter != null }
            assertEquals("1004", player()!!.playerId)
        }
    }

    /** With the server gone every request fails: the overview is an error, not a list with a lone header. */
    @Test
    fun theOverviewIsAnErrorWhenNothingLoads() {
        LocalServer.stop()
        val app = RuntimeEnvironment.getApplication()
        val viewModel = ClubOverviewFramentViewModel(app, ClubStatsCreator(app, StatsCreator()), ContextStringsHelper(), ResourcesThemeProvider(app))
        viewModel.load(ClubDetailState(Team().apply { id = "100" }, "1", "UCL", "2026", emptyList()))
        runUntil({ viewModel.uiState.value }, seconds = 30) { viewModel.uiState.value != UIState.Loading }
        assertTrue(viewModel.uiState.value is UIState.Error)
    }
}
