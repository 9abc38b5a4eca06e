/*
 * Starts MainActivity at home and calls card click listeners directly instead of tapping rendered
 * cards, then reads the fragment in the main slot. The evolution test builds a
 * PlayerEvolutionViewHolder on the slot's container and flips inHomefeed to reach the two targets.
 * The top performer test calls the listener with the player and club card types and checks the
 * statistics hub's start page for each.
 */
package com.bradara.ucl.ui.homefeed

import android.os.Looper
import android.view.ViewGroup
import com.bradara.android.core.ui.card.topPerformance.HomeFeeedTopPerformerCardClickListener
import com.bradara.android.core.ui.card.topPerformance.TopPerformerCardViewModel
import com.bradara.android.core.ui.statistics.StatisticsHubFragment
import com.bradara.localserver.LocalServerRule
import com.bradara.ucl.R
import com.bradara.ucl.ui.MainActivity
import com.bradara.ucl.ui.players.PlayersHubFragment
import com.bradara.ucl.ui.players.performance.PlayerEvolutionViewHolder
import com.bradara.ucl.ui.players.performance.PlayersEvolutionZoneFragment
import com.bradara.ucl.ui.startAtHome
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The home feed's cards open their screens over home: the players hub, the evolution zone, the statistics hub. */
@RunWith(RobolectricTestRunner::class)
class HomeCardOpenersTest {

    @get:Rule
    val server = LocalServerRule()

    /**
     * Idles first so the fragment transaction started by a click is committed before the slot is
     * read. Without it, the previous fragment would still be found.
     */
    private fun MainActivity.shown() = run {
        shadowOf(Looper.getMainLooper()).idle()
        supportFragmentManager.findFragmentById(R.id.fragment_place_rn)
    }

    @Test
    fun theEvolutionCardOpensThePlayersHubInTheFeedAndTheEvolutionZoneElsewhere() {
        Robolectric.buildActivity(MainActivity::class.java).use { controller ->
            val activity = controller.startAtHome()
            // The holder is created with the slot's container as parent, but it is not attached to
            // any list. Only its click listener is used.
            val holder = PlayerEvolutionViewHolder.create(activity.findViewById<ViewGroup>(R.id.fragment_place_rn)!!)

            holder.inHomefeed = true
            holder.onEvolutionFullRankingClickListener.onClick(holder.itemView)
            // The cast throws when any other fragment is in the slot, which fails the test.
            val hub = activity.shown() as PlayersHubFragment
            // all players, the performance zone (shown first) and the team of the week
            assertEquals(3, hub.adapter!!.count)
            // The pager must open on the performance zone's index, not on the first page.
            assertEquals(PlayersHubFragment.PLAYERS_PERFORMANCE_ZONE_INDEX, hub.viewPager.currentItem)

            holder.inHomefeed = false
            holder.onEvolutionFullRankingClickListener.onClick(holder.itemView)
            // Compares exact classes, so a subclass of PlayersEvolutionZoneFragment would fail
            // here.
            assertEquals(PlayersEvolutionZoneFragment::class.java, activity.shown()!!::class.java)
        }
    }

    @Test
    fun theTopPerformerCardOpensTheStatisticsHubOnThePlayersPageOnlyForPlayers() {
        Robolectric.buildActivity(MainActivity::class.java).use { controller ->
            val activity = controller.startAtHome()
            val view = activity.findViewById<ViewGroup>(R.id.fragment_place_rn)!!
            val listener = HomeFeeedTopPerformerCardClickListener()

            // Both calls pass the same view and a null third argument. Only the card type differs.
            listener.onShowMoreCTAClick(view, TopPerformerCardViewModel.CardType.PLAYER, null)
            assertEquals(StatisticsHubFragment.HubPage.PLAYERS, (activity.shown() as StatisticsHubFragment).startPage)

            // The second call opens another hub over the first. shown() reads whichever fragment
            // is now in the slot.
            listener.onShowMoreCTAClick(view, TopPerformerCardViewModel.CardType.CLUB, null)
            assertEquals(StatisticsHubFragment.HubPage.CLUBS, (activity.shown() as StatisticsHubFragment).startPage)
        }
    }
}
