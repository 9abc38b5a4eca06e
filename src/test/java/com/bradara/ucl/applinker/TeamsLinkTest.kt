package com.bradara.ucl.applinker

import android.content.Intent
import android.net.Uri
import com.bradara.android.core.ui.clubs.ClubsFragment
import com.bradara.localserver.LocalServerRule
import com.bradara.ucl.R
import com.bradara.ucl.ui.MainActivity
import com.bradara.ucl.ui.runUntil
import com.bradara.ucl.ui.startAtHome
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The teams link opens the competition's clubs. A class of its own: the app's static rest clients keep the
 * address of the first local server that a JVM starts.
 */
@RunWith(RobolectricTestRunner::class)
class TeamsLinkTest {

    @get:Rule
    val server = LocalServerRule(season = "2026")

    @Test
    fun aTeamsPageOpensTheCompetitionsClubs() {
        val teamsUrl = Uri.parse("https://www.example.com/championsleague/clubs")
        Robolectric.buildActivity(MainActivity::class.java, Intent(Intent.ACTION_VIEW, teamsUrl)).use { controller ->
            val activity = controller.startAtHome()
            runUntil({ "the link did not open the clubs" }, 30) { activity.supportFragmentManager.findFragmentById(R.id.fragment_place_rn) is ClubsFragment }
            val clubs = activity.supportFragmentManager.findFragmentById(R.id.fragment_place_rn) as ClubsFragment
            assertTrue(clubs.displayBackbutton)
            runUntil({ "the clubs did not load" }, 30) { clubs.clubsAdapter?.itemCount ?: 0 > 0 }
        }
    }
}
