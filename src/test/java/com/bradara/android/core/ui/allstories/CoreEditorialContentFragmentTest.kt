/*
 * Starts MainActivity at home against the local server and adds an editorial content page that
 * displays articles, then waits for its RecyclerView to fill. It checks that the adapter is an
 * EditorialContentAdapter holding the expected article titles. It then clicks the first article
 * card on screen and waits until a CoreArticleDetailFragment has loaded the article with the
 * tapped item's id.
 */
package com.bradara.android.core.ui.allstories

import androidx.recyclerview.widget.RecyclerView
import com.bradara.android.core.R
import com.bradara.android.core.rest.model.ContentTeaser
import com.bradara.android.core.rest.model.feeditem.FeedItemTeaser
import com.bradara.android.core.ui.article.CoreArticleDetailFragment
import com.bradara.android.core.ui.card.ArticleCardViewHolder
import com.bradara.localserver.LocalServerRule
import com.bradara.ucl.ui.allstories.EditorialContentAdapter
import com.bradara.ucl.ui.startAtHome
import com.bradara.ucl.ui.MainActivity
import com.bradara.ucl.ui.runUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Articles: the editorial list shows the local server's articles in the app's adapter; a tap opens one. */
@RunWith(RobolectricTestRunner::class)
class CoreEditorialContentFragmentTest {

    /**
     * The rule runs the local server for season 2026 around each test.
     */
    @get:Rule
    val server = LocalServerRule(season = "2026")

    @Test
    fun theNewsListShowsArticlesAndATapOpensOne() {
        Robolectric.buildActivity(MainActivity::class.java).use { controller ->
            val activity = controller.startAtHome()
            val page = CoreEditorialContentFragmentBuilder().displayArticle(true).build()
            activity.addContentFragment(page)
            runUntil { page.view != null }
            val list = page.requireView().findViewById<RecyclerView>(R.id.recycler_view)!!
            // Waits for at least two bound rows before reading the adapter.
            runUntil { list.childCount > 1 }
            assertTrue(page.adapter is EditorialContentAdapter)

            // Keeps only ARTICLE items. The list's toString is the failure message, so a mismatch
            // shows which titles did load.
            val articles = page.adapter.items.filter { it.type == FeedItemTeaser.Type.ARTICLE }.map { (it.teaser as ContentTeaser).title }
            assertTrue(articles.toString(), articles.containsAll(listOf("Northbridge edge Rivermouth", "Rivermouth beat Castleford")))

            // Only attached children are searched, so the first article card has to be among the
            // rows laid out.
            val card = (0 until list.childCount).map { list.getChildViewHolder(list.getChildAt(it)) }.filterIsInstance<ArticleCardViewHolder>().first()
            // bindingAdapterPosition maps the view holder back to its adapter item, so the tapped
            // article's id is known before the click.
            val id = (page.adapter.items[card.bindingAdapterPosition].teaser as ContentTeaser).id
            card.itemView.performClick()
            // The wait needs a detail page whose loadedArticle is set, not just a page that has
            // been added.
            runUntil { activity.supportFragmentManager.fragments.any { it is CoreArticleDetailFragment && it.loadedArticle != null } }
            val detail = activity.supportFragmentManager.fragments.filterIsInstance<CoreArticleDetailFragment>().single()
            // The detail page must show the same article that was tapped.
            assertEquals(id, detail.loadedArticle!!.id)
        }
    }
}
