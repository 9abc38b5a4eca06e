/*
 * Drives OtherUserTeamFragment inside a Robolectric MainActivity against the local server. Each
 * test opens the home screen, loads the fantasy game, stores Ana (g-ana) as the signed-in user,
 * adds the fragment for Ben's row of league 101, then polls MVIOtherUserTeamViewModel's state
 * until the field under test appears. The tests cover the match day chosen on opening, the
 * press-and-hold compare that swaps in the user's own team and back, and stepping to the next
 * member through a shared list that must be emptied afterwards.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.otheruserteam

import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.bradara.gaminghub.eurofantasy.R
import com.bradara.gaminghub.eurofantasy.business.domain.User
import com.bradara.gaminghub.eurofantasy.framework.datasource.model.gameplay.UserTeamEntity
import com.bradara.gaminghub.eurofantasy.framework.di.NetworkModule
import com.bradara.gaminghub.eurofantasy.framework.ui.FantasyViewModel
import com.bradara.gaminghub.eurofantasy.framework.ui.league.LeagueInfoBundle
import com.bradara.gaminghub.eurofantasy.loadFantasyGame
import com.bradara.localserver.LocalServerRule
import com.bradara.ucl.ui.MainActivity
import com.bradara.ucl.ui.layOutAsScreen
import com.bradara.ucl.ui.runUntil
import com.bradara.ucl.ui.startAtHome
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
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

    /**
     * Builds a league row for a guid with the team name "<name> team"; every other argument is the
     * same for each row, so rows differ only in guid and names.
     */
    private fun member(guid: String, name: String) =
        OtherUserLeaderboardItemBundle(guid, "$name team", name, 2, false, 2, "1", null, true)

    /** The comparison's row of the figure [label] (its label's row), if shown. */
    private fun View.row(label: String): View? = when {
        // A matching label's grandparent is taken as the comparison row, and the later lookups of
        // the you and opponent figures search inside it.
        this is TextView && id == R.id.tv_stat_type_label && text.toString() == label -> parent.parent as View
        // Searches depth first, children in order; the first hit wins, so a repeated label yields
        // the earliest row.
        this is ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).row(label) }
        else -> null
    }

    @Test
    fun aMembersTeamOpensOnTheMatchDayOfHisLeagueRow() {
        Robolectric.buildActivity(MainActivity::class.java).use { controller ->
            val activity = controller.startAtHome()
            loadFantasyGame(activity)
            // setUser is awaited with runBlocking so Ana is stored as the user before the fragment
            // is added and reads it.
            runBlocking {
                ViewModelProvider(activity)[FantasyViewModel::class.java].preferenceManager
                    .setUser(User(1, "Northland", "10", "Ana", "", "g-ana", 0, 0, 0, 1, "1", "Ana United"))
            }
            val league = LeagueInfoBundle(leagueId = "101", leagueName = "Office League", totalMembers = 4)
            // The shown member is Ben and the second row is Ana's own; myGuid later comes out as
            // g-ana, and isSelfView is false because the two differ.
            val screen = OtherUserTeamFragment.newInstance(league, member("g-ben", "Ben"), member("g-ana", "Ana"))
            activity.supportFragmentManager.beginTransaction().add(android.R.id.content, screen).commitNow()
            val model = ViewModelProvider(screen)[MVIOtherUserTeamViewModel::class.java]
            // selectedMatchDay stays null until the carousel is built, so this waits for the
            // fixtures and game days to load.
            runUntil { model.currentState.selectedMatchDay != null }

            val state = model.currentState
            // Two match days, and only the second is current.
            assertEquals(listOf(1 to false, 2 to true), state.matchDayUiModels.map { it.matchDay to it.isCurrentMatchDay })
            assertEquals(2, state.selectedMatchDay!!.matchDay)
            assertEquals("g-ana", state.myGuid)
            assertFalse(state.isSelfView)
        }
    }

    @Test
    fun holdingCompareShowsTheUsersTeamWithThePlayersBothHold() {
        Robolectric.buildActivity(MainActivity::class.java).use { controller ->
            val activity = controller.startAtHome()
            loadFantasyGame(activity)
            runBlocking {
                ViewModelProvider(activity)[FantasyViewModel::class.java].preferenceManager
                    .setUser(User(1, "Northland", "10", "Ana", "", "g-ana", 0, 0, 0, 1, "1", "Ana United"))
                // both teams from match day 2: Keller and Moreno in both
                val service = NetworkModule.provideGamePlayService(NetworkModule.provideRetrofit())
                // Both teams are created on the local server for match day 2 before the screen
                // opens, so its team requests find them; the lists share players 1001 and 1003.
                service.createTeam("services/api/Gameplay/user/g-ana/team-create", UserTeamEntity(0, "1004", 10, 2, null,
                    listOf(0, 0, 0, 1), listOf("1001", "1002", "1003", "1004"), 0, "en", 2, null, 1, 1, 3, "Ana United"))
                service.createTeam("services/api/Gameplay/user/g-ben/team-create", UserTeamEntity(0, "1003", 20, 2, null,
                    listOf(0, 0), listOf("1001", "1003"), 0, "en", 2, null, 1, 1, 3, "Ben Rovers"))
            }
            val league = LeagueInfoBundle(leagueId = "101", leagueName = "Office League", totalMembers = 4)
            val screen = OtherUserTeamFragment.newInstance(league, member("g-ben", "Ben"), member("g-ana", "Ana"))
            activity.supportFragmentManager.beginTransaction().add(android.R.id.content, screen).commitNow()
            val model = ViewModelProvider(screen)[MVIOtherUserTeamViewModel::class.java]
            val players = screen.requireView().requireViewById<TextView>(R.id.tv_players)
            // his team of match day 2, with each player's points of that match day
            runUntil(state = { model.currentState }) { players.text.isNotEmpty() }
            // Ben's own view: his two players with their match day 2 points, "(c)" marking his
            // captain.
            assertEquals("Keller 3\nMoreno (c) 9", players.text.toString())

            val compare = screen.requireView().requireViewById<TextView>(R.id.btn_compare)
            assertTrue(compare.isVisible)
            // Compare works as a hold. ACTION_DOWN alone switches to the comparison, and the
            // ACTION_UP below switches back, so no click is sent.
            compare.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0f, 0f, 0))
            val info = screen.requireView().requireViewById<TextView>(R.id.tv_compare_info)
            runUntil(state = { model.currentState }) { info.isVisible }
            // held: the user's team, the players both hold marked, and the count of them
            assertEquals("Keller = 3\nLindqvist 0\nMoreno = 9\nOkafor (c) 4", players.text.toString())
            // Two players in common matches the ids 1001 and 1003 that both team lists hold.
            assertTrue(info.text.toString(), info.text.startsWith("Ana United") && info.text.endsWith("2 players in common"))
            // and the comparison's cards, as the config names them: her overall rank after match day 2 against his
            val cards = screen.requireView().requireViewById<RecyclerView>(R.id.rv_compare)
            // A RecyclerView creates no rows until it is measured and laid out, so each poll lays
            // the list out at screen size before looking for the Overall rank row.
            runUntil(state = { model.currentState.stateComparison }, layOut = { cards.layOutAsScreen(exactly = true) }) {
                cards.row("Overall rank") != null
            }
            val overallRank = cards.row("Overall rank")!!
            // Ana's rank, 2, is in the you column; Ben's, 1, is in the opponent column.
            assertEquals("2", overallRank.requireViewById<TextView>(R.id.tv_you_large).text.toString())
            assertEquals("1", overallRank.requireViewById<TextView>(R.id.tv_opponent_large_label).text.toString())

            // Releasing the hold hides the comparison and restores Ben's team as first shown.
            compare.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0f, 0f, 0))
            runUntil(state = { model.currentState }) { !info.isVisible }
            assertEquals("Keller 3\nMoreno (c) 9", players.text.toString())
        }
    }

    @Test
    fun nextOpensTheMemberBelowTheShownOneInTheLeague() {
        Robolectric.buildActivity(MainActivity::class.java).use { controller ->
            val activity = controller.startAtHome()
            loadFantasyGame(activity)
            runBlocking {
                ViewModelProvider(activity)[FantasyViewModel::class.java].preferenceManager
                    .setUser(User(1, "Northland", "10", "Ana", "", "g-ana", 0, 0, 0, 1, "1", "Ana United"))
            }
            // the league's rows, as its dashboard shares them; Ben's team is the one opened
            SharedPrivateLeaderboardDataProvider.allOtherUserList =
                listOf(member("g-ana", "Ana"), member("g-ben", "Ben"), member("g-cem", "Cem"), member("g-dea", "Dea"))
            try {
                val league = LeagueInfoBundle(leagueId = "101", leagueName = "Office League", totalMembers = 4)
                val screen = OtherUserTeamFragment.newInstance(league, member("g-ben", "Ben"), member("g-ana", "Ana"))
                activity.supportFragmentManager.beginTransaction().add(android.R.id.content, screen).commitNow()
                val model = ViewModelProvider(screen)[MVIOtherUserTeamViewModel::class.java]
                val next = screen.requireView().requireViewById<View>(R.id.btn_next)
                // isNextStepPossible turns true once the screen can step past Ben in the shared
                // list; the position is kept to detect the move.
                runUntil(state = { model.currentState }) { model.currentState.isNextStepPossible }
                val position = model.currentState.currentLeagueUserPosition

                next.performClick()
                // Waits for the position to change rather than for a guid, so the check below
                // reads the state after the step.
                runUntil(state = { model.currentState }) { model.currentState.currentLeagueUserPosition != position }
                assertEquals("g-cem", model.currentState.otherUserLeaderboardItemBundle?.guid)
            } finally {
                // The list is a property of a shared object that outlives this activity; emptying
                // it in finally keeps these rows out of any test that runs later in the same
                // process.
                SharedPrivateLeaderboardDataProvider.allOtherUserList = listOf()
            }
        }
    }
}
