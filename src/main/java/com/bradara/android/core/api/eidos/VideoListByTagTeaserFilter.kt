/*
 * Returns the content nodes of a teaser's model whose keys are among its page link list ids, kept
 * in the nodes map's order, not the ids' order.
 */
package com.bradara.android.core.api.eidos

import com.bradara.android.core.api.eidos.model.ContentData
import com.bradara.android.core.api.eidos.model.ContentListHolderTeaser

import io.reactivex.functions.Function

object VideoListByTagTeaserFilter : Function<ContentListHolderTeaser, List<ContentData>> {
    override fun apply(t: ContentListHolderTeaser): List<ContentData> {

        // Pagelink
        val listIds = t.model.data.links?.pagelink?.list?.map { it.id }
        // Absent links, pagelink or list, or an empty id list, throws NullPointerException rather
        // than returning an empty list.
        if (listIds.isNullOrEmpty()) throw NullPointerException("listIds is empty")

        // Filter nodes
        return t.model.nodes.filterKeys { listIds.contains(it) }.values.toList()
    }
}
