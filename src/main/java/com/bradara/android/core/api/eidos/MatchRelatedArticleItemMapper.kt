/*
 * Unwraps one related article list item into its content data by returning its nodeData, for use
 * as an RxJava Function.
 */
package com.bradara.android.core.api.eidos

import com.bradara.android.core.api.eidos.model.ContentData
import com.bradara.android.core.api.eidos.model.ListItem

import io.reactivex.functions.Function

object MatchRelatedArticleItemMapper : Function<ListItem<ContentData>, ContentData> {
    override fun apply(it: ListItem<ContentData>): ContentData {
        return it.nodeData
    }
}
