/*
 * Returns the list of LiveBlogModel items it receives as the same instance, with no copying or
 * filtering, so a stage that needs a Function can pass it through.
 */
package com.bradara.android.core.api.eidos

import com.bradara.android.core.api.eidos.model.ListItem
import com.bradara.android.core.api.eidos.model.liveblog.LiveBlogModel

import io.reactivex.functions.Function

object LiveBlogForDrawListIdentity : Function<List<ListItem<LiveBlogModel>>, List<ListItem<LiveBlogModel>>> {
    /**
     * An empty list comes back empty.
     */
    override fun apply(list: List<ListItem<LiveBlogModel>>): List<ListItem<LiveBlogModel>> = list
}
