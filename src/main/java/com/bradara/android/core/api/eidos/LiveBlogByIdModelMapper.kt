/*
 * Unwraps a PageResponse to the LiveBlogPageModel it holds, as an RxJava Function that a stream of
 * page responses can be mapped through.
 */
package com.bradara.android.core.api.eidos

import com.bradara.android.core.api.eidos.model.PageResponse
import com.bradara.android.core.api.eidos.model.liveblog.LiveBlogPageModel

import io.reactivex.functions.Function

object LiveBlogByIdModelMapper : Function<PageResponse<LiveBlogPageModel>, LiveBlogPageModel> {
    /**
     * The response itself is dropped; only its model is passed on.
     */
    override fun apply(item: PageResponse<LiveBlogPageModel>): LiveBlogPageModel = item.model
}
