/*
 * Runs three links one after another on a single MainActivity, with a local server serving season
 * 2026. A web link starts the app, and a push and a second web link then arrive through newIntent.
 * After each link the test waits for the fragment in the main container to be the expected screen,
 * then checks the arguments it received: the team id and start tab, the player id, and the hub
 * page and phase.
 */
package com.bradara.ucl.applinker

import android.content.Intent
import android.net.Uri
import androidx.fragment.app.Fragment
import com.bradara.android.core.rest.model.CompetitionPhase
import com.bradara.android.core.ui.club.ClubDetailFragment
import com.bradara.android.core.ui.club.ClubDetailViewPagerAdapter
import com.bradara.android.core.ui.player.PlayerDetailFragment
import com.bradara.android.core.ui.statistics.StatisticsHubFragment
import com.bradara.localserver.LocalServerRule
import com.bradara.ucl.R
import com.bradara.ucl.ui.MainActivity
import com.bradara.ucl.ui.runUntil
import com.bradara.ucl.ui.startAtHome
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The team, player and statistics links: a team's page opens its club page on the link's tab, a player push
 * the player's page, a statistics page the statistics hub on the link's page and phase.
 */
@RunWith(RobolectricTestRunner::class)
class DetailLinksTest {

    @get:Rule
    val server = LocalServerRule(season = "2026")

    /**
     * Reified so that the is-check against F works at run time. The method waits, with a limit of
     * 30, until fragment_place_rn holds an F, then returns that fragment cast to F.
     */
    private inline fun <reified F : Fragment> MainActivity.awaitScreen(what: String): F {
        runUntil({ "the link did not open $what" }, 30) { supportFragmentManager.findFragmentById(R.id.fragment_place_rn) is F }
        return supportFragmentManager.findFragmentById(R.id.fragment_place_rn) as F
    }

    @Test
    fun teamPlayerAndStatisticsLinksOpenTheirPages() {
        // The path segment "101--rivermouth-united" is expected to give the club page the id
        // "101", and the last segment "squad" to give the SQUAD tab.
        val teamUrl = Uri.parse("https://www.example.com/championsleague/clubs/101--rivermouth-united/squad")
        Robolectric.buildActivity(MainActivity::class.java, Intent(Intent.ACTION_VIEW, teamUrl)).use { controller ->
            val activity = controller.startAtHome()
            val club = activity.awaitScreen<ClubDetailFragment>("the club page")
            assertEquals("101", club.teamId)
            assertEquals(ClubDetailViewPagerAdapter.Tab.SQUAD, club.startTab)

            // A push reaches the activity as extras on an ACTION_MAIN intent with no data URI:
            // "type" picks the link and "id" becomes the player id.
            controller.newIntent(Intent(Intent.ACTION_MAIN).putExtra("type", "PLAYER_DETAIL").putExtra("id", "1001"))
            assertEquals("1001", activity.awaitScreen<PlayerDetailFragment>("the player page").playerId)

            controller.newIntent(
                Intent(Intent.ACTION_VIEW, Uri.parse("https://www.example.com/championsleague/statistics/players?phase=qualifying"))
            )
            // The path's "players" picks the PLAYERS page, and the query's phase=qualifying picks
            // QUALIFYING.
            val hub = activity.awaitScreen<StatisticsHubFragment>("the statistics hub")
            assertEquals(StatisticsHubFragment.HubPage.PLAYERS, hub.startPage)
            assertEquals(CompetitionPhase.QUALIFYING, hub.initialCompetitionPhase)
        }
    }
}
