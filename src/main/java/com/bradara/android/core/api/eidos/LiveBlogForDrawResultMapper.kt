/*
 * Unwraps a ListResponse to its result list of ListItem entries carrying LiveBlogModel, as an
 * RxJava Function.
 */
package com.bradara.android.core.api.eidos

import com.bradara.android.core.api.eidos.model.ListItem
import com.bradara.android.core.api.eidos.model.ListResponse
import com.bradara.android.core.api.eidos.model.liveblog.LiveBlogModel

import io.reactivex.functions.Function

object LiveBlogForDrawResultMapper : Function<ListResponse<LiveBlogModel>, List<ListItem<LiveBlogModel>>> {
    /**
     * Only result is kept, so other parts of the response are gone after this step, and the list
     * is returned exactly as it stands.
     */
    override fun apply(response: ListResponse<LiveBlogModel>): List<ListItem<LiveBlogModel>> =
        response.result
}
