/*
 * Opens article pages through the article detail opener configured in UefaCoreConfiguration, on a
 * MainActivity started at home against the local server for season 2026. open waits until a
 * CoreArticleDetailFragment is attached and has a view. One test reads the header row, the first
 * paragraph row and the last body element. The other asks for an unknown id and waits for the
 * no-connection panel.
 */
package com.bradara.android.core.ui.article

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bradara.android.core.R
import com.bradara.android.core.base.UefaCoreConfiguration
import com.bradara.android.core.rest.model.article.Article
import com.bradara.android.core.ui.article.viewholder.ArticleHeaderViewHolder
import com.bradara.android.core.ui.article.viewholder.ArticleParagraphViewHolder
import com.bradara.localserver.LocalServerRule
import com.bradara.ucl.ui.MainActivity
import com.bradara.ucl.ui.runUntil
import com.bradara.ucl.ui.startAtHome
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Articles: the app's article opener shows an article of the local server over the current screen. */
@RunWith(RobolectricTestRunner::class)
class CoreArticleDetailFragmentTest {

    @get:Rule
    val server = LocalServerRule(season = "2026")

    private fun open(activity: MainActivity, params: ArticleDetailParams?): CoreArticleDetailFragment {
        // params is nullable, but both tests pass built params that carry an article id.
        UefaCoreConfiguration.get().articleDetailOpener.openArticle(activity, params)
        var page: CoreArticleDetailFragment? = null
        // Keeps the first CoreArticleDetailFragment found and stops once it has a view. If none
        // appears in time, page stays null and the !! below throws.
        runUntil { activity.supportFragmentManager.fragments.filterIsInstance<CoreArticleDetailFragment>().firstOrNull()?.also { page = it }?.view != null }
        return page!!
    }

    @Test
    fun anArticleShowsItsHeadlineAndBody() {
        Robolectric.buildActivity(MainActivity::class.java).use { controller ->
            val activity = controller.startAtHome()
            val page = open(activity, ArticleDetailParams.Builder().articleId("a2").build())
            val list = page.requireView().findViewById<RecyclerView>(R.id.recycler_view)!!
            // The condition needs the header row and at least one body row to be bound.
            runUntil({ page.adapter?.bodyElementList?.map { it.type } }) { list.childCount >= 2 }

            // Rows are read in on-screen order, so index 0 is the header and index 1 the first
            // paragraph.
            val rows = (0 until list.childCount).map { list.getChildViewHolder(list.getChildAt(it)) }
            assertEquals("Northbridge edge Rivermouth", (rows[0] as ArticleHeaderViewHolder).headline.text.toString())
            // The bound text is trimmed first, so whitespace around the paragraph does not matter.
            assertEquals("Brandt scored twice.", (rows[1] as ArticleParagraphViewHolder).content.text.toString().trim())
            // The last element is read from the adapter's body list rather than from the bound
            // rows.
            assertEquals(Article.BodyElementType.MATCH, page.adapter!!.bodyElementList.last().type)
        }
    }

    @Test
    fun anArticleThatDoesNotLoadShowsTheErrorPanel() {
        Robolectric.buildActivity(MainActivity::class.java).use { controller ->
            val activity = controller.startAtHome()
            val page = open(activity, ArticleDetailParams.Builder().articleId("nope").build())
            val panel = page.requireView().findViewById<View>(R.id.no_connection_layout)!!
            // The panel exists at once but only becomes visible after the load fails.
            runUntil { panel.visibility == View.VISIBLE }
            // A failed load leaves loadedArticle null.
            assertEquals(null, page.loadedArticle)
            // the panel's label (no_connection_layout) tells why
            assertEquals(activity.getString(R.string.core_lib_no_data_available), panel.findViewById<TextView>(R.id.no_connection_label)!!.text.toString())
        }
    }
}
