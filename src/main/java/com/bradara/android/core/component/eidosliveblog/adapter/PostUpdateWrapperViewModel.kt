package com.bradara.android.core.component.eidosliveblog.adapter

import com.bradara.android.core.api.eidos.datamodel.LiveBlogUpdateType

/**
 * One change to a live blog's list of posts: the post added, changed or removed, and for an added post the id of
 * the post it goes above (the one before it in time), null for the oldest.
 */
data class PostUpdateWrapperViewModel<T>(
    val postWrapper: PostWrapperViewModel<T>,
    val operation: LiveBlogUpdateType,
    val previousPostId: String? = null
) {
    val id: String get() = postWrapper.id
}
