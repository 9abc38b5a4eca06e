/*
 * Returns the list of VideoDetailData items it receives as the same instance, with no copying or
 * filtering, so a stage that needs a Function can pass it through.
 */
package com.bradara.android.core.api.eidos

import com.bradara.android.core.api.eidos.model.ListItem
import com.bradara.android.core.api.eidos.model.VideoDetailData

import io.reactivex.functions.Function

object HighlightsListIdentity : Function<List<ListItem<VideoDetailData>>, List<ListItem<VideoDetailData>>> {
    /**
     * An empty list comes back empty.
     */
    override fun apply(list: List<ListItem<VideoDetailData>>): List<ListItem<VideoDetailData>> = list
}
