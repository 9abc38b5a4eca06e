package com.bradara.android.core.component.ui.compose.likeDislike

/**
 * What a post's like and dislike buttons show: the counts, the user's choice and the post they belong to.
 */
data class LikeDislikeButtonData(
    val numberOfLikes: Int,
    val numberOfDislikes: Int,
    val status: State,
    val postId: String?,
) {
    /** The user's choice on the post. */
    enum class State {
        NONE,
        LIKE,
        DISLIKE,
    }
}
