/*
 * Passes a list of live blog items through unchanged, returning the very same list instance, so it
 * can fill an RxJava Function slot.
 */
package com.bradara.android.core.api.eidos

import com.bradara.android.core.api.eidos.model.ListItem
import com.bradara.android.core.api.eidos.model.liveblog.LiveBlogModel

import io.reactivex.functions.Function

object LiveBlogForMatchListIdentity : Function<List<ListItem<LiveBlogModel>>, List<ListItem<LiveBlogModel>>> {
    override fun apply(t: List<ListItem<LiveBlogModel>>): List<ListItem<LiveBlogModel>> = t
}
