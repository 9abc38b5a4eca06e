package com.bradara.ucl.ui.drawer

import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.bradara.android.core.history.ui.hub.HistoryHubFragment
import com.bradara.android.core.rest.model.player.PlayerTeaser
import com.bradara.android.core.ui.statistics.StatisticsHubFragment
import com.bradara.localserver.LocalServerRule
import com.bradara.ucl.R
import com.bradara.ucl.ui.MainActivity
import com.bradara.ucl.ui.drawer.itemdelegate.NavigationItemDelegate
import com.bradara.ucl.ui.players.PlayersFragment
import com.bradara.ucl.ui.runUntil
import com.bradara.ucl.ui.startAtHome
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The more menu: the bottom bar's more item lists the settings' items; an item opens its screen over it. */
@RunWith(RobolectricTestRunner::class)
class MoreMenuTest {

    @get:Rule
    val server = LocalServerRule(season = "2026")

    private fun MainActivity.current(): Fragment? = supportFragmentManager.findFragmentById(R.id.fragment_place_rn)

    /** Taps the menu's row of [rowId], laid out on a phone's screen. */
    private fun MoreMenuFragment.tap(rowId: Int) {
        val list = requireView().findViewById<RecyclerView>(R.id.recycler_view)!!
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        list.findViewById<View>(rowId)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun theMoreItemListsTheSettingsItemsAndOpensTheirScreens() {
        Robolectric.buildActivity(MainActivity::class.java).use { controller ->
            val activity = controller.startAtHome()
            activity.findViewById<View>(R.id.bottom_nav_more)!!.performClick()
            shadowOf(Looper.getMainLooper()).idle()
            val menu = activity.current() as MoreMenuFragment

            // the settings' top-level items that have a screen; home and matches are in the bottom bar, and the
            // standings item only where the menu is asked for it
            assertEquals(
                listOf("Statistics", "Gaming Hub", "History", "Players", "Hospitality"),
                menu.adapter.items.filterIsInstance<NavigationItemDelegate>().map { it.title },
            )

            menu.tap(R.id.automation_navigation_history)
            assertEquals(HistoryHubFragment::class.java, activity.current()?.javaClass)

            activity.onBackPressedDispatcher.onBackPressed()
            shadowOf(Looper.getMainLooper()).idle()
            (activity.current() as MoreMenuFragment).tap(R.id.automation_navigation_statistics)
            assertEquals(StatisticsHubFragment::class.java, activity.current()?.javaClass)

            // the players list of the competition's season, from the local server
            activity.onBackPressedDispatcher.onBackPressed()
            shadowOf(Looper.getMainLooper()).idle()
            (activity.current() as MoreMenuFragment).tap(R.id.automation_navigation_players)
            val players = activity.current() as PlayersFragment
            runUntil({ "no players listed" }) { players.playersAdapter.itemCount > 0 }

            // a player with an empty name is listed under the name sort, with no letter header
            players.playersAdapter.setPlayerTeaserList(listOf(PlayerTeaser().apply { displayName = "" }), PlayerTeaser.Sort.NAME)
            assertEquals(1, players.playersAdapter.itemCount)
            assertEquals(0, players.playersAdapter.letterHeaderPositions.size())
        }
    }
}
