/*
 * Holds one reporter comment view for reuse by the list, together with the competition theme and
 * the like and dislike callbacks supplied by the delegate that created it.
 */
package com.bradara.android.core.component.eidosliveblog.reporter

import androidx.recyclerview.widget.RecyclerView
import com.bradara.android.core.component.ui.compose.likeDislike.LikeDislikeButtonData
import com.bradara.android.core.component.ui.liveblog.reporter.comment.MatchReporterCommentContainerView
import com.bradara.android.core.hilt.CompetitionTheme

class ReporterCommentViewHolder(
    val view: MatchReporterCommentContainerView,
    val competitionTheme: CompetitionTheme,
    val onPostLikedClick: (postId: String, state: LikeDislikeButtonData.State) -> Unit,
    val onPostDislikedClick: (postId: String, state: LikeDislikeButtonData.State) -> Unit,
): RecyclerView.ViewHolder(view)
{
    companion object
}
