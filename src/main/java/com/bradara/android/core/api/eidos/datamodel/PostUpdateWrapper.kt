/*
 * Pairs a post with its operation and an optional previous post id, and exposes the post's id.
 */
package com.bradara.android.core.api.eidos.datamodel

data class PostUpdateWrapper(
    val postWrapper: PostWrapper,
    var operation: LiveBlogUpdateType,
    var previousPostId: String? = null
) : Identifiable {
    override val id: String = postWrapper.id
}
