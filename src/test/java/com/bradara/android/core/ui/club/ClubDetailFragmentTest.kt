package com.bradara.android.core.ui.club

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import com.bradara.android.core.R
import com.bradara.android.core.ui.club.ClubDetailViewPagerAdapter.Tab
import com.bradara.android.core.component.ui.compose.UIState
import com.bradara.android.core.rest.UefaRestClientProvider
import com.bradara.android.core.rest.competition.CompetitionServiceRestClientProvider
import com.bradara.localserver.LocalServerRule
import com.bradara.ucl.ui.MainActivity
import com.bradara.ucl.ui.startAtHome
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The club page (job 12): opened for a team as the app opens it (its builder with the team's id, added as the
 * activity's content), it shows the team that the local server has for the app's competition.
 */
@RunWith(RobolectricTestRunner::class)
class ClubDetailFragmentTest {

    @get:Rule
    val server = LocalServerRule(season = "2026")

    /** The older clients keep the address of the server they were first built for: each test builds them anew. */
    @Before
    fun freshClients() {
        CompetitionServiceRestClientProvider.client = null
        UefaRestClientProvider.client = null
    }

    private fun texts(v: View): List<String> =
        (if (v is RootForTest) texts(v.semanticsOwner.rootSemanticsNode) else emptyList()) +
            (if (v is TextView) listOf(v.text.toString()) else emptyList()) +
            (if (v is ViewGroup) (0 until v.childCount).flatMap { texts(v.getChildAt(it)) } else emptyList())

    private fun texts(node: SemanticsNode): List<String> =
        (node.config.getOrNull(SemanticsProperties.Text)?.map { it.text } ?: emptyList()) + node.children.flatMap { texts(it) }

    private fun layout(v: View) {
        if (v is RootForTest) v.measureAndLayoutForTest()
        if (v is ViewGroup) (0 until v.childCount).forEach { layout(v.getChildAt(it)) }
    }

    private fun runUntil(root: () -> View?, done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out; the screen shows ${root()?.let { texts(it) }}" }
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            root()?.let { layout(it) }
        }
    }

    @Test
    fun theClubPageShowsTheTeamFromTheServer() {
        Robolectric.buildActivity(MainActivity::class.java).use { controller ->
            val activity = controller.startAtHome()
            val page = ClubDetailFragmentBuilder("101").build()
            activity.addContentFragment(page)
            shadowOf(Looper.getMainLooper()).idle()

            val model = ViewModelProvider(activity)[ClubDetailFragmentViewModel::class.java]
            runUntil({ page.view }) { model.uiState.value is UIState.Success<*> && texts(page.requireView()).contains("Rivermouth") }

            val state = (model.uiState.value as UIState.Success<ClubDetailState>).data
            assertEquals("101", state.team.id)
            assertEquals("1", state.competitionId)
            // the toolbar and the header name the team
            assertTrue(texts(page.requireView()).count { it == "Rivermouth" } >= 2)
        }
    }

    @Test
    fun anUnknownTeamLeavesThePageWithoutATeam() {
        Robolectric.buildActivity(MainActivity::class.java).use { controller ->
            val activity = controller.startAtHome()
            val page = ClubDetailFragmentBuilder("999").build()
            activity.addContentFragment(page)
            val model = ViewModelProvider(activity)[ClubDetailFragmentViewModel::class.java]
            runUntil({ page.view }) { model.uiState.value is UIState.Error }
            assertEquals(null, page.viewPagerAdapter)
        }
    }

    private fun nodes(v: View): List<SemanticsNode> =
        (if (v is RootForTest) nodes(v.semanticsOwner.rootSemanticsNode) else emptyList()) +
            (if (v is ViewGroup) (0 until v.childCount).flatMap { nodes(v.getChildAt(it)) } else emptyList())

    private fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { nodes(it) }

    private fun ClubDetailFragment.showTab(tab: Tab) {
        requireView().findViewById<ViewPager>(R.id.view_pager)!!.currentItem = viewPagerAdapter!!.tabs.indexOf(tab)
    }

    @Test
    fun theTableTabShowsTheClubsGroupAndOpensATappedTeam() {
        Robolectric.buildActivity(MainActivity::class.java).use { controller ->
            val activity = controller.startAtHome()
            val page = ClubDetailFragmentBuilder("101").build()
            activity.addContentFragment(page)
            runUntil({ page.view }) { page.viewPagerAdapter != null }
            val tabs = page.viewPagerAdapter!!.tabs
            assertEquals(listOf(Tab.FIXTURES, Tab.TABLE, Tab.SQUAD, Tab.STATISTICS), tabs)

            page.showTab(Tab.TABLE)
            val group = listOf("Group A", "Northbridge", "Rivermouth", "Castleford", "Harbor City", "Pts")
            runUntil({ page.view }) { texts(page.requireView()).containsAll(group) }

            // a team's row opens that team's club page
            nodes(page.requireView()).first { node ->
                node.config.getOrNull(SemanticsProperties.Text)?.any { it.text == "Northbridge" } == true &&
                    node.config.getOrNull(SemanticsActions.OnClick) != null
            }.config[SemanticsActions.OnClick].action!!.invoke()
            runUntil({ page.view }) {
                activity.supportFragmentManager.fragments.any { it is ClubDetailFragment && it.teamId == "100" }
            }
        }
    }

    @Test
    fun theStatisticsTabShowsTheClubsStatisticsBySection() {
        Robolectric.buildActivity(MainActivity::class.java).use { controller ->
            val activity = controller.startAtHome()
            val page = ClubDetailFragmentBuilder("101").build()
            activity.addContentFragment(page)
            runUntil({ page.view }) { page.viewPagerAdapter != null }
            page.showTab(Tab.STATISTICS)
            val sections = listOf("Key stats", "Disciplinary", "All club statistics")
            runUntil({ page.view }) { texts(page.requireView()).containsAll(sections) }
        }
    }
}
