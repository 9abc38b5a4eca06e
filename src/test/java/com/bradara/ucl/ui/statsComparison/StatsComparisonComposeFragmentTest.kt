package com.bradara.ucl.ui.statsComparison

import com.bradara.android.core.ui.club.ClubDetailFragmentBuilder
import com.bradara.localserver.LocalServerRule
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
 * The statistics comparison (job 15): the club page's compare button opens it (through the app's
 * StatsComparisonOpener) with the club in the first slot and its statistics from the local server.
 */
@RunWith(RobolectricTestRunner::class)
class StatsComparisonComposeFragmentTest {

    @get:Rule
    val server = LocalServerRule(season = "2026")

    @Test
    fun theClubPagesCompareButtonOpensTheComparisonOfTheClub() {
        Robolectric.buildActivity(MainActivity::class.java).use { controller ->
            val activity = controller.startAtHome()
            val screen = HubScreen(activity.window.decorView)
            activity.addContentFragment(ClubDetailFragmentBuilder("101").build())
            screen.runUntil { shows("Compare") }

            assertTrue(screen.tap("Compare"))
            screen.runUntil { shows("Rivermouth") && shows("Matches played") }

            val comparison = activity.supportFragmentManager.fragments.filterIsInstance<StatsComparisonComposeFragment>().single()
            assertEquals("101", comparison.teamArgs.teamId)
            assertEquals("1", comparison.teamArgs.competitionId)
            // the club's statistics row: its value, the statistic, the empty second slot
            val texts = screen.texts()
            assertEquals(listOf("2", "Matches played", "-"), texts.subList(texts.indexOf("Matches played") - 1, texts.indexOf("Matches played") + 2))
        }
    }
}
