/*
 * Takes one ListItem and hands back its nodeData, so a stream of list entries can be mapped to
 * their ContentData payloads.
 */
package com.bradara.android.core.api.eidos

import com.bradara.android.core.api.eidos.model.ContentData
import com.bradara.android.core.api.eidos.model.ListItem

import io.reactivex.functions.Function

object DrawProceduresArticleIdItemToNodeData : Function<ListItem<ContentData>, ContentData> {
    override fun apply(item: ListItem<ContentData>): ContentData = item.nodeData
}
