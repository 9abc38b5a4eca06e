package com.bradara.android.core.ui.matchdetail.liveblog.event

import android.view.View
import android.widget.FrameLayout
import com.bradara.android.core.helper.RequestHelper
import com.bradara.android.core.rest.liveblog.model.PostsResponse
import com.bradara.android.core.rest.repository.LiveBlogRepository
import com.bradara.android.core.rest.repository.awaitData
import com.bradara.android.core.rest.repository.useLocalServer
import com.bradara.android.core.ui.matchdetail.liveblog.PostWrapper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The reporters' posts of a match's live blog, loaded from the local server, show as general event items with their text. */
@RunWith(RobolectricTestRunner::class)
class MatchEventGeneralAdapterDelegateTest {

    private val context get() = RuntimeEnvironment.getApplication()

    @Before
    fun configure() = useLocalServer()

    @Test
    fun theReportersPostsShowTheirText() {
        val posts = awaitData<PostsResponse> { LiveBlogRepository.loadPosts(RequestHelper.CacheControl.NO_CACHE, context, "lb1", 0, it) }.posts
        val delegate = MatchEventGeneralAdapterDelegate(null)
        val phases = MatchPhaseEventAdapterDelegate(null)
        val parent = FrameLayout(context)

        val shown = posts.map { post ->
            assertTrue(delegate.isForViewType(post, posts, 0))
            assertFalse(phases.isForViewType(post, posts, 0))
            val holder = delegate.onCreateViewHolder(parent)
            holder.display(post as PostWrapper)
            assertEquals(View.VISIBLE, holder.commentaryView.visibility)
            assertEquals(View.VISIBLE, holder.commentaryTimeView.visibility)
            holder.commentaryView.text.toString().trim()
        }
        assertEquals(listOf("Yellow card for Lund.", "Half time: Northbridge 0-1 Castleford.", "Goal! Wren puts Castleford ahead.",
            "The line-ups are in.", "Welcome to North Park."), shown)
    }
}
