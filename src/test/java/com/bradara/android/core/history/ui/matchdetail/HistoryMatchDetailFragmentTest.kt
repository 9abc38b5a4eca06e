/*
 * Starts the app under Robolectric at home, opens article a9, taps its related-match card and
 * checks that the history match centre opens on match 9025 with its overview. The lambdas re-read
 * the fragment managers on each call, because the fragments and their views appear only after the
 * app has loaded. runUntil waits first for the card to be bound to a match, then for the
 * overview's adapter to hold items, each with a 30 second limit.
 */
package com.bradara.android.core.history.ui.matchdetail

import androidx.recyclerview.widget.RecyclerView
import com.bradara.android.core.R
import com.bradara.android.core.base.UefaCoreConfiguration
import com.bradara.android.core.history.ui.component.view.viewmodel.HistoryMatchInfoViewModel
import com.bradara.android.core.ui.article.ArticleDetailParams
import com.bradara.android.core.ui.article.CoreArticleDetailFragment
import com.bradara.android.core.ui.article.viewholder.ArticleRelatedMatchViewHolder
import com.bradara.localserver.LocalServerRule
import com.bradara.ucl.ui.runUntil
import com.bradara.ucl.ui.startAtHome
import com.bradara.ucl.ui.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The history match centre: an article's match of a past season opens it (through the app's match detail
 * opener), with the match's overview. A class of its own: the article's clients keep the first test's server.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h800dp")
class HistoryMatchDetailFragmentTest {

    /**
     * Serves the 2026 season, so the article's 2025 final counts as a past season.
     */
    @get:Rule
    val server = LocalServerRule(season = "2026")

    @Test
    fun anArticlesMatchOfAPastSeasonOpensTheHistoryMatchCentre() {
        Robolectric.buildActivity(MainActivity::class.java).use { controller ->
            val activity = controller.startAtHome()
            // a9 tells of the 2025 final (Castleford - Northbridge, match 9025): its match card opens that season's match centre
            UefaCoreConfiguration.get().articleDetailOpener.openArticle(activity, ArticleDetailParams.Builder().articleId("a9").build())
            val page = { activity.supportFragmentManager.fragments.filterIsInstance<CoreArticleDetailFragment>().firstOrNull() }
            // Only children attached to the RecyclerView are checked, so the card must be laid out
            // inside the w360dp-h800dp screen to be found.
            val card = {
                page()?.view?.findViewById<RecyclerView>(R.id.recycler_view)?.let { list ->
                    (0 until list.childCount).map { list.getChildViewHolder(list.getChildAt(it)) }.filterIsInstance<ArticleRelatedMatchViewHolder>().firstOrNull()
                }
            }
            // Waits until the card has a matchWrapper, since a click before binding would have no
            // match to open.
            runUntil({ page()?.adapter?.bodyElementList?.map { it.type } }, seconds = 30) { card()?.matchWrapper != null }
            // If the card never appeared, the !! throws and the test fails here.
            card()!!.cardView.performClick()

            val detail = { activity.supportFragmentManager.fragments.filterIsInstance<HistoryMatchDetailFragment>().firstOrNull() }
            // The overview lives in the detail fragment's child fragment manager, not the
            // activity's.
            val overview = { detail()?.childFragmentManager?.fragments?.filterIsInstance<HistoryMatchDetailOverviewFragment>()?.firstOrNull() }
            runUntil({ detail() }, seconds = 30) { overview()?.adapter?.items?.isNotEmpty() == true }
            assertEquals("9025", detail()!!.matchWrapper.id)
            // The match info must be the overview's first item, not just one of its items.
            assertEquals(true, overview()!!.adapter.items.first() is HistoryMatchInfoViewModel)
        }
    }
}
