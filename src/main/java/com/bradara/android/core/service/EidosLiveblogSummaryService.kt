package com.bradara.android.core.service

import android.text.method.LinkMovementMethod
import android.text.method.MovementMethod
import com.bradara.android.core.api.eidos.datamodel.LiveBlogUpdateType
import com.bradara.android.core.component.eidosliveblog.adapter.PostUpdateWrapperViewModel
import com.bradara.android.core.component.eidosliveblog.adapter.PostWrapperViewModel
import com.bradara.android.core.component.ui.liveblog.summary.LiveblogSummaryViewModel

/**
 * The live blog's summary, shown as a post at the top of the posts: whether the posts hold it, and the update that
 * brings a newly loaded summary into them.
 */
object EidosLiveblogSummaryService {

    const val SUMMARY_POST_ID = "liveblog-summary"

    fun containsSummary(posts: List<PostWrapperViewModel<*>>): Boolean = posts.any { it.data is LiveblogSummaryViewModel }

    /**
     * The update for a loaded summary (a [LiveblogSummaryViewModel]; anything else or a blank body means none): added
     * above the first post when the posts hold none, changed when it differs from theirs, removed when it is gone;
     * null when nothing changes.
     */
    fun computeSummaryUpdate(posts: List<PostWrapperViewModel<*>>, summary: Any?): PostUpdateWrapperViewModel<*>? {
        val current = posts.firstOrNull { it.data is LiveblogSummaryViewModel }
        val loaded = (summary as? LiveblogSummaryViewModel)?.takeIf { it.body().isNotBlank() }
        return when {
            loaded == null -> current?.let { PostUpdateWrapperViewModel(it, LiveBlogUpdateType.DELETE) }
            current == null -> PostUpdateWrapperViewModel(PostWrapperViewModel<Any>(SUMMARY_POST_ID, loaded), LiveBlogUpdateType.ADD, posts.firstOrNull()?.id)
            (current.data as LiveblogSummaryViewModel).let { it.body() == loaded.body() && it.title() == loaded.title() } -> null
            else -> PostUpdateWrapperViewModel(PostWrapperViewModel<Any>(SUMMARY_POST_ID, loaded), LiveBlogUpdateType.UPDATE)
        }
    }

    /** A summary with its title and body (HTML). */
    class Summary(private val title: CharSequence?, private val body: String) : LiveblogSummaryViewModel {
        override fun title(): CharSequence? = title
        override fun body(): String = body
        override fun movementMethod(): MovementMethod? = LinkMovementMethod.getInstance()
    }
}
