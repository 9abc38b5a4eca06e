/*
 * Draws a live blog post's footer: a row with the headline at the start and, at the end, a like
 * and a dislike button. The buttons appear only when likeDislikeData and its postId are both
 * non-null. Taps go out through onLike (post id and shown like count) and onDislike (post id); the
 * component keeps no state and changes no counts itself.
 */
package com.bradara.android.core.component.ui.compose.liveblog

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.bradara.android.core.component.ui.compose.likeDislike.LikeDislikeButtonData
import com.bradara.feature.core.quanono.compose.UefaTheme

/**
 * The footer of a live blog post: its headline (or time) and, when the post takes feedback, its like and dislike
 * buttons with their counts; the chosen one is drawn bold. onLike gets the post id and the likes the button shows.
 */
@Composable
fun EditorialPostFooter(
    modifier: Modifier,
    headline: String,
    likeDislikeData: LikeDislikeButtonData?,
    bookmarkColor: Color,
    likeDislikeColor: Color,
    onLike: (String, Int) -> Unit,
    onDislike: (String) -> Unit,
) {
    // SpaceBetween pushes the headline to the start and the buttons to the end.
    Row(
        modifier = modifier.padding(horizontal = UefaTheme.dimens.spacing.m),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(text = headline, color = bookmarkColor, style = UefaTheme.typography.caption)
        // A null likeDislikeData or postId ends the row here, so only the headline is drawn; past
        // this line postId is non-null.
        val postId = likeDislikeData?.postId ?: return@Row
        Row(horizontalArrangement = Arrangement.spacedBy(4.dp)) {
            // Bold marks the user's choice; NONE leaves both buttons at normal weight.
            val liked = likeDislikeData.status == LikeDislikeButtonData.State.LIKE
            val disliked = likeDislikeData.status == LikeDislikeButtonData.State.DISLIKE
            // onLike gets the count as shown; for example, 12 stays 12, not the count after the
            // like.
            TextButton(onClick = { onLike(postId, likeDislikeData.numberOfLikes) }) {
                Text(
                    text = "Like ${likeDislikeData.numberOfLikes}",
                    color = likeDislikeColor,
                    fontWeight = if (liked) FontWeight.Bold else FontWeight.Normal,
                )
            }
            TextButton(onClick = { onDislike(postId) }) {
                Text(
                    text = "Dislike ${likeDislikeData.numberOfDislikes}",
                    color = likeDislikeColor,
                    fontWeight = if (disliked) FontWeight.Bold else FontWeight.Normal,
                )
            }
        }
    }
}
