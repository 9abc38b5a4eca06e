package com.bradara.gaminghub.predictor.core

import android.os.Looper
import androidx.core.os.bundleOf
import com.bradara.localserver.LocalServerRule
import com.bradara.ucl.helper.gaminghub.GamingHubHelper
import com.bradara.ucl.helper.idp.IdpHelper
import com.bradara.ucl.ui.MainActivity
import com.bradara.ucl.ui.games.GamingHostFragment
import com.bradara.ucl.ui.games.HubScreen
import com.bradara.ucl.ui.runUntil
import com.bradara.ucl.ui.startAtHome
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The predictor for a signed-in user, in a class of its own: the hub's later guest games in the same class
 * did not open after a sign-in under Robolectric.
 */
@RunWith(RobolectricTestRunner::class)
class PredictorSignedInTest {

    @get:Rule
    val server = LocalServerRule()

    @After
    fun signOut() {
        IdpHelper.logout()
        GamingHubHelper.authenticateGames()
    }

    /**
     * Opened straight on the game (as by a hospitality push) for a user signed in before, the predictor is his from the
     * start, without the guest's call to log in; once he signs out, it is a guest's again.
     */
    @Test
    fun aPushOpensThePredictorForTheSignedInUserAndAGuestsOnceSignedOut() {
        Robolectric.buildActivity(MainActivity::class.java).use { controller ->
            val activity = controller.startAtHome()
            GamingHubHelper.loginRequested(activity)
            runUntil({ "the app's sign-in did not end" }) { IdpHelper.getSignedIn().value }
            val hub = GamingHostFragment().apply { arguments = bundleOf("gameId" to "europredictor", "data" to bundleOf("id" to "7")) }
            activity.openFragment(hub, backstack = true, animated = false)
            shadowOf(Looper.getMainLooper()).idle()
            val screen = HubScreen(hub.requireView())
            screen.runUntil { shows("Exact score: 3 pts") && shows("Total: 0 pts") }
            assertFalse(screen.shows("Log in to save your predictions"))

            IdpHelper.logout()
            screen.runUntil { shows("Log in to save your predictions") }
        }
    }
}
