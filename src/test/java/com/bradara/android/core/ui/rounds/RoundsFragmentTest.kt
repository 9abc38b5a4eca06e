package com.bradara.android.core.ui.rounds

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.bradara.android.core.helper.RequestHelper
import com.bradara.android.core.rest.model.GroupStandings
import com.bradara.android.core.rest.repository.StandingsRepository
import com.bradara.android.core.rest.repository.awaitData
import com.bradara.android.core.ui.club.ClubDetailFragment
import com.bradara.android.core.ui.club.ClubDetailFragmentBuilder
import com.bradara.android.core.ui.club.ClubMatchesFragment
import com.bradara.android.core.ui.matchdetail.CoreMatchDetailFragment
import com.bradara.android.core.ui.matchesdraws.MatchesDrawsFragment
import com.bradara.android.core.ui.standings.AllStandingsFragment
import com.bradara.android.core.ui.standings.StandingsView
import com.bradara.localserver.LocalServerRule
import com.bradara.ucl.R
import com.bradara.ucl.ui.MainActivity
import com.bradara.ucl.ui.startAtHome
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The matches screen: the bottom bar's matches item opens the rounds screen, whose pages list each match day's matches; a match opens its match centre. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h800dp")
class RoundsFragmentTest : MatchListsTestBase() {

    @Test
    fun theMatchesItemListsAMatchDaysMatches() {
        Robolectric.buildActivity(MainActivity::class.java).use { controller ->
            val activity = controller.startAtHome()
            val page = activity.openMatchDay("MATCHDAY 2")
            val shown = texts(page.requireView())
            // match day 2: Rivermouth - Castleford and Harbor City - Northbridge, both played on 30 September
            assertTrue(shown.toString(), shown.contains("30 September") && "16 September" !in shown)
            assertEquals(2, shown.count { it == "Full time" })
            listOf("Rivermouth", "Castleford", "Harbor City", "Northbridge").forEach { assertEquals(it, 1, shown.count { s -> s == it }) }

            // a match card opens the match centre through the match detail opener the app sets at start
            fun find(view: View): View? = if (view is TextView && view.text.toString() == "Rivermouth") view
                else (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { find(group.getChildAt(it)) } }
            var card = find(page.requireView())!!
            while (!card.hasOnClickListeners()) card = card.parent as View
            card.performClick()
            shadowOf(Looper.getMainLooper()).idle()
            assertTrue(activity.supportFragmentManager.findFragmentById(R.id.fragment_place_rn) is CoreMatchDetailFragment)

            // back from the match centre, the screen's own pager shows the round's tabs on match day 2 again, and the
            // match day 1 tab shows its matches on screen; the screen is drawn after each step, as a device draws its
            // frames (the pager scrolls to a tapped tab as it draws)
            activity.onBackPressedDispatcher.onBackPressed()
            val rounds = activity.supportFragmentManager.findFragmentById(R.id.fragment_place_rn) as RoundsFragment
            val screen = activity.window.decorView
            fun drawnUntil(state: () -> Any?, done: () -> Boolean) = com.bradara.ucl.ui.runUntil(state, layOut = {
                if (screen.width > 0) screen.draw(Canvas(Bitmap.createBitmap(screen.width, screen.height, Bitmap.Config.ARGB_8888)))
            }, done = done)
            val tabs = { (0 until rounds.tabLayout.tabCount).map { rounds.tabLayout.getTabAt(it)!!.text.toString() } }
            drawnUntil({ tabs() }) { rounds.view != null && rounds.tabLayout.tabCount > 0 }
            assertEquals(listOf("DRAW", "MATCHDAY 1", "MATCHDAY 2", "MATCHDAY 3"), tabs())
            assertEquals(2, rounds.viewPager.currentItem)
            rounds.tabLayout.getTabAt(1)!!.view.performClick()
            // the pager's page on screen: its left edge where the pager has scrolled to
            val shownPage = { (0 until rounds.viewPager.childCount).map { rounds.viewPager.getChildAt(it) }
                .firstOrNull { it.width == rounds.viewPager.width && it.left == rounds.viewPager.scrollX } }
            drawnUntil({ shownPage()?.let { texts(it) } }) { shownPage()?.let { texts(it).contains("16 September") } == true }
            assertEquals(2, texts(shownPage()!!).count { it == "Full time" })

            // the spinner's draws schedule, then the round again: the round's tabs once more, not twice
            fun pick(index: Int) {
                rounds.spinner.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1f, 1f, 0))
                rounds.spinner.setSelection(index)
                drawnUntil({ rounds.currentSelectedRound }) { rounds.currentSelectedRound == index }
            }
            pick((0 until rounds.spinner.count).first { rounds.spinnerAdapter.getItem(it)!!.isDraw })
            pick((0 until rounds.spinner.count).first { rounds.spinnerAdapter.getItem(it)!!.round != null })
            assertEquals(listOf("DRAW", "MATCHDAY 1", "MATCHDAY 2", "MATCHDAY 3"), tabs())
        }
    }
}
