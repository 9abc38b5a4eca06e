/*
 * Feeds applyUpdatesToItems three shown posts and a list of updates. It checks the merged posts
 * and the flag that says whether some update could not be applied.
 */
package com.bradara.android.core.component.eidosliveblog

import com.bradara.android.core.api.eidos.datamodel.LiveBlogUpdateType.ADD
import com.bradara.android.core.api.eidos.datamodel.LiveBlogUpdateType.DELETE
import com.bradara.android.core.api.eidos.datamodel.LiveBlogUpdateType.UPDATE
import com.bradara.android.core.component.eidosliveblog.adapter.PostUpdateWrapperViewModel
import com.bradara.android.core.component.eidosliveblog.adapter.PostWrapperViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** A live blog's updates merged into the posts shown (newest first). */
class LiveBlogPostUpdateHelperTest {

    private fun post(id: String, text: String = id) = PostWrapperViewModel(id, text)
    /**
     * Newest first, so c is the top post.
     */
    private val shown = listOf(post("c"), post("b"), post("a"))

    @Test
    fun addedPostsGoAboveTheirPreviousPostAndChangesAndRemovalsApplyInOrder() {
        // Trace: ADD d with previous post c puts d above c, giving d, c, b, a. The null entry is
        // skipped. UPDATE b swaps in its new text. DELETE a removes it, giving d, c, b. ADD c with
        // previous post b places the new c above b and replaces the old c.
        val (posts, invalid) = LiveBlogPostUpdateHelper.applyUpdatesToItems(
            shown,
            listOf(
                PostUpdateWrapperViewModel(post("d"), ADD, "c"),
                null,
                PostUpdateWrapperViewModel(post("b", "b edited"), UPDATE),
                PostUpdateWrapperViewModel(post("a"), DELETE),
                PostUpdateWrapperViewModel(post("c", "c again"), ADD, "b"),
            )
        )

        assertEquals(listOf("d" to "d", "c" to "c again", "b" to "b edited"), posts.map { it.id to it.data })
        // Every update found its place, so the list is not marked invalid.
        assertFalse(invalid)
    }

    @Test
    fun anUpdateThatCannotBePlacedMarksTheListOutOfVersion() {
        // Neither e's previous post nor x is among the shown posts.
        val (posts, invalid) = LiveBlogPostUpdateHelper.applyUpdatesToItems(
            shown,
            listOf(PostUpdateWrapperViewModel(post("e"), ADD, "unknown"), PostUpdateWrapperViewModel(post("x"), UPDATE))
        )

        assertEquals(listOf("c", "b", "a"), posts.map { it.id })
        assertTrue(invalid)
    }
}
