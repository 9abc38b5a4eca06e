/*
 * Two activity tests with a local server serving season 2026. A fixtures-results web link that
 * starts the app must put RoundsFragment among the activity's fragments and select the matches
 * item in the bottom navigation. A FAVOURITE_FOLLOWED push must bring up YourTeamsFragment.
 */
package com.bradara.ucl.applinker

import android.content.Intent
import android.net.Uri
import com.bradara.android.core.ui.rounds.RoundsFragment
import com.bradara.localserver.LocalServerRule
import com.bradara.ucl.R
import com.bradara.ucl.ui.MainActivity
import com.bradara.ucl.ui.onboarding.yourteams.YourTeamsFragment
import com.bradara.ucl.ui.runUntil
import com.bradara.ucl.ui.startAtHome
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The links on LinkMatchers: a fixtures page opens the matches screen, a your-teams push the user's teams. */
@RunWith(RobolectricTestRunner::class)
class MatchesDrawsLinkTest {

    @get:Rule
    val server = LocalServerRule(season = "2026")

    @Test
    fun aFixturesUrlThatStartsTheAppOpensTheMatchesScreen() {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("https://www.example.com/championsleague/fixtures-results"))
        Robolectric.buildActivity(MainActivity::class.java, intent).use { controller ->
            val activity = controller.startAtHome()
            // Any fragment the manager holds counts, not only the one in fragment_place_rn.
            runUntil({ "the link did not open the matches screen" }, 30) { activity.supportFragmentManager.fragments.any { it is RoundsFragment } }
            // The selected matches item shows that the screen opened on its own tab, not over the
            // home tab.
            assertEquals(R.id.bottom_nav_matches, activity.bottomNavigationView.selectedItemId)
        }
    }

    @Test
    fun aYourTeamsPushOpensTheUsersTeams() {
        // The push has only a type and no id: FAVOURITE_FOLLOWED alone is enough to pick the link.
        val intent = Intent(Intent.ACTION_MAIN).putExtra("type", "FAVOURITE_FOLLOWED")
        Robolectric.buildActivity(MainActivity::class.java, intent).use { controller ->
            val activity = controller.startAtHome()
            // Waits with a limit of 30 for YourTeamsFragment among all of the activity's
            // fragments.
            runUntil({ "the push did not open the user's teams" }, 30) { activity.supportFragmentManager.fragments.any { it is YourTeamsFragment } }
        }
    }
}
