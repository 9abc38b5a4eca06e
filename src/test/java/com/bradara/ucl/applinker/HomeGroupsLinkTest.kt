/*
 * Starts MainActivity from a GROUPS push with a local server serving season 2026 and waits for the
 * main container to hold AllStandingsFragment. It then sends a competition's root page to the same
 * activity and waits for HomeFeedFragment, each wait with a limit of 30.
 */
package com.bradara.ucl.applinker

import android.content.Intent
import android.net.Uri
import com.bradara.android.core.ui.standings.AllStandingsFragment
import com.bradara.localserver.LocalServerRule
import com.bradara.ucl.R
import com.bradara.ucl.ui.MainActivity
import com.bradara.ucl.ui.homefeed.HomeFeedFragment
import com.bradara.ucl.ui.runUntil
import com.bradara.ucl.ui.startAtHome
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The home and groups links: a groups push opens the standings, a competition's page then goes back home. */
@RunWith(RobolectricTestRunner::class)
class HomeGroupsLinkTest {

    @get:Rule
    val server = LocalServerRule(season = "2026")

    @Test
    fun aGroupsPushOpensTheStandingsAndAHomeLinkGoesBackHome() {
        // A push is only extras with no data URI, and "type" names the link to open.
        val intent = Intent(Intent.ACTION_MAIN).putExtra("type", "GROUPS")
        Robolectric.buildActivity(MainActivity::class.java, intent).use { controller ->
            val activity = controller.startAtHome()
            runUntil({ "the push did not open the standings" }, 30) {
                activity.supportFragmentManager.findFragmentById(R.id.fragment_place_rn) is AllStandingsFragment
            }

            // newIntent hands the link to the already running activity, so this covers links that
            // arrive after the start, not just the launching intent.
            controller.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse("https://www.example.com/championsleague")))
            runUntil({ "the link did not open home" }, 30) {
                activity.supportFragmentManager.findFragmentById(R.id.fragment_place_rn) is HomeFeedFragment
            }
        }
    }
}
