/*
 * An identity RxJava function for lists of video-detail items: it hands back the same list
 * instance, with no copy or filtering.
 */
package com.bradara.android.core.api.eidos

import com.bradara.android.core.api.eidos.model.ListItem
import com.bradara.android.core.api.eidos.model.VideoDetailData

import io.reactivex.functions.Function

object VideosBySubTypeCompetitionListIdentity : Function<List<ListItem<VideoDetailData>>, List<ListItem<VideoDetailData>>> {
    override fun apply(list: List<ListItem<VideoDetailData>>): List<ListItem<VideoDetailData>> = list
}
