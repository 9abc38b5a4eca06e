package com.bradara.ucl.ui.topscorer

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

/**
 * Top scorer: a competition's top scorers page opens the top scorers screen (through the app's link handling
 * and TopScorerOpener) with the season's players from the local server, ranked by their goals.
 */
@RunWith(RobolectricTestRunner::class)
class TopScorerTest {

    @get:Rule
    val server = LocalServerRule(season = "2026")

    @Test
    fun aTopScorerLinkOpensTheScorersRankedByGoals() {
        val url = Uri.parse("https://www.example.com/championsleague/top-scorers")
        Robolectric.buildActivity(MainActivity::class.java, Intent(Intent.ACTION_VIEW, url)).use { controller ->
            val activity = controller.startAtHome()
            runUntil({ "the link did not open the top scorers" }, 30) {
                activity.supportFragmentManager.findFragmentById(R.id.fragment_place_rn) is TopScorerFragment
            }
            val screen = HubScreen(activity.window.decorView)
            screen.runUntil { shows("Nico Brandt") && shows("Ivo Karst") }
            assertTrue(screen.texts().any { it.endsWith("top scorers") })
            // rank, name, team, goals per row, the most goals first
            val texts = screen.texts()
            val first = texts.indexOf("Nico Brandt")
            assertEquals(listOf("1", "Nico Brandt"), texts.subList(first - 1, first + 1))
            assertEquals("3", texts[first + 2])
            val second = texts.indexOf("Ivo Karst")
            assertEquals(listOf("2", "Ivo Karst"), texts.subList(second - 1, second + 1))
            assertEquals("2", texts[second + 2])
        }
    }
}
