package com.bradara.gaminghub.eurofantasy.framework.ui.otheruserteam

import androidx.lifecycle.ViewModelProvider
import com.bradara.gaminghub.eurofantasy.business.domain.User
import com.bradara.gaminghub.eurofantasy.framework.ui.FantasyViewModel
import com.bradara.gaminghub.eurofantasy.framework.ui.league.LeagueInfoBundle
import com.bradara.gaminghub.eurofantasy.loadFantasyGame
import com.bradara.localserver.LocalServerRule
import com.bradara.ucl.ui.MainActivity
import com.bradara.ucl.ui.runUntil
import com.bradara.ucl.ui.startAtHome
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * Another member's team (opened from a league's standings or dashboard): the match day carousel from the tour's
 * fixtures and the member's game days, on the match day of his league row, whose team the screen then asks for.
 */
@RunWith(RobolectricTestRunner::class)
class OtherUserTeamFragmentTest {

    @get:Rule
    val server = LocalServerRule(season = "2026")

    private fun member(guid: String, name: String) =
        OtherUserLeaderboardItemBundle(guid, "$name team", name, 2, false, 2, "1", null, true)

    @Test
    fun aMembersTeamOpensOnTheMatchDayOfHisLeagueRow() {
        Robolectric.buildActivity(MainActivity::class.java).use { controller ->
            val activity = controller.startAtHome()
            loadFantasyGame(activity)
            runBlocking {
                ViewModelProvider(activity)[FantasyViewModel::class.java].preferenceManager
                    .setUser(User(1, "Northland", "10", "Ana", "", "g-ana", 0, 0, 0, 1, "1", "Ana United"))
            }
            val league = LeagueInfoBundle(leagueId = "101", leagueName = "Office League", totalMembers = 4)
            val screen = OtherUserTeamFragment.newInstance(league, member("g-ben", "Ben"), member("g-ana", "Ana"))
            activity.supportFragmentManager.beginTransaction().add(android.R.id.content, screen).commitNow()
            val model = ViewModelProvider(screen)[MVIOtherUserTeamViewModel::class.java]
            runUntil { model.currentState.selectedMatchDay != null }

            val state = model.currentState
            assertEquals(listOf(1 to false, 2 to true), state.matchDayUiModels.map { it.matchDay to it.isCurrentMatchDay })
            assertEquals(2, state.selectedMatchDay!!.matchDay)
            assertEquals("g-ana", state.myGuid)
            assertFalse(state.isSelfView)
        }
    }
}
