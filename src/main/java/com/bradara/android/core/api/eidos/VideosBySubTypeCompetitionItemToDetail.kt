/*
 * An RxJava mapping function that unwraps one list item into its video detail data by returning
 * nodeData as it is.
 */
package com.bradara.android.core.api.eidos

import com.bradara.android.core.api.eidos.model.ListItem
import com.bradara.android.core.api.eidos.model.VideoDetailData

import io.reactivex.functions.Function

object VideosBySubTypeCompetitionItemToDetail : Function<ListItem<VideoDetailData>, VideoDetailData> {
    override fun apply(item: ListItem<VideoDetailData>): VideoDetailData {
        return item.nodeData
    }
}
