/*
 * Reads the editorial API's stubbed answers. It checks a filtered and ordered video list, an
 * article list with hidden items left out, and one video's detail. It then runs the API's Moshi
 * alone on a JSON article whose hideMainPhoto is null.
 */
package com.bradara.android.core.api.eidos

import com.bradara.android.core.api.eidos.model.Attributes
import com.bradara.localserver.LocalServerRule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The app's editorial API, as EidosApiFactory builds it, against the local server of stubs/. */
@RunWith(RobolectricTestRunner::class)
class EidosApiLocalServerTest {

    @get:Rule
    val server = LocalServerRule()

    @Test
    fun readsAFilteredListAndOneVideoById() {
        val api = EidosApiFactory.with(RuntimeEnvironment.getApplication())

        // highlights of the competition only, newest first
        val highlights = api.loadVideos(20, "en", "1", "Highlights").blockingGet().result.map { it.nodeData }
        // v2 comes before v1, which is the newest-first order.
        assertEquals(listOf("v2", "v1"), highlights.map { it.id })
        // Every item has the subType Highlights, so no other kind got through the filter.
        assertEquals(setOf("Highlights"), highlights.map { it.subType }.toSet())

        // articles hidden from the app are left out
        val articles = api.loadArticles("en", "1").blockingGet().result.map { it.nodeData.id }
        // a5 is absent from the sequence, so it is the hidden article. The order of the remaining
        // articles is fixed exactly.
        assertEquals(listOf("a7", "a3", "a2", "a1", "a4", "a6"), articles)

        val video = api.loadVideoDetail("v1").blockingGet().model.data
        assertEquals("Highlights: Northbridge 2-1 Rivermouth", video.title)
        assertEquals(185, video.attributes.mediaInfo.duration)
        // footballEntities may hold entries with no match. firstNotNullOf skips those and would
        // throw if none had one.
        assertEquals("2001", video.attributes.footballEntities!!.firstNotNullOf { it.match }.matchId)
    }

    @Test
    fun readsArticleAttributesWhoseHideMainPhotoIsNull() {
        val json = """{"firstPublicationDate": "2026-09-16T19:00:00Z", "main": {"kind": "NEWS"}, "hideMainPhoto": null}"""
        // This test has no server. It parses the JSON directly, to show that a JSON null for
        // hideMainPhoto reads as null and does not fail.
        val attributes = EidosApiFactory.moshi().adapter(Attributes::class.java).fromJson(json)!!

        // The JSON's main.kind comes out as subType, so the model maps kind to that property.
        assertEquals("NEWS", attributes.main.subType)
        assertNull(attributes.hideMainPhoto)
    }
}
