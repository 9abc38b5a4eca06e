/*
 * Opens MainActivity at home against the local server, waits for a COEFFICIENTS item in the home
 * feed adapter, scrolls to it and reads the card's texts through HubScreen. It then taps "See all"
 * and reads both tabs of the coefficients screen. Nothing draws the window under Robolectric, so
 * between looper steps every wait lays the list or screen out at 1080x1920 and measures its
 * Compose roots. The expected lists fix both the ranking order and the exact formatted points.
 */
package com.bradara.ucl.ui.coefficients

import androidx.recyclerview.widget.RecyclerView
import com.bradara.android.core.rest.model.feeditem.FeedItemTeaser
import com.bradara.localserver.LocalServerRule
import com.bradara.ucl.R
import com.bradara.ucl.rest.relevancy.RelevancyRestClientProvider
import com.bradara.ucl.ui.MainActivity
import com.bradara.ucl.ui.games.HubScreen
import com.bradara.ucl.ui.homefeed.HomeFeedFragment
import com.bradara.ucl.ui.runUntil
import com.bradara.ucl.ui.layOutAsScreen
import com.bradara.ucl.ui.layOutCompose
import com.bradara.ucl.ui.startAtHome
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * Coefficients: home's coefficients card shows the top of the rankings from the local server; its "See all"
 * opens the coefficients screen on the card's tab, and a tab there shows its whole ranking, ranked by the points of
 * the five latest seasons.
 */
@RunWith(RobolectricTestRunner::class)
class CoefficientsTest {

    @get:Rule
    val server = LocalServerRule()

    @Test
    fun theHomeCardOpensTheCoefficientRankings() {
        // Clears the shared relevancy client before the activity is built, as HomeFeedCardsTest
        // does before each test.
        RelevancyRestClientProvider.client = null
        Robolectric.buildActivity(MainActivity::class.java).use { controller ->
            val activity = controller.startAtHome()
            val home = activity.supportFragmentManager.findFragmentById(R.id.fragment_place_rn) as HomeFeedFragment
            // Waits up to 30 s for the feed to contain the card's item, whose adapter position is
            // then needed to scroll to it.
            runUntil({ "no coefficients card in the feed" }, 30) {
                home.contentFeedAdapter.feedItemTeaserList.any { it.type == FeedItemTeaser.Type.COEFFICIENTS }
            }
            val position = home.contentFeedAdapter.feedItemTeaserList.indexOfFirst { it.type == FeedItemTeaser.Type.COEFFICIENTS }
            val list = home.requireView().findViewById<RecyclerView>(R.id.recycler_view)!!
            val screen = HubScreen(activity.window.decorView)
            // the card's first page: the top three associations (the 2021 season, a sixth one, no longer counts)
            runUntil({ "the card shows ${screen.texts()}" }, 30, {
                list.scrollToPosition(position)
                list.layOutAsScreen(exactly = true)
                list.layOutCompose()
            }) { screen.shows("Rivermark") && screen.shows("Harborland") }
            // Drops the texts of the items above the card, so the first 12 are its title, both
            // tabs and three rank, name and points triples.
            val card = screen.texts().dropWhile { it != "Coefficients" }
            assertEquals(listOf("Coefficients", "Associations", "Clubs", "1", "Rivermark", "93.250", "2", "Northland", "86.500", "3", "Harborland", "76.250"), card.take(12))

            assertTrue(screen.tap("See all"))
            runUntil({ "the card did not open the coefficients screen" }, 30) {
                activity.supportFragmentManager.findFragmentById(R.id.fragment_place_rn) is CoefficientsFragment
            }
            val coefficients = activity.supportFragmentManager.findFragmentById(R.id.fragment_place_rn)!!.requireView()
            // The same layout lambda serves both tabs of the screen.
            val layOut = { coefficients.layOutAsScreen(exactly = true); coefficients.layOutCompose() }
            // Lakemark is the fifth and last association expected, so its presence shows that the
            // whole list is composed.
            runUntil({ "the screen shows ${screen.texts()}" }, 30, layOut) { screen.shows("Lakemark") }
            assertEquals(listOf("Rivermark", "Northland", "Harborland", "Castlemoor", "Lakemark"), names(screen))

            // Switching tabs replaces the list. Westvale Athletic, the sixth club expected, shows
            // that the clubs ranking is fully composed.
            assertTrue(screen.tap("Clubs"))
            runUntil({ "the screen shows ${screen.texts()}" }, 30, layOut) { screen.shows("Westvale Athletic") }
            assertEquals(listOf("Northbridge FC", "Harbor City", "Rivermouth United", "Castleford Athletic", "Lakeside United", "Westvale Athletic"), names(screen))
        }
    }

    /** The ranking's names, best first: each row's text after its rank. */
    private fun names(screen: HubScreen): List<String> =
        screen.texts().zipWithNext().filter { (rank, _) -> rank.toIntOrNull() != null }.map { it.second }
}
