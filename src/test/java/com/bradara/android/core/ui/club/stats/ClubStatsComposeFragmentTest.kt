/*
 * Opens the club page of team "101" in the running app with the local server serving the 2026
 * season. It moves the page's pager to the statistics tab and waits until the shown texts include
 * every expected section title. The pager index comes from the adapter's tab list, so the test
 * does not depend on the order of the tabs.
 */
package com.bradara.android.core.ui.club.stats

import android.os.Looper
import androidx.viewpager.widget.ViewPager
import com.bradara.android.core.R
import com.bradara.android.core.ui.club.ClubDetailFragmentBuilder
import com.bradara.android.core.ui.club.ClubDetailViewPagerAdapter.Tab
import com.bradara.localserver.LocalServerRule
import com.bradara.ucl.ui.MainActivity
import com.bradara.ucl.ui.games.HubScreen
import com.bradara.ucl.ui.startAtHome
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The club page's statistics tab: it shows the team's statistics from the local server section by section,
 * and the card of the statistics hub.
 */
@RunWith(RobolectricTestRunner::class)
class ClubStatsComposeFragmentTest {

    @get:Rule
    val server = LocalServerRule(season = "2026")

    @Test
    fun theStatisticsTabShowsTheClubsStatisticsBySection() {
        Robolectric.buildActivity(MainActivity::class.java).use { controller ->
            val activity = controller.startAtHome()
            val page = ClubDetailFragmentBuilder("101").build()
            activity.addContentFragment(page)
            // Runs queued main-looper work so that the added fragment has a view before
            // requireView is called.
            shadowOf(Looper.getMainLooper()).idle()
            val screen = HubScreen(page.requireView())
            // Waits for the pager adapter because its tab list is needed to find the statistics
            // page.
            screen.runUntil { page.viewPagerAdapter != null }
            val tabs = page.viewPagerAdapter!!.tabs
            page.requireView().findViewById<ViewPager>(R.id.view_pager)!!.currentItem = tabs.indexOf(Tab.STATISTICS)
            val sections = listOf("Key stats", "Goalscorers", "Ivo Karst", "Disciplinary", "All club statistics")
            // Joins all shown texts with "|" and checks that each section title appears as a
            // substring, so the order of the sections does not matter.
            screen.runUntil { texts().joinToString("|").let { shown -> sections.all { it in shown } } }
        }
    }
}
