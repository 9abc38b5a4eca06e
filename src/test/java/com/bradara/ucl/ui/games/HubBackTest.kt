package com.bradara.ucl.ui.games

import android.os.Looper
import com.bradara.gaminghub.eurofantasy.business.ghcore.FantasyGamingHub
import com.bradara.gaminghub.eurofantasy.framework.ui.FantasyFragment
import com.bradara.gaminghub.eurofantasy.framework.ui.onboarding.OnBoardingFragment
import com.bradara.localserver.LocalServerRule
import com.bradara.ucl.ui.MainActivity
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Leaving a game opened from the gaming hub: the back key, or the game asking the hub to close it (the
 * fantasy game's "see all games" while it is coming soon), closes the game and the hub's catalogue shows again.
 */
@RunWith(RobolectricTestRunner::class)
class HubBackTest {

    @get:Rule
    val server = LocalServerRule(season = "2026")

    @Test
    fun backOrTheGamesCloseShowsTheHubAgain() {
        Robolectric.buildActivity(MainActivity::class.java).use { controller ->
            val (hub, screen) = controller.openHubGame("eurofantasy")
            fun game() = hub.childFragmentManager.findFragmentByTag(FantasyFragment.TAG)
            fun onboarding() = game()?.childFragmentManager?.fragments?.lastOrNull() is OnBoardingFragment
            screen.runUntil { onboarding() }

            val activity = controller.get()
            activity.onBackPressed()
            shadowOf(Looper.getMainLooper()).idle()
            screen.runUntil { shows("europredictor") && game() == null }
            assertFalse(activity.isFinishing)

            // opened again, the game closes itself through the hub
            assertTrue(screen.tap("eurofantasy"))
            screen.runUntil { onboarding() }
            FantasyGamingHub.close()
            screen.runUntil { shows("europredictor") && game() == null }
        }
    }
}
