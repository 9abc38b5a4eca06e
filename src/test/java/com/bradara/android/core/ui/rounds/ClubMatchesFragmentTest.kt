/*
 * Opens the club page of team 101 in the main activity, checks its five tab titles, and takes the
 * matches tab's fragment straight from the pager adapter. It then waits until the matches list
 * shows Rivermouth three times. Last, it checks that each of the other three teams appears exactly
 * once. runUntil and texts come from MatchListsTestBase.
 */
package com.bradara.android.core.ui.rounds

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.bradara.android.core.helper.RequestHelper
import com.bradara.android.core.rest.model.GroupStandings
import com.bradara.android.core.rest.repository.StandingsRepository
import com.bradara.android.core.rest.repository.awaitData
import com.bradara.android.core.ui.club.ClubDetailFragment
import com.bradara.android.core.ui.club.ClubDetailFragmentBuilder
import com.bradara.android.core.ui.club.ClubMatchesFragment
import com.bradara.android.core.ui.matchesdraws.MatchesDrawsFragment
import com.bradara.android.core.ui.standings.AllStandingsFragment
import com.bradara.android.core.ui.standings.StandingsView
import com.bradara.localserver.LocalServerRule
import com.bradara.ucl.R
import com.bradara.ucl.ui.MainActivity
import com.bradara.ucl.ui.startAtHome
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The club page's matches tab lists the team's matches of the season. */
@RunWith(RobolectricTestRunner::class)
class ClubMatchesFragmentTest : MatchListsTestBase() {

    @Test
    fun theClubPagesMatchesTabListsTheTeamsMatches() {
        Robolectric.buildActivity(MainActivity::class.java).use { controller ->
            val activity = controller.startAtHome()
            val club = ClubDetailFragmentBuilder("101").build()
            activity.addContentFragment(club)
            // Runs the main looper's queued tasks, so the fragment is added and can create its
            // view before the wait below.
            shadowOf(Looper.getMainLooper()).idle()
            runUntil({ club.view }) { club.viewPagerAdapter != null }
            val tabs = club.viewPagerAdapter!!
            // Reads getPageTitle for each position up to the adapter's count, in order; a tab that
            // is added, removed or moved fails here.
            assertEquals(listOf("Overview", "Matches", "Table", "Squad", "Statistics"), (0 until tabs.count).map { tabs.getPageTitle(it) })
            // instantiateItem at position 1, the Matches tab, hands back the fragment for that
            // page, so the test need not switch the pager to it.
            val matches = tabs.instantiateItem(club.requireView().findViewById<ViewPager>(R.id.view_pager)!!, 1) as ClubMatchesFragment
            // Waits for the count to reach 3, not just for the view to exist, so the wait lasts
            // until all three matches show.
            runUntil({ club.view }) { matches.view?.let { texts(it).count { s -> s == "Rivermouth" } == 3 } == true }
            // Rivermouth's three matches: against each of the group's other teams once
            val shown = texts(matches.requireView())
            // The team's name is the assertion message, so a failure names the team whose count
            // was wrong.
            listOf("Northbridge", "Castleford", "Harbor City").forEach { assertEquals(it, 1, shown.count { s -> s == it }) }
        }
    }
}
