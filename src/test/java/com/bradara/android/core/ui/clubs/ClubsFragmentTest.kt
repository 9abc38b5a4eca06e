/*
 * Adds the clubs grid to the running app and waits for the local server's teams, then checks that
 * there are four team items. It lays the grid out on a 1080 by 1920 screen and finds the text
 * "Rivermouth". It clicks that text's nearest clickable ancestor and checks that the club page now
 * in the content container is for team "101".
 */
package com.bradara.android.core.ui.clubs

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.bradara.android.core.ui.club.ClubDetailFragment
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
import org.robolectric.Shadows.shadowOf

/**
 * The clubs grid: the competition's teams from the local server; a team opens its club page.
 */
@RunWith(RobolectricTestRunner::class)
class ClubsFragmentTest {

    @get:Rule
    val server = LocalServerRule(season = "2026")

    /**
     * Collects shown text views depth first, each parent before its children; a view hidden by
     * itself or by an ancestor is left out.
     */
    private fun texts(v: View): List<TextView> =
        (if (v is TextView && v.isShown) listOf(v) else emptyList()) +
            (if (v is ViewGroup) (0 until v.childCount).flatMap { texts(v.getChildAt(it)) } else emptyList())

    @Test
    fun theGridShowsTheTeamsAndATeamOpensItsClubPage() {
        Robolectric.buildActivity(MainActivity::class.java).use { controller ->
            val activity = controller.startAtHome()
            val grid = ClubsFragmentBuilder(false).build()
            activity.addContentFragment(grid)
            shadowOf(Looper.getMainLooper()).idle()
            // Elvis binds tighter than >, so this reads (itemCount ?: 0) > 0 and a null adapter
            // counts as empty.
            runUntil(seconds = 30) { grid.clubsAdapter?.itemCount ?: 0 > 0 }

            val items = grid.clubsAdapter.items
            // the competition's four teams (the server names no rounds for them: no section headers)
            assertEquals(4, items.count { it is ClubGridViewModel })

            // Measures and lays out the grid at a fixed size so that its list creates item views
            // for texts to find.
            grid.requireView().measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            grid.requireView().layout(0, 0, 1080, 1920)
            val team = texts(grid.requireView()).first { it.text == "Rivermouth" }
            // Climbs from the text through its parents to the first view that has a click
            // listener, and throws if there is none up to the root.
            generateSequence(team as View) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()
            shadowOf(Looper.getMainLooper()).idle()

            // The cast fails if anything but a club page sits in the content container after the
            // click.
            val page = activity.supportFragmentManager.findFragmentById(R.id.fragment_place_rn) as ClubDetailFragment
            assertEquals("101", page.teamId)
        }
    }
}
