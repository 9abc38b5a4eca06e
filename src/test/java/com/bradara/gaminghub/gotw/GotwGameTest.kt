package com.bradara.gaminghub.gotw

import android.os.Looper
import com.bradara.localserver.LocalServerRule
import com.bradara.ucl.ui.MainActivity
import com.bradara.ucl.ui.games.GamingHostFragment
import com.bradara.ucl.ui.games.HubScreen
import com.bradara.ucl.ui.startAtHome
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Goal of the week game: the hub's card shows the current poll's nominees; a tapped nominee opens the game
 * on its page, which takes the user's vote; then the pages show the shares of the votes with the user's pick, and the
 * device keeps the vote.
 */
@RunWith(RobolectricTestRunner::class)
class GotwGameTest {

    @get:Rule
    val server = LocalServerRule()

    @Test
    fun theHubsCardOpensTheGameOnANomineeWhoTakesTheVote() {
        Robolectric.buildActivity(MainActivity::class.java).use { controller ->
            val screen = HubScreen(openHub(controller.startAtHome()).requireView())
            screen.runUntil { shows("Goal of the Week: Matchday 2") && shows("Nico Brandt") }

            // the second nominee's page, the last one: no hint to swipe on, no shares before the vote
            assertTrue(screen.tap("Nico Brandt"))
            screen.runUntil { shows("Nico Brandt") && shows("Vote") }
            assertFalse(screen.shows("Remy Doss") || screen.shows("Swipe up for the next nominee"))
            assertFalse(screen.texts().any { it.endsWith("%") })

            // the server counts the vote: 17 of the 61 votes
            assertTrue(screen.tap("Vote"))
            screen.runUntil { shows("28%") && shows("Your vote") }
            assertFalse(screen.shows("Vote") || screen.shows("Swipe up for the next nominee"))

            // the device keeps the vote: the hub, opened again, names the pick on the card, and the game, opened from the
            // card's other nominee (through the host that this second hub set), takes no second vote
            val again = HubScreen(openHub(controller.get()).requireView())
            again.runUntil { shows("Nico Brandt (your vote)") }
            assertTrue(again.tap("Remy Doss"))
            again.runUntil { shows("Remy Doss") && shows("72%") }
            assertFalse(again.shows("Vote") || again.shows("Your vote"))
        }
    }

    private fun openHub(activity: MainActivity) = GamingHostFragment().also {
        activity.openFragment(it, backstack = true, animated = false)
        shadowOf(Looper.getMainLooper()).idle()
    }
}
