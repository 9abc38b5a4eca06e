/*
 * Takes the result list out of a content data list response and returns it as is; each entry can
 * be unwrapped by MatchRelatedArticleItemMapper.
 */
package com.bradara.android.core.api.eidos

import com.bradara.android.core.api.eidos.model.ContentData
import com.bradara.android.core.api.eidos.model.ListItem
import com.bradara.android.core.api.eidos.model.ListResponse

import io.reactivex.functions.Function

object MatchRelatedArticlesResponseMapper : Function<ListResponse<ContentData>, List<ListItem<ContentData>>> {

    override fun apply(it: ListResponse<ContentData>): List<ListItem<ContentData>> {
        return it.result
    }
}
