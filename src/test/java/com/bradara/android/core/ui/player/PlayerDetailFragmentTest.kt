package com.bradara.android.core.ui.player

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.viewpager.widget.ViewPager
import com.bradara.android.core.ui.club.ClubDetailFragmentBuilder
import com.bradara.android.core.ui.club.ClubDetailViewPagerAdapter
import com.bradara.localserver.LocalServerRule
import com.bradara.ucl.ui.MainActivity
import com.bradara.ucl.ui.startAtHome
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The player page (job 14): a player tapped in the club page's squad opens his page, which shows the player that the
 * local server has (his number and name in the title, his club in the header).
 */
@RunWith(RobolectricTestRunner::class)
class PlayerDetailFragmentTest {

    @get:Rule
    val server = LocalServerRule(season = "2026")

    private fun views(v: View): List<View> =
        listOf(v) + (if (v is ViewGroup) (0 until v.childCount).flatMap { views(v.getChildAt(it)) } else emptyList())

    private fun runUntil(root: () -> View, done: () -> Boolean) {
        val end = System.currentTimeMillis() + 15_000
        while (!done()) {
            check(System.currentTimeMillis() < end) {
                "timed out; the screen shows ${views(root()).filterIsInstance<TextView>().map { it.text }}"
            }
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            root().measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            root().layout(0, 0, 1080, 1920)
        }
    }

    @Test
    fun aPlayerTappedInTheClubSquadOpensWithTheServersPlayer() {
        Robolectric.buildActivity(MainActivity::class.java).use { controller ->
            val activity = controller.startAtHome()
            val root = { activity.window.decorView }
            val club = ClubDetailFragmentBuilder("101").build()
            activity.addContentFragment(club)
            runUntil(root) { club.viewPagerAdapter != null }
            club.requireView().findViewById<ViewPager>(com.bradara.android.core.R.id.view_pager)!!.currentItem =
                club.viewPagerAdapter!!.tabs.indexOf(ClubDetailViewPagerAdapter.Tab.SQUAD)
            val name = { views(root()).filterIsInstance<TextView>().firstOrNull { it.text.contains("Remy Doss") } }
            runUntil(root) { name() != null }

            // the squad row holding the name is what takes the tap
            var row: View = name()!!
            while (!row.hasOnClickListeners()) row = row.parent as View
            row.performClick()

            val page = { activity.supportFragmentManager.fragments.filterIsInstance<PlayerDetailFragment>().firstOrNull() }
            runUntil(root) { page()?.playerDetail != null && page()!!.adapter != null }
            assertEquals("1013", page()!!.playerId)
            assertEquals("10 - Remy Doss", page()!!.requireView().findViewById<Toolbar>(com.bradara.android.core.R.id.toolbar)!!.title)
            assertEquals("Rivermouth", page()!!.headerPlayerClubName.text.toString())
        }
    }
}
