package com.bradara.ucl.ui.games

import com.bradara.localserver.LocalServerRule
import com.bradara.ucl.helper.gaminghub.GamingHubHelper
import com.bradara.ucl.helper.idp.IdpHelper
import com.bradara.ucl.ui.MainActivity
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * More-or-less for a user who signs in from its card, in a class of its own: the hub's later guest games in
 * the same class did not open after a sign-in under Robolectric.
 */
@RunWith(RobolectricTestRunner::class)
class MoreOrLessSignedInTest {

    @get:Rule
    val server = LocalServerRule()

    @After
    fun signOut() {
        IdpHelper.logout()
        GamingHubHelper.authenticateGames()
    }

    /** A quiz card's "Log in to play" signs the user in through the app; then he plays as himself: the card's Play. */
    @Test
    fun aGuestLogsInFromAMoreOrLessCardAndIsOfferedToPlay() {
        Robolectric.buildActivity(MainActivity::class.java).use { controller ->
            val (_, screen) = controller.openHubGame("uclmoreorless")
            screen.runUntil { shows("Goals this season") && shows("Log in to play") }
            assertTrue(screen.tap("Log in to play"))
            screen.runUntil { shows("Play") && !shows("Log in to play") }
        }
    }
}
