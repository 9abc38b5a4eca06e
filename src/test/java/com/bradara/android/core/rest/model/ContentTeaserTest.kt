package com.bradara.android.core.rest.model

import com.bradara.android.core.rest.model.article.Article
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The teaser an article from the old CMS becomes (the performance zone's latest article). */
@RunWith(RobolectricTestRunner::class)
class ContentTeaserTest {

    @Test
    fun anArticlesTeaserKeepsItsLink() {
        val article = Article().apply { id = "a1"; headline = "Brandt leads"; webReference = "/news/a1" }

        val teaser = ContentTeaser.fromArticle(article)

        assertEquals("/news/a1", teaser.webReference)
    }
}
