package com.bradara.ucl.ui.playerranking

import com.bradara.localserver.LocalServerRule
import com.bradara.ucl.R
import com.bradara.ucl.di.NavigationModule
import com.bradara.ucl.di.openers.PlayerRankingOpenerImpl
import com.bradara.ucl.ui.MainActivity
import com.bradara.ucl.ui.games.HubScreen
import com.bradara.ucl.ui.startAtHome
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * Player ranking: the app's PlayerRankingOpener (as Hilt builds it for the player season statistics tab's
 * ranking button, on the activity's navigator) opens the ranking screen with the local server's players by points.
 */
@RunWith(RobolectricTestRunner::class)
class PlayerRankingFragmentTest {

    @get:Rule
    val server = LocalServerRule(season = "2026")

    @Test
    fun theOpenerShowsTheRankingOfTheServersPlayers() {
        Robolectric.buildActivity(MainActivity::class.java).use { controller ->
            val activity = controller.startAtHome()
            PlayerRankingOpenerImpl { NavigationModule.navigator(activity.application) }.open()
            val screen = HubScreen(activity.window.decorView)
            screen.runUntil { shows("Nico Brandt") }

            assertTrue(activity.supportFragmentManager.findFragmentById(R.id.fragment_place_rn) is PlayerRankingFragment)
            // best first, on the newest date's points
            val texts = screen.texts()
            val first = texts.indexOf("Nico Brandt")
            assertEquals(listOf("1", "Nico Brandt"), texts.subList(first - 1, first + 1))
            assertEquals("8.6", texts[first + 2])
            assertEquals(listOf("Nico Brandt", "Kai Moor", "Tim Baer"), texts.filter { it in setOf("Nico Brandt", "Kai Moor", "Tim Baer") })
        }
    }
}
