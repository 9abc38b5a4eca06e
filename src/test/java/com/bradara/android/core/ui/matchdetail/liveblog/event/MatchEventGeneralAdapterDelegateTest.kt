/*
 * Loads the posts of live blog "lb1" from the local server and checks how the live blog's adapter
 * delegates show them. The general delegate binds each post to a fresh holder, and the commentary
 * texts are compared in the order the server returned them. The two team delegates, each keyed by
 * a side and a team id, pick out their team's events, whose holders then show a minute, an icon
 * and a text. Each test loads the posts again, after the @Before step has run useLocalServer().
 */
package com.bradara.android.core.ui.matchdetail.liveblog.event

import android.view.View
import android.widget.FrameLayout
import com.bradara.android.core.R
import com.bradara.android.core.helper.RequestHelper
import com.bradara.android.core.rest.liveblog.model.PostsResponse
import com.bradara.android.core.rest.model.team.TeamType
import com.bradara.android.core.rest.repository.LiveBlogRepository
import com.bradara.android.core.rest.repository.awaitData
import com.bradara.android.core.rest.repository.useLocalServer
import com.bradara.android.core.ui.matchdetail.liveblog.PostWrapper
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The posts of a match's live blog, loaded from the local server, show as general event items and, for a team's events, on that team's side. */
@RunWith(RobolectricTestRunner::class)
class MatchEventGeneralAdapterDelegateTest {

    /**
     * A getter, so each use asks Robolectric for the current test's application instead of keeping
     * one from construction.
     */
    private val context get() = RuntimeEnvironment.getApplication()
    /**
     * Also a getter: each call builds a new, empty FrameLayout, so every holder created below gets
     * its own parent.
     */
    private val parent get() = FrameLayout(context)

    @Before
    fun configure() = useLocalServer()

    /**
     * Blocks until the repository hands data to the callback passed in as it, then keeps only the
     * posts; NO_CACHE asks for the server's answer rather than a cached one.
     */
    private fun posts() = awaitData<PostsResponse> { LiveBlogRepository.loadPosts(RequestHelper.CacheControl.NO_CACHE, context, "lb1", 0, it) }.posts

    @Test
    fun theReportersPostsShowTheirTextAndTheOthersTheirTime() {
        val posts = posts()
        val delegate = MatchEventGeneralAdapterDelegate(null)
        // One new holder per post, so nothing bound for one post can carry over into the next.
        val shown = posts.map { post ->
            val holder = delegate.onCreateViewHolder(parent)
            // The cast expects the repository to yield PostWrapper instances; any other post type
            // fails here with a ClassCastException.
            holder.display(post as PostWrapper)
            // A match event shows no publication time.
            assertEquals(if (post.eventType == null) View.VISIBLE else View.GONE, holder.commentaryTimeView.visibility)
            // Trimmed so that whitespace around the bound text does not count in the comparison.
            holder.commentaryView.text.toString().trim()
        }
        // The expected texts follow the order the server returns, so a reordering in loading or in
        // the server data fails here even when every text is right.
        assertEquals(listOf("Yellow card for Lund.", "Half time: Northbridge 0-1 Castleford.", "Goal! Wren puts Castleford ahead.",
            "The line-ups are in.", "Welcome to North Park."), shown)
    }

    @Test
    fun aTeamsEventsShowOnItsSideWithTheirIcon() {
        val posts = posts()
        // Match 2005: Northbridge (100) at home, Castleford (102) away.
        val home = MatchEventTeamAdapterDelegate(TeamType.HOME, "100")
        val away = MatchEventTeamAdapterDelegate(TeamType.AWAY, "102")
        // Each delegate claims exactly one post, p5 for the home team and p3 for the away team;
        // every other post goes to neither.
        assertEquals(listOf("p5"), posts.filter { home.isForViewType(it, posts, 0) }.map { it.id })
        assertEquals(listOf("p3"), posts.filter { away.isForViewType(it, posts, 0) }.map { it.id })

        val goal = away.onCreateViewHolder(parent)
        goal.display(posts.first { it.id == "p3" } as PostWrapper)
        // The minute shows with an apostrophe after the number: 41 becomes "41'".
        assertEquals("41'", goal.minuteView.text.toString())
        // createdFromResId tells which drawable resource the shadowed drawable came from, so the
        // icon is checked by resource id, not by its pixels.
        assertEquals(R.drawable.ic_goal, shadowOf(goal.typeImageView.drawable).createdFromResId)
        // Checked with contains, because the commentary holds more text around the scorer's
        // initial and surname.
        assertEquals(true, goal.commentaryView.text.toString().contains("Goal: E. Wren"))

        val card = home.onCreateViewHolder(parent)
        card.display(posts.first { it.id == "p5" } as PostWrapper)
        assertEquals(R.drawable.ic_yellow_card, shadowOf(card.typeImageView.drawable).createdFromResId)
    }
}
