/*
 * Unwraps a PageResponse to the ArticleDetailModel it holds, as an RxJava Function that a stream
 * of page responses can be mapped through.
 */
package com.bradara.android.core.api.eidos

import com.bradara.android.core.api.eidos.model.ArticleDetailModel
import com.bradara.android.core.api.eidos.model.PageResponse

import io.reactivex.functions.Function

object ArticleByIdModelMapper : Function<PageResponse<ArticleDetailModel>, ArticleDetailModel> {
    /**
     * The response itself is dropped; only its model is passed on.
     */
    override fun apply(response: PageResponse<ArticleDetailModel>): ArticleDetailModel =
        response.model
}
