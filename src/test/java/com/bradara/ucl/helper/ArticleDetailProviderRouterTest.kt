/*
 * Loads an article through the articleDetailProvider held by the core configuration, against the
 * local server that useLocalServer starts before each test, and checks the mapped fields.
 * AwaitData blocks until the provider's callback delivers data. AwaitLoad returns the data and the
 * error as a pair, so a failed load can be asserted. The ids "a2" and "nope" pick an article the
 * server has and one it lacks.
 */
package com.bradara.ucl.helper

import com.bradara.android.core.base.UefaCoreConfiguration
import com.bradara.android.core.helper.RequestHelper
import com.bradara.android.core.rest.model.article.Article
import com.bradara.android.core.rest.model.article.ContentRelation
import com.bradara.android.core.rest.repository.awaitData
import com.bradara.android.core.rest.repository.awaitLoad
import com.bradara.android.core.rest.repository.useLocalServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The article detail's article: the app's provider router, as the app hands it to the core library, loads a feed article by its id from the local server. */
@RunWith(RobolectricTestRunner::class)
class ArticleDetailProviderRouterTest {

    @Before
    fun startServer() = useLocalServer()

    /**
     * This is a getter, so each use reads the application Robolectric has made for the running
     * test.
     */
    private val context get() = RuntimeEnvironment.getApplication()

    @Test
    fun anArticleOfTheFeedLoadsWithItsBodyPhotoAndMatch() {
        val article = awaitData<Article> { UefaCoreConfiguration.get().articleDetailProvider.loadArticleById(RequestHelper.CacheControl.DEFAULT, context, "a2", it) }
        assertEquals("Northbridge edge Rivermouth", article.headline)
        assertEquals("A late penalty settles the opener.", article.teaserText)
        // The body arrives as a list of typed elements, two paragraphs here, each keeping its HTML
        // in content.
        assertEquals(listOf(Article.BodyElementType.PARAGRAPH, Article.BodyElementType.PARAGRAPH), article.body.map { it.type })
        assertEquals("<p>Brandt scored twice.</p>", article.body[0].content)
        assertEquals(Article.MainMediaType.PHOTO, article.mainMedia.type)
        // ContentRelation.filter keeps only the relations of type MATCH, so exactly one related
        // match id is expected.
        assertEquals(listOf("2001"), ContentRelation.filter(article.relations, ContentRelation.Type.MATCH).map { it.id })
        assertNotNull(article.publicationDate)
    }

    @Test
    fun anUnknownArticleFails() {
        // The pair is destructured so the test can check that no article comes back alongside the
        // error.
        val (article, error) = awaitLoad<Article> { UefaCoreConfiguration.get().articleDetailProvider.loadArticleById(RequestHelper.CacheControl.DEFAULT, context, "nope", it) }
        assertEquals(null, article)
        assertNotNull(error)
    }
}
