/*
 * Takes one ListItem and hands back its nodeData, so a stream of list entries can be mapped to
 * their VideoDetailData payloads.
 */
package com.bradara.android.core.api.eidos

import com.bradara.android.core.api.eidos.model.ListItem
import com.bradara.android.core.api.eidos.model.VideoDetailData

import io.reactivex.functions.Function

object HighlightsItemToNodeData : Function<ListItem<VideoDetailData>, VideoDetailData> {
    override fun apply(item: ListItem<VideoDetailData>): VideoDetailData = item.nodeData
}
