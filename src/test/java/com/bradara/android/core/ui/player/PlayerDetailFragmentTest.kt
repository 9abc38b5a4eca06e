package com.bradara.android.core.ui.player

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.viewpager.widget.ViewPager
import com.bradara.android.core.ui.club.ClubDetailFragmentBuilder
import com.bradara.android.core.ui.club.ClubDetailViewPagerAdapter
import com.bradara.localserver.LocalServerRule
import com.bradara.ucl.ui.MainActivity
import com.bradara.ucl.ui.layOutAsScreen
import com.bradara.ucl.ui.runUntil
import com.bradara.ucl.ui.startAtHome
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The player page: a player tapped in the club page's squad opens his page, which shows the player that the
 * local server has (his number and name in the title, his club in the header).
 */
@RunWith(RobolectricTestRunner::class)
class PlayerDetailFragmentTest {

    @get:Rule
    val server = LocalServerRule(season = "2026")

    private fun views(v: View): List<View> =
        listOf(v) + (if (v is ViewGroup) (0 until v.childCount).flatMap { views(v.getChildAt(it)) } else emptyList())

    @Test
    fun aPlayerTappedInTheClubSquadOpensWithTheServersPlayer() {
        Robolectric.buildActivity(MainActivity::class.java).use { controller ->
            val activity = controller.startAtHome()
            val root = { activity.window.decorView }
            val layOut = { root().layOutAsScreen(exactly = true) }
            val club = ClubDetailFragmentBuilder("101").build()
            activity.addContentFragment(club)
            runUntil(layOut = layOut) { club.viewPagerAdapter != null }
            club.requireView().findViewById<ViewPager>(com.bradara.android.core.R.id.view_pager)!!.currentItem =
                club.viewPagerAdapter!!.tabs.indexOf(ClubDetailViewPagerAdapter.Tab.SQUAD)
            val name = { views(root()).filterIsInstance<TextView>().firstOrNull { it.text.contains("Remy Doss") } }
            runUntil(layOut = layOut) { name() != null }

            // the squad row holding the name is what takes the tap
            var row: View = name()!!
            while (!row.hasOnClickListeners()) row = row.parent as View
            row.performClick()

            val page = { activity.supportFragmentManager.fragments.filterIsInstance<PlayerDetailFragment>().firstOrNull() }
            runUntil(layOut = layOut) { page()?.playerDetail != null && page()!!.adapter != null }
            assertEquals("1013", page()!!.playerId)
            assertEquals("10 - Remy Doss", page()!!.requireView().findViewById<Toolbar>(com.bradara.android.core.R.id.toolbar)!!.title)
            assertEquals("Rivermouth", page()!!.headerPlayerClubName.text.toString())

            // back to the squad: its kept list shows again at once, not a spinner
            activity.onBackPressedDispatcher.onBackPressed()
            runUntil(state = { page() }, layOut = layOut) { page() == null && name()?.isShown == true }
        }
    }
}
