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
import com.bradara.ucl.ui.layOutAsScreen
import com.bradara.ucl.ui.startAtHome
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * What the match lists' tests share: the local server, reading a screen's texts, and the match day
 * pages of the rounds screen that the bottom bar's matches item opens. Each test class runs in a JVM of its own: after
 * one test's server, the match lists of a next one in the same JVM fail to load.
 */
abstract class MatchListsTestBase {

    @get:Rule
    val server = LocalServerRule(season = "2026")

    fun texts(v: View): List<String> =
        (if (v is TextView && v.visibility == View.VISIBLE) listOf(v.text.toString()) else emptyList()) +
            (if (v is ViewGroup) (0 until v.childCount).flatMap { texts(v.getChildAt(it)) } else emptyList())

    /** [com.bradara.ucl.ui.runUntil], laying out the view that [root] gives as a screen. */
    fun runUntil(root: () -> View?, done: () -> Boolean) =
        com.bradara.ucl.ui.runUntil({ root()?.let { texts(it) } }, layOut = { root()?.layOutAsScreen() }, done = done)

    fun MainActivity.openMatchDay(title: String): MatchesDrawsFragment {
        findViewById<View>(R.id.bottom_nav_matches)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val rounds = supportFragmentManager.findFragmentById(R.id.fragment_place_rn) as RoundsFragment
        runUntil({ rounds.view }) { rounds.pagerAdapter != null }
        val pager = rounds.pagerAdapter
        // the round's tabs: its draw, then its match days
        assertEquals(listOf("DRAW", "MATCHDAY 1", "MATCHDAY 2", "MATCHDAY 3"), (0 until pager.count).map { pager.getPageTitle(it) })
        val index = (0 until pager.count).first { pager.getPageTitle(it) == title }
        rounds.viewPager.currentItem = index
        shadowOf(Looper.getMainLooper()).idle()
        val page = pager.instantiateItem(rounds.viewPager, index) as MatchesDrawsFragment
        runUntil({ page.view }) { page.view?.let { texts(it).contains("Full time") } == true }
        return page
    }

}
