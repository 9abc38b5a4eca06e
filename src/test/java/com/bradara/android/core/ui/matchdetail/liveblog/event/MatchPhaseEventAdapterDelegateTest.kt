/*
 * Builds phase-event posts by hand and binds them through MatchPhaseEventAdapterDelegate, with no
 * server involved. One helper fills a PostWrapper with an event type, a phase and a text; another
 * creates a holder on a fresh FrameLayout and displays the post on it. The tests check which posts
 * the delegate claims, which icon each ending phase gets, and that a holder bound a second time
 * drops an icon it no longer needs.
 */
package com.bradara.android.core.ui.matchdetail.liveblog.event

import android.view.View
import android.widget.FrameLayout
import com.bradara.android.core.R
import com.bradara.android.core.component.data.EventTypeModel
import com.bradara.android.core.rest.liveblog.model.MatchEventPost
import com.bradara.android.core.rest.liveblog.model.PostsResponse
import com.bradara.android.core.ui.matchdetail.liveblog.PostWrapper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** A live blog's phase event (kick-off, half time, full time) shows its text and the icon of the phase it ends. */
@RunWith(RobolectricTestRunner::class)
class MatchPhaseEventAdapterDelegateTest {

    /**
     * JUnit makes a new test instance for each test, so each test gets its own delegate.
     */
    private val delegate = MatchPhaseEventAdapterDelegate(null)

    private fun phaseEvent(type: EventTypeModel, phase: MatchEventPost.Phase, text: String) = PostWrapper("p1").apply {
        eventType = type
        eventPhase = phase
        eventText = text
        dataAdded = true
    }

    /**
     * Each call creates a new holder; only the last test binds one holder twice.
     */
    private fun shown(post: PostWrapper): MatchPhaseEventViewHolder {
        val holder = delegate.onCreateViewHolder(FrameLayout(RuntimeEnvironment.getApplication()))
        holder.display(post)
        return holder
    }

    @Test
    fun onlyPhaseEventsAreItsPosts() {
        val items = mutableListOf<PostsResponse.BasePost>()
        // An END_PHASE event is claimed; for these two posts an empty list and position 0 are
        // enough.
        assertTrue(delegate.isForViewType(phaseEvent(EventTypeModel.END_PHASE, MatchEventPost.Phase.FIRST_HALF, "Half time"), items, 0))
        // A plain text post with no event type is refused.
        assertFalse(delegate.isForViewType(PostWrapper("p2").apply { text = "Welcome"; dataAdded = true }, items, 0))
    }

    @Test
    fun theEndOfAHalfAndTheEndOfTheMatchHaveTheirIcons() {
        val halfTime = shown(phaseEvent(EventTypeModel.END_PHASE, MatchEventPost.Phase.FIRST_HALF, "Half time"))
        assertEquals("Half time", halfTime.phaseTextView.text.toString())
        assertEquals(R.drawable.ic_timer_half, shadowOf(halfTime.phaseImageView.drawable).createdFromResId)
        // For a phase event the commentary view stays hidden, and only the phase text view carries
        // the text.
        assertEquals(View.GONE, halfTime.commentaryView.visibility)

        // The same END_PHASE type, but the SECOND_HALF phase picks the full-time icon instead of
        // the half-time one.
        val fullTime = shown(phaseEvent(EventTypeModel.END_PHASE, MatchEventPost.Phase.SECOND_HALF, "Full time"))
        assertEquals(R.drawable.ic_timer_end, shadowOf(fullTime.phaseImageView.drawable).createdFromResId)
    }

    @Test
    fun aRowShownAgainForAPhaseChangeWithoutIconDropsThePreviousIcon() {
        val row = shown(phaseEvent(EventTypeModel.END_PHASE, MatchEventPost.Phase.FIRST_HALF, "Half time"))
        // Rebinds the same holder, as a recycled row would be, with a CHANGE_PHASE event: its icon
        // must be null, not the half-time icon left from the first binding.
        row.display(phaseEvent(EventTypeModel.CHANGE_PHASE, MatchEventPost.Phase.SECOND_HALF, "Second half"))
        assertEquals("Second half", row.phaseTextView.text.toString())
        assertNull(row.phaseImageView.drawable)
    }
}
