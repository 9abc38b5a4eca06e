/*
 * Starts the app, taps the matches tab and selects the page titled "MATCHDAY 3". It then taps the
 * match card containing "Northbridge" and reads the match centre's Eidos live blog. The live
 * blog's list is polled until the summary text shows. The order of the posts is then checked on
 * screen and in allPosts.
 */
package com.bradara.android.core.ui.matchdetail.eidosliveblog

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bradara.android.core.R
import com.bradara.android.core.component.eidosliveblog.matchinfo.MatchInfoViewModel
import com.bradara.android.core.ui.rounds.MatchListsTestBase
import com.bradara.android.core.ui.rounds.RoundsFragment
import com.bradara.ucl.ui.MainActivity
import com.bradara.ucl.ui.matchdetail.MatchDetailFragment
import com.bradara.ucl.ui.startAtHome
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import com.bradara.android.core.service.EidosLiveblogSummaryService
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The match centre's Eidos live blog: a match card of the matches screen opens the app's match centre, whose
 * overview tab is the match's Eidos live blog with the local server's posts, newest first, under its summary.
 */
@RunWith(RobolectricTestRunner::class)
class MatchEidosLiveBlogTest : MatchListsTestBase() {

    /**
     * Searches depth first for the first text view whose text equals the given text exactly.
     */
    private fun find(view: View, text: String): View? = if (view is TextView && view.text.toString() == text) view
        else (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { find(group.getChildAt(it), text) } }

    @Test
    fun aMatchCardOpensTheMatchCentreWithItsEidosLiveBlog() {
        Robolectric.buildActivity(MainActivity::class.java).use { controller ->
            val activity = controller.startAtHome()
            activity.findViewById<View>(com.bradara.ucl.R.id.bottom_nav_matches)!!.performClick()
            // Idling after the tap lets the fragment switch commit before the rounds fragment is
            // read from the container.
            shadowOf(Looper.getMainLooper()).idle()
            val rounds = activity.supportFragmentManager.findFragmentById(com.bradara.ucl.R.id.fragment_place_rn) as RoundsFragment
            runUntil({ rounds.view }) { rounds.pagerAdapter != null }
            // first throws if no page has that title.
            val index = (0 until rounds.pagerAdapter.count).first { rounds.pagerAdapter.getPageTitle(it) == "MATCHDAY 3" }
            rounds.viewPager.currentItem = index
            shadowOf(Looper.getMainLooper()).idle()
            // Asks the pager adapter for the page object at that index and casts it to a fragment
            // so that its view can be read.
            val page = rounds.pagerAdapter.instantiateItem(rounds.viewPager, index) as androidx.fragment.app.Fragment
            // match day 3: the live Northbridge - Castleford
            runUntil({ page.view }) { page.view?.let { find(it, "Northbridge") } != null }
            var card = find(page.requireView(), "Northbridge")!!
            // Climbs to the nearest ancestor that has a click listener; if none exists, the climb
            // passes the root and the cast fails.
            while (!card.hasOnClickListeners()) card = card.parent as View
            card.performClick()
            shadowOf(Looper.getMainLooper()).idle()

            val detail = activity.supportFragmentManager.findFragmentById(com.bradara.ucl.R.id.fragment_place_rn) as MatchDetailFragment
            // Re-evaluated on each call because the live blog is a child of the match centre and
            // may be added after the centre.
            val liveBlog = { detail.childFragmentManager.fragments.filterIsInstance<MatchEidosLiveBlogFragment>().firstOrNull() }
            val list = { liveBlog()?.view?.findViewById<RecyclerView>(R.id.recycler_view) }
            runUntil({ detail.view }) { list()?.let { texts(it).any { t -> t.contains("Follow the match as it happens.") } } == true }
            val shown = texts(list()!!)
            // The summary's index must be at least 0 and below the yellow-card post's index; a
            // missing post has index -1, which leaves the range empty.
            assertTrue(shown.toString(), shown.indexOf("Follow the match as it happens.") in 0 until shown.indexOf("Yellow card for Lund."))
            assertTrue(shown.toString(), shown.contains("Ida Norr"))
            // the summary above the posts, newest first
            assertEquals(listOf(EidosLiveblogSummaryService.SUMMARY_POST_ID, "p5", "p4", "p3", "p2", "p1"), liveBlog()!!.allPosts.map { it.id })
            // its match info post is the match's info card
            assertEquals("2005", (liveBlog()!!.allPosts.last().data as MatchInfoViewModel).match.id)
        }
    }
}
