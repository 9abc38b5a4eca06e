package com.bradara.android.core.ui.card

import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.bradara.android.core.component.ui.formguide.FormGuideUIConfig
import com.bradara.android.core.rest.service.DataCardService
import com.bradara.localserver.LocalServerRule
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The home feed's form guide card shows a match's form guide as the local server works it out. */
@RunWith(RobolectricTestRunner::class)
class FormGuideCardViewHolderTest {

    @get:Rule
    val server = LocalServerRule()

    @Test
    fun showsEachTeamsLastResultsAndExpandsOnATap() {
        val context = RuntimeEnvironment.getApplication()
        val guide = DataCardService.loadMatchFormGuide(context, "2005", "100", "102", FormGuideUIConfig(true, false)).blockingGet()
        val holder = FormGuideCardViewHolder.create(FrameLayout(context))

        holder.bind(guide)

        assertEquals(guide.homeTeam().name(), holder.homeTeamName.text.toString())
        assertEquals(guide.awayTeam().name(), holder.awayTeamName.text.toString())
        // each team's finished matches before this one fill the first slots, the latest first (a home win, an away
        // loss); the slots past them stay hidden
        val homeMatches = guide.homeTeamMatches()
        assertEquals("W", (holder.homeMatches.getChildAt(0) as TextView).text.toString())
        assertEquals("L", (holder.awayMatches.getChildAt(0) as TextView).text.toString())
        for (slot in 0 until holder.homeMatches.childCount) {
            val expected = if (slot < homeMatches.size) View.VISIBLE else View.GONE
            assertEquals(expected, holder.homeMatches.getChildAt(slot).visibility)
            assertEquals(expected, holder.homeExpanded.getChildAt(slot).visibility)
        }
        assertEquals(View.VISIBLE, holder.topBorder.visibility)

        holder.homeTeamRow.performClick()
        assertEquals(View.VISIBLE, holder.homeExpanded.visibility)
    }
}
