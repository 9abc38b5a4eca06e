package com.bradara.android.core.component.eidosliveblog

import com.bradara.android.core.api.eidos.datamodel.LiveBlogUpdateType
import com.bradara.android.core.component.eidosliveblog.adapter.PostUpdateWrapperViewModel
import com.bradara.android.core.component.eidosliveblog.adapter.PostWrapperViewModel

/**
 * Applies a live blog's updates to the posts shown, newest first.
 */
object LiveBlogPostUpdateHelper {

    /**
     * Applies the updates in order: an added post goes above the post it names as its previous one (at the end when
     * it names none) or replaces the post of its id if that is shown already; a changed post replaces the post of its
     * id; a removed post leaves the list. Returns the new list, and whether an update could not be placed (its
     * previous post, or the post it changes, is not in the list): the list no longer follows the live blog's version.
     */
    fun applyUpdatesToItems(
        items: List<PostWrapperViewModel<*>>,
        updates: List<PostUpdateWrapperViewModel<*>?>
    ): Pair<List<PostWrapperViewModel<*>>, Boolean> {
        val posts = items.toMutableList()
        var isInvalidUpdateVersion = false
        updates.filterNotNull().forEach { update ->
            val index = posts.indexOfFirst { it.id == update.id }
            when (update.operation) {
                LiveBlogUpdateType.DELETE -> if (index >= 0) posts.removeAt(index)
                LiveBlogUpdateType.UPDATE -> if (index >= 0) posts[index] = update.postWrapper else isInvalidUpdateVersion = true
                LiveBlogUpdateType.ADD -> when {
                    index >= 0 -> posts[index] = update.postWrapper
                    update.previousPostId == null -> posts.add(update.postWrapper)
                    else -> {
                        val previousIndex = posts.indexOfFirst { it.id == update.previousPostId }
                        if (previousIndex >= 0) posts.add(previousIndex, update.postWrapper) else isInvalidUpdateVersion = true
                    }
                }
            }
        }
        return posts to isInvalidUpdateVersion
    }
}
