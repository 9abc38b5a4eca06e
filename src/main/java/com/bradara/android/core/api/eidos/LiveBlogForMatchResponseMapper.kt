/*
 * Pulls the result list out of a live blog list response; the items still wrap their payloads,
 * which LiveBlogForMatchItemMapper can then unwrap one by one.
 */
package com.bradara.android.core.api.eidos

import com.bradara.android.core.api.eidos.model.ListItem
import com.bradara.android.core.api.eidos.model.ListResponse
import com.bradara.android.core.api.eidos.model.liveblog.LiveBlogModel

import io.reactivex.functions.Function

object LiveBlogForMatchResponseMapper : Function<ListResponse<LiveBlogModel>, List<ListItem<LiveBlogModel>>> {

    override fun apply(it: ListResponse<LiveBlogModel>): List<ListItem<LiveBlogModel>> {
        return it.result
    }
}
