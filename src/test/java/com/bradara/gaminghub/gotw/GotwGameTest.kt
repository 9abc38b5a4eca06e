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
 * Goal of the week game (job 28): the hub's card shows the current poll's nominees; a tapped nominee opens the game
 * on its page, which takes the user's vote; then the pages show the shares of the votes with the user's pick.
 */
@RunWith(RobolectricTestRunner::class)
class GotwGameTest {

    @get:Rule
    val server = LocalServerRule()

    @Test
    fun theHubsCardOpensTheGameOnANomineeWhoTakesTheVote() {
        Robolectric.buildActivity(MainActivity::class.java).use { controller ->
            val hub = GamingHostFragment()
            controller.startAtHome().openFragment(hub, backstack = true, animated = false)
            shadowOf(Looper.getMainLooper()).idle()
            val screen = HubScreen(hub.requireView())
            screen.runUntil { shows("Goal of the Week: Matchday 2") && shows("Nico Brandt") }

            // the second nominee's page, the last one: no hint to swipe on, no shares before the vote
            assertTrue(screen.tap("Nico Brandt"))
            screen.runUntil { shows("Nico Brandt") && shows("Vote") }
            assertFalse(screen.shows("Remy Doss") || screen.shows("Swipe up for the next nominee"))
            assertFalse(screen.texts().any { it.endsWith("%") })

            // the server counts the vote: 17 of the 61 votes
            assertTrue(screen.tap("Vote"))
            screen.runUntil { shows("28%") && shows("Your vote") }
            assertFalse(screen.shows("Vote"))
        }
    }
}
