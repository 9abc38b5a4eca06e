/*
 * Builds a pair of the content list's title and those nodes whose keys are among the page link
 * list ids, ordered as in the nodes map, not as in the ids.
 */
package com.bradara.android.core.api.eidos

import com.bradara.android.core.api.eidos.model.ContentData
import com.bradara.android.core.api.eidos.model.ContentListModel

import io.reactivex.functions.Function

object VideoListWithTitleByTagModelPair : Function<ContentListModel, Pair<String, List<ContentData>>> {
    override fun apply(t: ContentListModel): Pair<String, List<ContentData>> {
        // Pagelink
        val listIds = t.data.links?.pagelink?.list?.map { it.id }
        // When links, pagelink or list is absent or holds no ids, this throws
        // NullPointerException, so no pair with only a title is produced.
        if (listIds.isNullOrEmpty()) throw NullPointerException("listIds is empty")

        // Filter nodes
        val items = t.nodes.filterKeys { listIds.contains(it) }.values.toList()

        return t.data.title to items
    }
}
