/*
 * An RxJava function that returns the result list from a list response of video detail data. Its
 * output type matches the identity and item-to-detail functions, so the three can be chained from
 * a response to single details.
 */
package com.bradara.android.core.api.eidos

import com.bradara.android.core.api.eidos.model.ListItem
import com.bradara.android.core.api.eidos.model.ListResponse
import com.bradara.android.core.api.eidos.model.VideoDetailData

import io.reactivex.functions.Function

object VideosBySubTypeCompetitionResponseToList : Function<ListResponse<VideoDetailData>, List<ListItem<VideoDetailData>>> {
    override fun apply(response: ListResponse<VideoDetailData>): List<ListItem<VideoDetailData>> = response.result
}
