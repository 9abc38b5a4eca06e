/*
 * Maps a liveblog post to a tracking label for its like and dislike actions: reporter comments get
 * a label chosen by reporter and content type, bold events only when they are goals, and anything
 * else gets null. A chosen label is lowercased and prefixed.
 */
package com.bradara.android.core.component.eidosliveblog.reporter

import com.bradara.android.core.component.ui.liveblog.matchevent.bold.MatchEventBoldViewModel
import com.bradara.android.core.component.ui.liveblog.reporter.comment.MatchReporterCommentViewModel
import com.bradara.android.core.component.ui.liveblog.reporter.commentary.MatchReporterCommentaryViewModel

/**
 * Builds the tracking label of a likable post from the type of the Eidos post.
 */
object LikeDislikeTrackingHelper
{
    fun trackingLabel(item: Any?): String?
    {
        val label = when (item)
        {
            is MatchReporterCommentViewModel ->
            {
                // More than one commentary block makes the post "composed".
                val isComposedCommentary = item.commentary.count() > 1
                val soloCommentary = item.commentary.getOrNull(0)

                // The reporter checks come first, so any comment with a reporter is labelled by
                // reporter kind whatever its content.
                if (item.reporter?.isStarReporter == true) "star reporter"
                else if (item.reporter != null && item.reporter?.isStarReporter == false) "reporter"
                else if (isComposedCommentary) "composed"
                else if (soloCommentary is MatchReporterCommentaryViewModel) "text only"
                else if (item.hasImage) "image"
                else if (item.hasGallery) "Photo gallery"
                else if (item.video != null) "video"
                else null
            }
            is MatchEventBoldViewModel ->
            {
                // Bold events that are not goals get no label.
                if (item.isGoal) "goal" else null
            }
            else ->
            {
                null
            }
        }

        var finalLabel = label
        // A null label is returned as null; "Photo gallery" becomes "Likable post - photo
        // gallery".
        if (!label.isNullOrEmpty())
        {
            finalLabel = "Likable post - ${label.lowercase()}"
        }

        return finalLabel
    }
}
