/*
 * Drives EidosLiveblogSummaryService.computeSummaryUpdate through a summary's life over a two-post
 * list and applies the result with LiveBlogPostUpdateHelper. Each call gives an update on the
 * summary post, or null when nothing has to change.
 */
package com.bradara.android.core.service

import com.bradara.android.core.api.eidos.datamodel.LiveBlogUpdateType
import com.bradara.android.core.component.eidosliveblog.LiveBlogPostUpdateHelper
import com.bradara.android.core.component.eidosliveblog.adapter.PostWrapperViewModel
import com.bradara.android.core.service.EidosLiveblogSummaryService.Summary
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/** The live blog's summary post: added above the newest post, changed, left alone or removed as the loaded summary says. */
class EidosLiveblogSummaryServiceTest {

    /**
     * The newest post comes first, so an added summary must land above index 0.
     */
    private val posts = listOf(PostWrapperViewModel<Any>("p2", "newest"), PostWrapperViewModel<Any>("p1", "oldest"))

    @Test
    fun theSummaryFollowsTheLoadedOne() {
        val added = EidosLiveblogSummaryService.computeSummaryUpdate(posts, Summary("Summary", "Kick-off soon."))!!
        assertEquals(LiveBlogUpdateType.ADD, added.operation)
        // applyUpdatesToItems returns a pair whose first part is the updated list, here with the
        // summary post on top.
        val shown = LiveBlogPostUpdateHelper.applyUpdatesToItems(posts, listOf(added)).first
        assertEquals(listOf(EidosLiveblogSummaryService.SUMMARY_POST_ID, "p2", "p1"), shown.map { it.id })

        // The same title and text again give null, so an unchanged summary produces no update.
        assertNull(EidosLiveblogSummaryService.computeSummaryUpdate(shown, Summary("Summary", "Kick-off soon.")))
        assertEquals(LiveBlogUpdateType.UPDATE, EidosLiveblogSummaryService.computeSummaryUpdate(shown, Summary("Summary", "Half time."))!!.operation)
        // Text made only of whitespace counts as no summary and removes the shown post.
        assertEquals(LiveBlogUpdateType.DELETE, EidosLiveblogSummaryService.computeSummaryUpdate(shown, Summary("Summary", " "))!!.operation)
        // With no summary loaded and none shown, there is nothing to do.
        assertNull(EidosLiveblogSummaryService.computeSummaryUpdate(posts, null))
    }
}
