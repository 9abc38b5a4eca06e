/*
 * Unwraps a ListResponse to its result list of ListItem entries carrying VideoDetailData, as an
 * RxJava Function.
 */
package com.bradara.android.core.api.eidos

import com.bradara.android.core.api.eidos.model.ListItem
import com.bradara.android.core.api.eidos.model.ListResponse
import com.bradara.android.core.api.eidos.model.VideoDetailData

import io.reactivex.functions.Function

object HighlightsResultMapper : Function<ListResponse<VideoDetailData>, List<ListItem<VideoDetailData>>> {
    /**
     * Only result is kept, so other parts of the response are gone after this step, and the list
     * is returned as it stands.
     */
    override fun apply(response: ListResponse<VideoDetailData>): List<ListItem<VideoDetailData>> =
        response.result
}
