package com.bradara.ucl.ui.homefeed

import android.os.Looper
import android.view.ViewGroup
import com.bradara.android.core.ui.card.topPerformance.HomeFeeedTopPerformerCardClickListener
import com.bradara.android.core.ui.card.topPerformance.TopPerformerCardViewModel
import com.bradara.android.core.ui.statistics.StatisticsHubFragment
import com.bradara.localserver.LocalServerRule
import com.bradara.ucl.R
import com.bradara.ucl.ui.MainActivity
import com.bradara.ucl.ui.startAtHome
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The home feed's top-performer card opens the statistics hub over home, on the page of its card's type. */
@RunWith(RobolectricTestRunner::class)
class HomeCardOpenersTest {

    @get:Rule
    val server = LocalServerRule()

    private fun MainActivity.shown() = run {
        shadowOf(Looper.getMainLooper()).idle()
        supportFragmentManager.findFragmentById(R.id.fragment_place_rn)
    }

    @Test
    fun theTopPerformerCardOpensTheStatisticsHubOnThePlayersPageOnlyForPlayers() {
        Robolectric.buildActivity(MainActivity::class.java).use { controller ->
            val activity = controller.startAtHome()
            val view = activity.findViewById<ViewGroup>(R.id.fragment_place_rn)!!
            val listener = HomeFeeedTopPerformerCardClickListener()

            listener.onShowMoreCTAClick(view, TopPerformerCardViewModel.CardType.PLAYER, null)
            assertEquals(StatisticsHubFragment.HubPage.PLAYERS, (activity.shown() as StatisticsHubFragment).startPage)

            listener.onShowMoreCTAClick(view, TopPerformerCardViewModel.CardType.CLUB, null)
            assertEquals(StatisticsHubFragment.HubPage.CLUBS, (activity.shown() as StatisticsHubFragment).startPage)
        }
    }
}
