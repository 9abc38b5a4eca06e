package com.bradara.ucl.helper

import android.os.Looper
import com.bradara.android.core.api.Api
import com.bradara.android.core.helper.RequestHelper
import com.bradara.android.core.rest.model.article.Article
import com.bradara.android.core.rest.model.article.ContentRelation
import com.bradara.android.core.rest.repository.RepositoryCallback
import com.bradara.android.core.rest.repository.RepositoryError
import com.bradara.localserver.LocalServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The article detail's article (job 20): the app's provider router loads a feed article by its id from the local server. */
@RunWith(RobolectricTestRunner::class)
class ArticleDetailProviderRouterTest {

    @Before
    fun startServer() {
        Api.server = LocalServer.start()
    }

    private fun load(id: String): Pair<Article?, RepositoryError?> {
        var result: Pair<Article?, RepositoryError?>? = null
        ArticleDetailProviderRouter().loadArticleById(RequestHelper.CacheControl.DEFAULT, RuntimeEnvironment.getApplication(), id,
            object : RepositoryCallback<Article> {
                override fun success(data: Article) { result = data to null }
                override fun failure(error: RepositoryError) { result = null to error }
            })
        val end = System.currentTimeMillis() + 5000
        while (result == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        return result!!
    }

    @Test
    fun anArticleOfTheFeedLoadsWithItsBodyPhotoAndMatch() {
        val article = load("a2").first!!
        assertEquals("Northbridge edge Rivermouth", article.headline)
        assertEquals("A late penalty settles the opener.", article.teaserText)
        assertEquals(listOf(Article.BodyElementType.PARAGRAPH, Article.BodyElementType.PARAGRAPH), article.body.map { it.type })
        assertEquals("<p>Brandt scored twice.</p>", article.body[0].content)
        assertEquals(Article.MainMediaType.PHOTO, article.mainMedia.type)
        assertEquals(listOf("2001"), ContentRelation.filter(article.relations, ContentRelation.Type.MATCH).map { it.id })
        assertNotNull(article.publicationDate)
    }

    @Test
    fun anUnknownArticleFails() {
        val (article, error) = load("nope")
        assertEquals(null, article)
        assertNotNull(error)
    }
}
