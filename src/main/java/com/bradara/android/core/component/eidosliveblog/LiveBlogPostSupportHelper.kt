/*
 * Checks the runtime type of each post's data against the card models listed in isSupported.
 * filterSupportedPosts applies that check to a whole list and drops the posts that fail it.
 */
package com.bradara.android.core.component.eidosliveblog

import com.bradara.android.core.component.eidosliveblog.adapter.PostWrapperViewModel
import com.bradara.android.core.component.eidosliveblog.matchinfo.MatchInfoViewModel
import com.bradara.android.core.component.eidosliveblog.playerofthematch.PlayerOfTheMatchHolder
import com.bradara.android.core.component.ui.formguide.MatchFormGuideViewModel
import com.bradara.android.core.component.ui.lineup.LineupViewModel
import com.bradara.android.core.component.ui.liveblog.contentcarousel.ContentCarouselViewModel
import com.bradara.android.core.component.ui.liveblog.matchevent.bold.MatchEventBoldViewModel
import com.bradara.android.core.component.ui.liveblog.matchevent.regular.MatchEventRegularViewModel
import com.bradara.android.core.component.ui.liveblog.reporter.comment.MatchReporterCommentViewModel
import com.bradara.android.core.component.ui.liveblog.summary.LiveblogSummaryViewModel
import com.bradara.android.core.rest.model.GroupStandings
import com.bradara.android.core.rest.model.HeadToHeadTeaser
import com.bradara.android.core.ui.view.injuries.InjuriesHolder
import com.bradara.feature.eidos.ui.components.poll.PollCardUiModel
import com.bradara.features.eidos.api.models.legacy.datamodel.MoreOrLessModel

/**
 * Which of a live blog's posts the list shows: those whose model one of the live blog adapter's cards binds.
 */
object LiveBlogPostSupportHelper {

    /**
     * Only the data's runtime type counts, not the post id or sponsor. A subtype of a listed class
     * also matches, and null data or any other type gives false. A new card type must be added
     * here as well, or filterSupportedPosts drops its posts.
     */
    fun isSupported(post: PostWrapperViewModel<*>): Boolean = when (post.data) {
        is MatchReporterCommentViewModel, is MatchEventRegularViewModel, is MatchEventBoldViewModel,
        is LiveblogSummaryViewModel, is ContentCarouselViewModel, is PollCardUiModel, is HeadToHeadTeaser,
        is InjuriesHolder, is LineupViewModel, is MatchInfoViewModel, is MatchFormGuideViewModel,
        is GroupStandings, is MoreOrLessModel, is PlayerOfTheMatchHolder -> true
        else -> false
    }

    /**
     * Returns a new list holding the supported posts in their input order; an empty input gives an
     * empty list.
     */
    fun filterSupportedPosts(posts: List<PostWrapperViewModel<*>>): List<PostWrapperViewModel<*>> = posts.filter(::isSupported)
}
