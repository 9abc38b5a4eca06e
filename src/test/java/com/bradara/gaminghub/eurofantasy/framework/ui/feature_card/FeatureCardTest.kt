package com.bradara.gaminghub.eurofantasy.framework.ui.feature_card

import android.os.Looper
import com.bradara.gaminghub.eurofantasy.framework.ui.FantasyFragment
import com.bradara.gaminghub.eurofantasy.framework.ui.onboarding.OnBoardingFragment
import com.bradara.localserver.LocalServerRule
import com.bradara.ucl.ui.MainActivity
import com.bradara.ucl.ui.games.GamingHostFragment
import com.bradara.ucl.ui.games.HubScreen
import com.bradara.ucl.ui.startAtHome
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The fantasy game's feature card in the gaming hub's catalogue: for a guest without a team the local
 * server's card details choose the create-team card; a tap opens the game with the card's bundle.
 */
@RunWith(RobolectricTestRunner::class)
class FeatureCardTest {

    @get:Rule
    val server = LocalServerRule(season = "2026")

    @Test
    fun theHubShowsTheCreateTeamCardForAGuest() {
        Robolectric.buildActivity(MainActivity::class.java).use { controller ->
            val hub = GamingHostFragment()
            controller.startAtHome().openFragment(hub, backstack = true, animated = false)
            shadowOf(Looper.getMainLooper()).idle()
            val screen = HubScreen(hub.requireView())
            screen.runUntil { shows("Create team") }
            // the card's clickable area merges its title and text into one node
            assertTrue(screen.texts().any { "Who are you backing to light up the EURO?" in it })

            // the tap opens the game through the hub: its entry gets the card's bundle, and a guest the onboarding
            assertTrue(screen.tap("Create team"))
            fun game() = hub.requireActivity().supportFragmentManager.fragments
                .flatMap { listOf(it) + it.childFragmentManager.fragments }.firstOrNull { it.tag == FantasyFragment.TAG }
            screen.runUntil { game()?.childFragmentManager?.fragments?.lastOrNull() is OnBoardingFragment }
            assertEquals(true, game()!!.arguments?.getBoolean("from_card"))
        }
    }
}
