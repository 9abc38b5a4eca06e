/*
 * Each test points the draw repository at the local server and loads the draw list. It then opens
 * one draw's page through the click that handleOpening sets up and waits for the page's view. Draw
 * "d1" is finished and has a group and a live blog, "d2" is upcoming without pots, and "d3" is
 * upcoming with pots. The page and its commentary are polled because their lists fill
 * asynchronously.
 */
package com.bradara.android.core.ui.draw.detail

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.bradara.android.core.base.UefaCoreConfiguration
import com.bradara.android.core.helper.DrawWrapper
import com.bradara.android.core.helper.RequestHelper
import com.bradara.android.core.rest.model.draw.DrawTeaser
import com.bradara.android.core.rest.repository.DrawRepository
import com.bradara.android.core.rest.repository.awaitData
import com.bradara.android.core.rest.repository.useLocalServer
import com.bradara.android.core.ui.matchdetail.liveblog.PostWrapper
import com.bradara.android.core.ui.draw.model.DrawResultGroupFinished
import com.bradara.android.core.ui.draw.model.DrawResultsHeader
import com.bradara.ucl.R
import com.bradara.ucl.ui.MainActivity
import com.bradara.ucl.ui.layOutAsScreen
import com.bradara.ucl.ui.runUntil
import com.bradara.ucl.ui.startAtHome
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Draws: a draw card's tap opens the draw's page, which shows the draw's result and its live blog's commentary from the local server. */
@RunWith(RobolectricTestRunner::class)
class DrawDetailFragmentTest {

    @Before
    fun startServer() {
        // Runs before every test, so each test starts against the 2026 season data with
        // competition "1" configured.
        useLocalServer(season = "2026")
        UefaCoreConfiguration.get().competitionIdArray = arrayOf("1")
    }

    /** Taps a view that the draw cards set up to open [drawId]'s page and hands back the page. */
    private fun open(activity: MainActivity, drawId: String): DrawDetailFragment {
        // Blocks until the repository's callback delivers all draws; first throws if the server
        // has no draw with that id.
        val teaser = awaitData<List<DrawTeaser>> { DrawRepository.loadAllDraws(RequestHelper.CacheControl.DEFAULT, activity, null, it) }
            .first { it.id == drawId }
        val card = View(activity)
        DrawDetailFragment.handleOpening(card, DrawWrapper.create(teaser)!!)
        card.performClick()
        var page: DrawDetailFragment? = null
        // Captures the page once it is the content fragment and keeps polling until its view
        // exists, so that callers can use its views.
        runUntil { (activity.supportFragmentManager.findFragmentById(R.id.fragment_place_rn) as? DrawDetailFragment)?.also { page = it }?.view != null }
        return page!!
    }

    @Test
    fun aFinishedDrawShowsItsGroups() {
        Robolectric.buildActivity(MainActivity::class.java).use { controller ->
            val activity = controller.startAtHome()
            val page = open(activity, "d1")
            runUntil({ page.drawDetailAdapter?.itemCount }) { (page.drawDetailAdapter?.itemCount ?: 0) > 0 }

            val items = page.drawDetailAdapter!!.drawItemList
            assertEquals("Group stage", (items[0] as DrawResultsHeader).title)
            val group = items[1] as DrawResultGroupFinished
            assertEquals("Group A", group.groupName)
            // Slots are sorted by their order field; single throws if any slot holds no team or
            // more than one team.
            assertEquals(listOf("100", "101", "102", "103"), group.drawTeamSlotList.sortedBy { it.order }.map { it.teams.single().id })
            assertEquals(activity.getString(com.bradara.android.core.R.string.core_lib_draw_completed), page.drawDateOrStatus.text.toString())
            // A finished draw shows the completed text in place of a date and hides the live
            // button.
            assertEquals(View.GONE, page.drawLiveButton.visibility)
        }
    }

    @Test
    fun aDrawWithALiveBlogShowsItsCommentaryInTheSheet() {
        Robolectric.buildActivity(MainActivity::class.java).use { controller ->
            val activity = controller.startAtHome()
            val page = open(activity, "d1")
            var commentary: DrawCommentaryFragment? = null
            // Looks the commentary fragment up again on each poll because it may not yet be
            // attached to the page's child fragment manager.
            runUntil({ commentary?.adapter?.items }) {
                commentary = page.childFragmentManager.findFragmentById(com.bradara.android.core.R.id.commentary_fragment_place) as? DrawCommentaryFragment
                commentary?.adapter?.items.orEmpty().any { it is PostWrapper }
            }
            assertEquals("lb2", page.drawWrapper.getLiveBlogId())
            assertEquals(listOf("Northbridge are drawn into Group A."), commentary!!.adapter.items.filterIsInstance<PostWrapper>().map { it.text })
            assertEquals(activity.getString(com.bradara.android.core.R.string.core_lib_draw_detail_commentary), commentary!!.commentaryHeaderTitle.text.toString())
        }
    }

    @Test
    fun anUpcomingDrawWithoutPotsShowsNoListAndItsStream() {
        Robolectric.buildActivity(MainActivity::class.java).use { controller ->
            val activity = controller.startAtHome()
            val page = open(activity, "d2")
            // Waiting for the detail and for the loading flag to clear makes the empty-list check
            // run after loading has finished, not before it.
            runUntil { page.drawWrapper.drawDetail != null && !page.isLoadingNow() }
            assertEquals(0, page.drawDetailAdapter!!.itemCount)
            assertEquals(View.VISIBLE, page.drawLiveButton.visibility)
            assertTrue(page.collapsedTitle.text.isNotEmpty())
        }
    }

    @Test
    fun anUpcomingDrawShowsItsPotsWithTheirTeams() {
        Robolectric.buildActivity(MainActivity::class.java).use { controller ->
            val activity = controller.startAtHome()
            val page = open(activity, "d3")
            val list = page.requireView().findViewById<RecyclerView>(R.id.recycler_view)!!
            // Lays the window out as a full screen on each poll so that the list creates child
            // views; team rows are sought only among the laid-out children.
            runUntil({ page.drawDetailAdapter?.itemCount }, layOut = { activity.window.decorView.layOutAsScreen(exactly = true) }) {
                (0 until list.childCount).any { list.getChildViewHolder(list.getChildAt(it)) is DrawDetailTeamRowViewHolder }
            }
            val rows = (0 until list.childCount).map { list.getChildViewHolder(list.getChildAt(it)) }.filterIsInstance<DrawDetailTeamRowViewHolder>()
            assertEquals("Northbridge", rows.first().drawTeamRowView.teamName1.text.toString())
        }
    }

    /**
     * Reads the private isLoading field declared on the fragment's direct superclass through
     * reflection, and throws if that field is not declared there.
     */
    private fun DrawDetailFragment.isLoadingNow(): Boolean =
        javaClass.superclass.getDeclaredField("isLoading").let { it.isAccessible = true; it.getBoolean(this) }
}
