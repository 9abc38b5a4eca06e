package com.bradara.gaminghub.eurofantasy.framework.ui

import android.os.Looper
import com.bradara.gaminghub.eurofantasy.business.ghcore.FantasyGamingHubAuthManager
import com.bradara.gaminghub.eurofantasy.framework.ui.onboarding.OnBoardingFragment
import com.bradara.localserver.LocalServerRule
import com.bradara.ucl.helper.gaminghub.GamingHubHelper
import com.bradara.ucl.helper.idp.IdpHelper
import com.bradara.ucl.ui.MainActivity
import com.bradara.ucl.ui.games.GamingHostFragment
import com.bradara.ucl.ui.games.HubScreen
import com.bradara.ucl.ui.runUntil
import com.bradara.ucl.ui.startAtHome
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The fantasy game for a user signed in to the app before his first visit: the splash loads the game's data
 * (its game days too, whose address the store's config gives once cached) and hands over. Its own class, as the
 * hub's games run one test a class.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h800dp")
class FantasySignedInTest {

    @get:Rule
    val server = LocalServerRule(season = "2026")

    @After
    fun signOut() {
        IdpHelper.logout()
        GamingHubHelper.authenticateGames()
    }

    @Test
    fun aUserSignedInBeforeHisFirstVisitIsLedToTheTeamCreation() {
        Robolectric.buildActivity(MainActivity::class.java).use { controller ->
            val activity = controller.startAtHome()
            GamingHubHelper.loginRequested(activity)
            runUntil({ "not signed in" }) { IdpHelper.getSignedIn().value }
            val hub = GamingHostFragment()
            activity.openFragment(hub, backstack = true, animated = false)
            shadowOf(Looper.getMainLooper()).idle()
            val screen = HubScreen(hub.requireView())
            screen.runUntil { FantasyGamingHubAuthManager.isLoggedIn }
            assertTrue(screen.tap("eurofantasy"))
            // the splash loads the game's data for him and hands over to the onboarding (he has no team yet)
            screen.runUntil { hub.game()?.childFragmentManager?.fragments?.lastOrNull() is OnBoardingFragment }
        }
    }
}
