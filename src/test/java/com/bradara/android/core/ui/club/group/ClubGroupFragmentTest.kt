/*
 * Opens team 101's club page on a MainActivity started at home against the local server, and
 * checks the tab order. It then moves the ViewPager to the table tab and waits until the group's
 * name, the points header and four teams show. Finally it taps a team name and waits for a club
 * page for team 100. HubScreen wraps the page's view to read its texts, tap a text and run the
 * looper until a condition holds.
 */
package com.bradara.android.core.ui.club.group

import android.os.Looper
import androidx.viewpager.widget.ViewPager
import com.bradara.android.core.R
import com.bradara.android.core.ui.club.ClubDetailFragment
import com.bradara.android.core.ui.club.ClubDetailFragmentBuilder
import com.bradara.android.core.ui.club.ClubDetailViewPagerAdapter.Tab
import com.bradara.localserver.LocalServerRule
import com.bradara.ucl.ui.MainActivity
import com.bradara.ucl.ui.games.HubScreen
import com.bradara.ucl.ui.startAtHome
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The club page's table tab: the club page of a team in a group has the tab, which shows the group's table
 * from the local server; a tapped team opens that team's club page.
 */
@RunWith(RobolectricTestRunner::class)
class ClubGroupFragmentTest {

    @get:Rule
    val server = LocalServerRule(season = "2026")

    @Test
    fun theTableTabShowsTheClubsGroupAndOpensATappedTeam() {
        Robolectric.buildActivity(MainActivity::class.java).use { controller ->
            val activity = controller.startAtHome()
            val page = ClubDetailFragmentBuilder("101").build()
            activity.addContentFragment(page)
            // One idle lets the fragment create its view, which requireView on the next line
            // needs.
            shadowOf(Looper.getMainLooper()).idle()
            val screen = HubScreen(page.requireView())
            screen.runUntil { page.viewPagerAdapter != null }
            val tabs = page.viewPagerAdapter!!.tabs
            // The tab order is fixed: club, fixtures, table, squad, statistics.
            assertEquals(listOf(Tab.CLUB, Tab.FIXTURES, Tab.TABLE, Tab.SQUAD, Tab.STATISTICS), tabs)

            // A tab is selected by its index in the adapter's list, so that order decides which
            // page shows.
            page.requireView().findViewById<ViewPager>(R.id.view_pager)!!.currentItem = tabs.indexOf(Tab.TABLE)
            val group = listOf("Group A", "Pts", "Northbridge", "Rivermouth", "Castleford", "Harbor City")
            // All texts are joined into one string, and each expected label only has to occur
            // somewhere in it.
            screen.runUntil { texts().joinToString("|").let { shown -> group.all { it in shown } } }

            // tap must report true for the tap to count.
            assertTrue(screen.tap("Northbridge"))
            // Northbridge is team 100, so a ClubDetailFragment with that teamId shows that the tap
            // opened its page.
            screen.runUntil { activity.supportFragmentManager.fragments.any { it is ClubDetailFragment && it.teamId == "100" } }
        }
    }
}
