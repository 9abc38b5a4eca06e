package com.bradara.gaminghub.eurofantasy.framework.ui

import com.bradara.gaminghub.eurofantasy.framework.ui.onboarding.OnBoardingFragment
import com.bradara.gaminghub.eurofantasy.framework.ui.splash.SplashFragment
import com.bradara.gaminghub.eurofantasy.framework.ui.team.squad.SquadSelectionFragment
import com.bradara.localserver.LocalServerRule
import com.bradara.ucl.ui.MainActivity
import com.bradara.ucl.ui.games.openHubGame
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The fantasy game (job 30) opened from the gaming hub: its entry shows the splash, which loads the game's data and,
 * for a guest (no one signed in, no team), hands over to the onboarding rather than the home; the onboarding leads on to
 * the team creation.
 */
@RunWith(RobolectricTestRunner::class)
class FantasyGameTest {

    @get:Rule
    val server = LocalServerRule(season = "2026")

    @Test
    fun theHubOpensTheGameAtItsSplashThenTheOnboardingForAGuestWhichLeadsToTheTeamCreation() {
        Robolectric.buildActivity(MainActivity::class.java).use { controller ->
            val (hub, screen) = controller.openHubGame("eurofantasy")
            // the game's view puts its entry in the hub's fragments (else in the activity's first one)
            fun game() = hub.requireActivity().supportFragmentManager.fragments
                .flatMap { listOf(it) + it.childFragmentManager.fragments }.firstOrNull { it.tag == FantasyFragment.TAG }
            screen.runUntil { game()?.childFragmentManager?.fragments?.lastOrNull() is OnBoardingFragment }
            val shown = game()!!.childFragmentManager.let { m -> (0 until m.backStackEntryCount).map { m.getBackStackEntryAt(it).name } }
            assertEquals(listOf(SplashFragment.TAG, "OnBoardingFragment"), shown)

            // the onboarding tells how the game is played and leads on to the team creation
            screen.runUntil { shows("Pick your squad") && shows("Create your team") }
            assertTrue(screen.tap("Create your team"))
            screen.runUntil { game()!!.childFragmentManager.fragments.lastOrNull() is SquadSelectionFragment }
        }
    }
}
