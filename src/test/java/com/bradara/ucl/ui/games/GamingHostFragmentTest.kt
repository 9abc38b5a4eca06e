package com.bradara.ucl.ui.games

import android.content.Intent
import android.os.Looper
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import com.bradara.gaminghub.core.library.GamingHub
import com.bradara.gaminghub.molcore.CoreModule
import com.bradara.gaminghub.molcore.core.preference.QuizAttemptCache
import com.bradara.gaminghub.molcore.core.ui.viewmodel.MainViewModel
import com.bradara.localserver.LocalServerRule
import com.bradara.ucl.ui.MainActivity
import com.bradara.ucl.ui.startAtHome
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Gaming hub and more-or-less: the hub opens the game, which starts with its config from the server,
 * shows its landing page and lets a guest play a quiz's round, card by card, against the server; a quiz's ranking lists
 * its players. Closed and opened again (a second visit), the game shows its landing page.
 */
@RunWith(RobolectricTestRunner::class)
class GamingHostFragmentTest {

    @get:Rule
    val server = LocalServerRule()

    @Test
    fun moreOrLessOpensFromTheHubAndAGuestPlaysARound() {
        Robolectric.buildActivity(MainActivity::class.java).use { controller ->
            val (hub, screen) = controller.openHubGame("uwclmoreorless")
            assertEquals("uwclmoreorless", CoreModule.getGameId())

            // the game starts with its remote config: the URL templates of its API
            val main = ViewModelProvider(hub)[MainViewModel::class.java]
            screen.runUntil { main.uiState.initializationComplete }
            assertEquals("mol/{languageCode}/quizzes/{quizId}/start?guest={isGuestUser}", main.uiState.config.molStartGameCardUrlV3)
            assertEquals("Exit MOL?", main.uiState.translations["exit_game_title"])

            // then its landing page shows the quizzes from the server
            screen.runUntil { shows("Goals this season") }

            // a guest plays the open quiz: each answer is checked by the server, a right one brings the next player
            assertTrue("the screen shows ${screen.texts()}", screen.tap("Try as a guest"))
            screen.runUntil { shows("Player Two") && shows("More") }
            assertTrue("the screen shows ${screen.texts()}", screen.shows("Player One"))
            val answers = listOf("More" to "Player Three", "Less" to "Player Four", "More" to "Player Five", "More" to "Player 6") +
                (6..20).map { (if (it % 2 == 0) "More" else "Less") to "Player ${it + 1}" }
            for ((answer, next) in answers) {
                assertTrue(screen.tap(answer))
                screen.runUntil { shows(next) }
            }
            // the last right answer ends the round with all twenty answers right: its score card, in the top band
            assertTrue("the screen shows ${screen.texts()}", screen.tap("Less"))
            screen.runUntil { shows("You Scored") && shows("200") }
            assertTrue("the screen shows ${screen.texts()}", screen.shows("Wow, amazing stuff!"))
            // its picture is drawn for the looks only: it has no description (none reading "null")
            assertFalse("the screen describes ${screen.descriptions()}", "null" in screen.descriptions())

            // the device keeps the guest's round; the score card leads back to the landing page
            val attempts = QuizAttemptCache(hub.requireContext())
            screen.runUntil { runBlocking { attempts.getPlayerQuizGame().first() } != null }
            assertTrue("the screen shows ${screen.texts()}", screen.tap("Go to overview"))
            screen.runUntil { shows("Goals this season") && shows("Log in to play") }

            // the quiz's leaderboard on the landing page opens its ranking, which lists its players
            screen.scrollDown()
            screen.runUntil { shows("Goals leaderboard") }
            assertTrue("the screen shows ${screen.texts()}", screen.tap("Goals leaderboard"))
            screen.runUntil { shows("Total pts") && shows("Ben Moreau") && shows("Carla Weiss") }
            // its share button shares the config's text with the quiz's link through the system's share sheet
            assertTrue("the screen describes ${screen.descriptions()}", screen.tapDescribed("Share"))
            var shared: Intent? = null
            screen.runUntil { shared = shadowOf(hub.requireActivity()).nextStartedActivity; shared != null }
            assertEquals("Can you climb the More or Less leaderboard? https://www.bradara.com/gaming/moreorless/leaderboard/101",
                shared?.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)?.getStringExtra(Intent.EXTRA_TEXT))

            // a second visit: the game closed (as its close button does) and opened again shows its landing page
            GamingHub.close()
            screen.runUntil { shows("europredictor") && !shows("Total pts") }
            assertTrue("the screen shows ${screen.texts()}", screen.tap("uwclmoreorless"))
            screen.runUntil { shows("Goals this season") }
        }
    }
}

/** A game that the hub is asked to open but does not offer shows the catalogue. A class of its own, as in a fresh app. */
@RunWith(RobolectricTestRunner::class)
class GamingHostUnknownGameTest {

    @get:Rule
    val server = LocalServerRule()

    @Test
    fun aGameNotInTheCatalogueShowsTheCatalogue() {
        Robolectric.buildActivity(MainActivity::class.java).use { controller ->
            // a poll card's game that this hub does not offer
            val hub = GamingHostFragment().apply { arguments = bundleOf("gameId" to "uclpotm") }
            controller.startAtHome().openFragment(hub, backstack = true, animated = false)
            shadowOf(Looper.getMainLooper()).idle()
            HubScreen(hub.requireView()).runUntil { shows("europredictor") && shows("uclgotw") }
        }
    }
}
