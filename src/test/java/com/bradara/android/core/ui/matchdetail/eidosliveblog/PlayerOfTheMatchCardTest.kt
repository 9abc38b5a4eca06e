package com.bradara.android.core.ui.matchdetail.eidosliveblog

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.recyclerview.widget.RecyclerView
import com.bradara.android.core.R
import com.bradara.android.core.component.eidosliveblog.BaseEidosLiveBlogFragment
import com.bradara.android.core.service.EidosLiveblogSummaryService
import com.bradara.android.core.ui.player.PlayerDetailFragment
import com.bradara.android.core.ui.rounds.MatchListsTestBase
import com.bradara.ucl.ui.MainActivity
import com.bradara.ucl.ui.games.HubScreen
import com.bradara.ucl.ui.matchdetail.MatchDetailFragment
import com.bradara.ucl.ui.startAtHome
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The match centre's Eidos live blog shows the match's player of the match: a finished match that has one gets
 * his card between the live blog's summary and its posts, with his statistics of the match; a tap on him opens his page.
 */
@RunWith(RobolectricTestRunner::class)
class PlayerOfTheMatchCardTest : MatchListsTestBase() {

    private fun allTexts(v: View): List<String> =
        (if (v is RootForTest) semanticTexts(v.semanticsOwner.rootSemanticsNode) else emptyList()) +
            (if (v is TextView && v.visibility == View.VISIBLE) listOf(v.text.toString()) else emptyList()) +
            (if (v is ViewGroup) (0 until v.childCount).flatMap { allTexts(v.getChildAt(it)) } else emptyList())

    private fun semanticTexts(node: SemanticsNode): List<String> =
        (node.config.getOrNull(SemanticsProperties.Text)?.map { it.text } ?: emptyList()) + node.children.flatMap { semanticTexts(it) }

    @Test
    fun aFinishedMatchsLiveBlogShowsItsPlayerOfTheMatch() {
        Robolectric.buildActivity(MainActivity::class.java).use { controller ->
            val page = controller.startAtHome().openMatchDay("MATCHDAY 1")
            // match day 1: the finished Northbridge - Rivermouth, whose player of the match is Nico Brandt
            var card = find(page.requireView(), "Northbridge")!!
            while (!card.hasOnClickListeners()) card = card.parent as View
            card.performClick()

            val activity = page.requireActivity() as MainActivity
            val detail = { activity.supportFragmentManager.findFragmentById(com.bradara.ucl.R.id.fragment_place_rn) as? MatchDetailFragment }
            val liveBlog = { detail()?.childFragmentManager?.fragments?.filterIsInstance<MatchEidosLiveBlogFragment>()?.firstOrNull() }
            val list = { liveBlog()?.view?.findViewById<RecyclerView>(R.id.recycler_view) }
            runUntil({ detail()?.view }) { list()?.let { allTexts(it).contains("Nico Brandt") } == true }
            val shown = allTexts(list()!!)
            assertEquals(shown.toString(), true, shown.containsAll(listOf("Player of the Match", "Nico Brandt", "Full time: Northbridge 2-1 Rivermouth.")))
            // his statistics of the match for a forward, each value over its name: his two goals and no assist (the server
            // has no attempts or top speed)
            assertEquals(shown.toString(), true, listOf("2", "Goals", "0", "Assists") in shown.windowed(4))
            // the summary, then the player of the match above the posts
            assertEquals(
                listOf(EidosLiveblogSummaryService.SUMMARY_POST_ID, BaseEidosLiveBlogFragment.PLAYER_OF_THE_MATCH_POST_ID, "p8"),
                liveBlog()!!.allPosts.map { it.id }
            )
            // a tap on him opens his player page
            assertEquals(true, HubScreen(list()!!).tap("Nico Brandt"))
            runUntil({ detail()?.view }) {
                activity.supportFragmentManager.fragments.filterIsInstance<PlayerDetailFragment>().isNotEmpty()
            }
        }
    }

    private fun find(view: View, text: String): View? = if (view is TextView && view.text.toString() == text) view
        else (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { find(group.getChildAt(it), text) } }
}
