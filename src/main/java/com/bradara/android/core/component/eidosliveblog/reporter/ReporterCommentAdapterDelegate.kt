/*
 * Shows liveblog list items whose data is a reporter comment as rows that each hold a
 * MatchReporterCommentContainerView. On bind the delegate passes the comment, tag definitions,
 * theme and the wrapper's sponsor to the view, with like and dislike actions that forward to the
 * callbacks given to the delegate and then store the new state in the comment. Recycling empties
 * the view again.
 */
package com.bradara.android.core.component.eidosliveblog.reporter

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate
import com.bradara.android.core.component.eidosliveblog.adapter.PostWrapperViewModel
import com.bradara.android.core.component.ui.compose.likeDislike.LikeDislikeButtonData
import com.bradara.android.core.component.ui.compose.tag.TagDefinition
import com.bradara.android.core.component.ui.liveblog.reporter.comment.MatchReporterCommentContainerView
import com.bradara.android.core.component.ui.liveblog.reporter.comment.MatchReporterCommentViewModel
import com.bradara.android.core.hilt.CompetitionTheme

/**
 * The like and dislike callbacks receive the post id and the new button state chosen by the user.
 */
class ReporterCommentAdapterDelegate(
    private val competitionTheme: CompetitionTheme,
    private val tagDefinitions: List<TagDefinition>,
    private val onPostLikedClick: (postId: String, state: LikeDislikeButtonData.State) -> Unit,
    private val onPostDislikedClick: (postId: String, state: LikeDislikeButtonData.State) -> Unit,
) : AbsListItemAdapterDelegate<PostWrapperViewModel<MatchReporterCommentViewModel>, PostWrapperViewModel<*>, ReporterCommentViewHolder>()
{
    override fun onCreateViewHolder(parent: ViewGroup): ReporterCommentViewHolder
    {
        val view = MatchReporterCommentContainerView(parent.context)
        // The holder keeps the theme and both callbacks along with the view.
        return ReporterCommentViewHolder(
            view = view,
            competitionTheme = competitionTheme,
            onPostLikedClick = onPostLikedClick,
            onPostDislikedClick = onPostDislikedClick,
        )
    }

    /**
     * The cleanup clears the title, releases the header's images and disposes every ComposeView. It
     * also empties the content container, so a reused holder starts from a blank view.
     */
    override fun onViewRecycled(holder: RecyclerView.ViewHolder)
    {
        // Only holders made by onCreateViewHolder reach this method, so the cast holds.
        val commentContainerView: MatchReporterCommentContainerView = (holder as ReporterCommentViewHolder).view
        with(commentContainerView.binding)
        {
            tvTitle.apply {
                text = null
                visibility = View.GONE
            }
            liveblogReporterHeader.releaseImages()
            compTagsContainer.disposeComposition()
            compArticleCard.disposeComposition()
            compVideoCard.disposeComposition()
            liveblogContentContainer.removeAllViews()
            editorialPostFooterCompose.disposeComposition()
        }
    }

    override fun isForViewType(item: PostWrapperViewModel<*>, items: MutableList<PostWrapperViewModel<*>>, position: Int): Boolean
    {
        // Wrapped items of other data types are left to other delegates.
        return item.data is MatchReporterCommentViewModel
    }

    override fun onBindViewHolder(item: PostWrapperViewModel<MatchReporterCommentViewModel>, viewHolder: ReporterCommentViewHolder, payload: MutableList<Any>)
    {
        val commentViewModel = item.data
        // The sponsor comes from the list wrapper, not from the comment itself.
        val sponsor = item.sponsor
        with(viewHolder)
        {
            // Payloads are ignored, so every bind redraws the whole comment.
            view.bindComment(
                commentViewModel = commentViewModel,
                tagDefinition = tagDefinitions,
                theme = competitionTheme.theme,
                sponsor = sponsor,
                onLikeAction = { postId: String, newState: LikeDislikeButtonData.State, count: Int ->
                    // Posts without an id can be neither liked nor disliked
                    if (commentViewModel.postId != null) {
                        // The new state is written into the comment after the callback, so the row
                        // shows it when it is bound again.
                        onPostLikedClick(postId, newState)
                        commentViewModel.updateLikeState(newState)
                        // Only the like action passes a count, so the stored count changes on
                        // likes and not on dislikes.
                        commentViewModel.updateLikeCount(count)
                    }
                },
                onDislikeAction = { postId: String, newState: LikeDislikeButtonData.State ->
                    if (commentViewModel.postId != null) {
                        // A dislike updates the stored state but leaves the like count as it was.
                        onPostDislikedClick(postId, newState)
                        commentViewModel.updateLikeState(newState)
                    }
                }
            )
        }
    }
}
