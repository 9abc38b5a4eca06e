/*
 * Opens match day 1, lays the page out at screen size, and finds the match card that shows
 * Castleford. Within that card it checks that the away red-card layout holds one child and that
 * both the score and the "Full time" text take up width.
 */
package com.bradara.android.core.ui.rounds

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bradara.ucl.R
import com.bradara.ucl.ui.MainActivity
import com.bradara.ucl.ui.layOutAsScreen
import com.bradara.ucl.ui.startAtHome
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Match cards: a finished match with a red card shows the card beside the team and still its state and score. */
@RunWith(RobolectricTestRunner::class)
class MatchCardRedCardTest : MatchListsTestBase() {

    /**
     * Lists the view and all its descendants depth first, starting with the view itself.
     */
    private fun views(v: View): List<View> =
        listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    @Test
    fun aFinishedMatchWithARedCardShowsItsStateAndScore() {
        Robolectric.buildActivity(MainActivity::class.java).use { controller ->
            val page = controller.startAtHome().openMatchDay("MATCHDAY 1")
            // Laid out at exactly the screen size so the widths checked below are set; with no
            // layout, every width would be 0.
            page.requireView().layOutAsScreen(exactly = true)
            // Castleford's match (2002): a red card for the away side
            var card = views(page.requireView()).first { it is TextView && it.text.toString() == "Castleford" }
            // Climbs from the team name to the RecyclerView's direct child, which is the whole
            // card.
            while (card.parent !is RecyclerView) card = card.parent as View
            val inCard = views(card)
            // Exactly one child in the away red-card layout, for one red card.
            assertEquals(1, (inCard.first { it.id == R.id.match_away_red_cards_layout } as ViewGroup).childCount)
            assertTrue(inCard.first { it.id == R.id.match_score_layout }.width > 0)
            assertTrue(inCard.first { it is TextView && it.text.toString() == "Full time" }.width > 0)
        }
    }
}
