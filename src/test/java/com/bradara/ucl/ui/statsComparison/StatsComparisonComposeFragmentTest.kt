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
 * The statistics comparison: the club page's compare button opens it (through the app's
 * StatsComparisonOpener) with the club in the first slot and its statistics from the local server; the team selector
 * puts the tapped team into the second slot, with its statistics beside the club's.
 */
@RunWith(RobolectricTestRunner::class)
class StatsComparisonComposeFragmentTest {

    @get:Rule
    val server = LocalServerRule(season = "2026")

    @Test
    fun theClubPagesCompareButtonComparesTheClubWithThePickedTeam() {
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
            assertEquals("-", screen.texts().let { it[it.indexOf("Matches played") + 1] })

            assertTrue(screen.tap("Choose a team"))
            // a team's row (one clickable node) reads its name and country
            screen.runUntil { shows("Harbor City, HBC") && shows("Northbridge, NBR") }
            assertTrue(screen.tap("Harbor City"))
            screen.runUntil { shows("Harbor City") && texts().let { it[it.indexOf("Matches played") + 1] } != "-" }

            // each row: Rivermouth's value, the statistic, Harbor City's (football.json: of its two played matches 101
            // won one and drew none, 103 won none (its own goal gave 100 the win) and drew one)
            val texts = screen.texts()
            fun row(name: String) = texts.subList(texts.indexOf(name) - 1, texts.indexOf(name) + 2)
            assertEquals(listOf("2", "Matches played", "2"), row("Matches played"))
            assertEquals(listOf("0", "Drawn", "1"), row("Drawn"))
            assertEquals(listOf("1", "Won", "0"), row("Won"))
        }
    }
}
