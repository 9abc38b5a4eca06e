/*
 * Reads blog lb1 with NO_CACHE through LiveBlogRepository, and through
 * LegacyLiveBlogClientProvider where the page size must be set by hand. Posts come back newest
 * first, so an offset skips the newest ones. The direct client call pumps the main looper itself,
 * because its Retrofit Callback is not a RepositoryCallback and awaitLoad does not fit it.
 */
package com.bradara.android.core.rest.repository

import android.os.Looper
import com.bradara.android.core.helper.RequestHelper
import com.bradara.android.core.rest.liveblog.LegacyLiveBlogClientProvider
import com.bradara.android.core.rest.liveblog.model.PostsResponse
import com.bradara.android.core.ui.matchdetail.liveblog.PostWrapper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import retrofit.Callback
import retrofit.RetrofitError
import retrofit.client.Response
import java.time.Instant

/** The live blog repository pages a blog's posts from the local server, newest first, each post as one PostWrapper. */
@RunWith(RobolectricTestRunner::class)
class LiveBlogRepositoryLocalServerTest {

    private val context get() = RuntimeEnvironment.getApplication()

    @Before
    fun configure() = useLocalServer()

    /**
     * The cast fails with ClassCastException if the list holds anything other than PostWrapper.
     */
    private fun texts(response: PostsResponse) = response.posts.map { (it as PostWrapper).text }

    @Test
    fun postsNewestFirstFromTheOffset() {
        val first = awaitData<PostsResponse> { LiveBlogRepository.loadPosts(RequestHelper.CacheControl.NO_CACHE, context, "lb1", 0, it) }
        assertEquals(listOf("p5", "p4", "p3", "p2", "p1"), first.posts.map { it.id })
        assertEquals("Yellow card for Lund.", texts(first).first())
        assertFalse(first.hasNextPage())
        // lastUpdatedAt is compared in epoch milliseconds, so the default time zone plays no part.
        assertEquals(Instant.parse("2026-10-21T20:12:00Z").toEpochMilli(), first.lastUpdatedAt!!.time)

        // Offset 3 skips p5, p4 and p3, which leaves the texts of p2 and p1.
        val later = awaitData<PostsResponse> { LiveBlogRepository.loadPosts(RequestHelper.CacheControl.NO_CACHE, context, "lb1", 3, it) }
        assertEquals(listOf("The line-ups are in.", "Welcome to North Park."), texts(later))
    }

    @Test
    fun aShortPageSaysMoreFollow() {
        var page: PostsResponse? = null
        // With 2 and 2 the page skips p5 and p4 and holds the next two posts.
        LegacyLiveBlogClientProvider.with(context).loadPosts(RequestHelper.CacheControl.NO_CACHE, "lb1", 2, 2, object : Callback<PostsResponse> {
            override fun success(response: PostsResponse, raw: Response) { page = response }
            // A failed request throws inside the callback instead of leaving page null until the
            // limit.
            override fun failure(error: RetrofitError) = throw AssertionError(error)
        })
        val end = System.currentTimeMillis() + 30000
        while (page == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertEquals(listOf("p3", "p2"), page!!.posts.map { it.id })
        // A page filled to its size of 2 with posts left reports a next page; the first test's
        // full five-post list reported none.
        assertTrue(page!!.hasNextPage())
    }

    @Test
    fun anUnknownBlogFails() {
        val (data, error) = awaitLoad<PostsResponse> { LiveBlogRepository.loadPosts(RequestHelper.CacheControl.NO_CACHE, context, "nope", 0, it) }
        assertEquals(null, data)
        assertTrue(error != null)
    }
}
