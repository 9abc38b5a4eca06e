package com.bradara.ucl.ui.ticketing

import android.content.Intent
import android.net.Uri
import com.bradara.localserver.LocalServerRule
import com.bradara.ucl.R
import com.bradara.ucl.ui.MainActivity
import com.bradara.ucl.ui.games.HubScreen
import com.bradara.ucl.ui.runUntil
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
 * Ticketing: a tickets link opens the ticketing screen (through the app's link handling and TicketingOpener)
 * with the fan pass benefits for every fan and the link's competition's own from the local server; a tap on one opens
 * its campaign page in the browser.
 */
@RunWith(RobolectricTestRunner::class)
class TicketingTest {

    @get:Rule
    val server = LocalServerRule(season = "2026")

    @Test
    fun aTicketsLinkOpensTheCompetitionsBenefits() {
        val url = Uri.parse("https://www.example.com/championsleague/tickets")
        Robolectric.buildActivity(MainActivity::class.java, Intent(Intent.ACTION_VIEW, url)).use { controller ->
            val activity = controller.startAtHome()
            runUntil({ "the link did not open the ticketing screen" }, 30) {
                activity.supportFragmentManager.findFragmentById(R.id.fragment_place_rn) is TicketingComposeFragment
            }
            val screen = HubScreen(activity.window.decorView)
            screen.runUntil { texts().any { "Final ticket ballot" in it } }
            // each benefit's row is one clickable node: its title, subtitle and city
            val titles = listOf("Fan zone entry", "Group stage match tickets", "Final ticket ballot", "Qualifying round tickets")
            assertEquals(titles.take(3), screen.texts().map { it.substringBefore(", ") }.filter { it in titles })

            assertTrue(screen.tap("Group stage match tickets"))
            val browser = shadowOf(activity).nextStartedActivity
            assertEquals(Intent.ACTION_VIEW, browser.action)
            assertEquals("https://tickets.example.com/group-stage", browser.dataString)
        }
    }
}
