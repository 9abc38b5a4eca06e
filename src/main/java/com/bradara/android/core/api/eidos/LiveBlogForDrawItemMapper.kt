/*
 * Unwraps one list item into its live blog payload by returning its nodeData, so it can serve as
 * an RxJava map function.
 */
package com.bradara.android.core.api.eidos

import com.bradara.android.core.api.eidos.model.ListItem
import com.bradara.android.core.api.eidos.model.liveblog.LiveBlogModel

import io.reactivex.functions.Function

object LiveBlogForDrawItemMapper : Function<ListItem<LiveBlogModel>, LiveBlogModel> {
    override fun apply(it: ListItem<LiveBlogModel>): LiveBlogModel {
        return it.nodeData
    }
}
