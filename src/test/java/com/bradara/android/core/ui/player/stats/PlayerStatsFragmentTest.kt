/*
 * Opens the statistics page of players from the local server and checks which statistic cards the
 * fragment's adapter builds for their position. openStats loads the player, builds the fragment
 * with his first team in the current competition, adds it, and waits until the adapter has items.
 * The tests then read the adapter's phase and item list. One test adds a statistic to the
 * fragment's tournament statistics and calls displayStats to rebuild the cards. Player 1004 is
 * checked as a forward and 1001 as a goalkeeper.
 */
package com.bradara.android.core.ui.player.stats

import android.view.View
import com.bradara.android.core.api.Api
import com.bradara.android.core.component.data.CompetitionPhaseModel
import com.bradara.android.core.helper.RequestHelper
import com.bradara.android.core.rest.model.Statistic
import com.bradara.android.core.rest.model.player.PlayerDetail
import com.bradara.android.core.rest.model.player.PlayerStatistic
import com.bradara.android.core.rest.repository.PlayerRepository
import com.bradara.android.core.rest.repository.RepositoryCallback
import com.bradara.android.core.rest.repository.RepositoryError
import com.bradara.localserver.LocalServer
import com.bradara.ucl.ui.MainActivity
import com.bradara.ucl.ui.runUntil
import com.bradara.ucl.ui.startAtHome
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * Player page, its statistics tab: the player's season statistics from the server, sorted into the cards of
 * his position.
 */
@RunWith(RobolectricTestRunner::class)
class PlayerStatsFragmentTest {

    @Before
    fun startServer() {
        // One server for the class (start() hands back the running one): the Retrofit 1 clients keep the address
        // they were first built with.
        Api.server = LocalServer.start()
    }

    /** Loads the player as the player page does and opens his statistics page with his team in the competition. */
    private fun openStats(activity: MainActivity, playerId: String): PlayerStatsFragment {
        // Set by the callback below; it stays null until the load finishes.
        var player: PlayerDetail? = null
        PlayerRepository.loadPlayerDetail(RequestHelper.CacheControl.DEFAULT, activity, playerId, object : RepositoryCallback<PlayerDetail> {
            override fun success(data: PlayerDetail) { player = data }
            // A failed load throws an assertion error that names the player's id and carries the
            // repository's error as its cause.
            override fun failure(error: RepositoryError) = throw AssertionError("player $playerId not loaded", error.error)
        })
        runUntil { player != null }
        // Takes the first team of the current competition; for a player with none, this throws
        // IndexOutOfBoundsException.
        val fragment = PlayerStatsFragmentBuilder(player!!, player!!.teamsForCurrentCompetition[0]).build()
        activity.addContentFragment(fragment)
        // The first lambda is the state passed to runUntil: whether the fragment is added, its
        // selected phase, and both of its statistics lists.
        runUntil({ "added ${fragment.isAdded} phase ${fragment.selectedPhase} tournament ${fragment.tournamentStats} qualifying ${fragment.qualifyingStats}" }) {
            fragment.adapter != null && fragment.adapter.itemCount > 0
        }
        return fragment
    }

    @Test
    fun aForwardsStatisticsShowHisMatchesGoalsAndCards() {
        Robolectric.buildActivity(MainActivity::class.java).use { controller ->
            val activity = controller.startAtHome()
            val fragment = openStats(activity, "1004")

            // the tournament has his matches; the qualifying phase none
            assertEquals(CompetitionPhaseModel.TOURNAMENT, fragment.adapter.phase)
            // The types come in the adapter's order, so first() is the top card.
            val types = fragment.adapter.itemList.map { it.type }
            assertEquals(PlayerStatsListItem.Type.MATCHES_MINUTES, types.first())
            assertTrue(PlayerStatsListItem.Type.GOALS in types)
            assertTrue(PlayerStatsListItem.Type.DISCIPLINARY in types)
            val goals = fragment.adapter.itemList.first { it.type == PlayerStatsListItem.Type.GOALS }.statistics
            // Compared with a delta of 0, so the goals must be exactly 3.
            assertEquals(3f, Statistic.filterByType(goals, Statistic.Type.GOALS_SCORED)!!.value!!, 0f)
            val minutes = fragment.adapter.itemList.first().statistics
            // The minutes only have to be above zero, so the exact number in the server data does
            // not matter here.
            assertTrue(Statistic.filterByType(minutes, Statistic.Type.MINUTES_PLAYED)!!.value!! > 0f)
            // Any state but VISIBLE passes, so both GONE and INVISIBLE are accepted for the empty
            // view.
            assertTrue(fragment.emptyView.visibility != View.VISIBLE)
        }
    }

    @Test
    fun aGoalkeeperGetsNoGoalOrAttemptCards() {
        Robolectric.buildActivity(MainActivity::class.java).use { controller ->
            val activity = controller.startAtHome()
            val fragment = openStats(activity, "1001")

            val types = fragment.adapter.itemList.map { it.type }
            // The matches and minutes card still comes first for a goalkeeper.
            assertEquals(PlayerStatsListItem.Type.MATCHES_MINUTES, types.first())
            // Neither the goals card nor the attempts card appears for him.
            assertFalse(PlayerStatsListItem.Type.GOALS in types)
            assertFalse(PlayerStatsListItem.Type.ATTEMPTS in types)
        }
    }

    @Test
    fun aGoalkeepersTacklesShowInTheOtherCard() {
        Robolectric.buildActivity(MainActivity::class.java).use { controller ->
            val activity = controller.startAtHome()
            val fragment = openStats(activity, "1001")

            // Replaces the list with a copy that holds one more statistic, 4 tackles won.
            // displayStats has to be called next, or the adapter keeps its old items.
            fragment.tournamentStats = fragment.tournamentStats + PlayerStatistic().apply { type = Statistic.Type.TACKLES_WON; value = 4f }
            fragment.displayStats()
            // The added tackles show in the OTHER card, with their value of 4 unchanged.
            val other = fragment.adapter.itemList.first { it.type == PlayerStatsListItem.Type.OTHER }.statistics
            assertEquals(4f, Statistic.filterByType(other, Statistic.Type.TACKLES_WON)!!.value!!, 0f)
        }
    }
}
