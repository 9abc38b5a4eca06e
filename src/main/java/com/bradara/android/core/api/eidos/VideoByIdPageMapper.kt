/*
 * Reduces a page response holding a video detail model to the video detail data inside it, read as
 * model.data, so it can serve as an RxJava map step.
 */
package com.bradara.android.core.api.eidos

import com.bradara.android.core.api.eidos.model.PageResponse
import com.bradara.android.core.api.eidos.model.VideoDetailData
import com.bradara.android.core.api.eidos.model.VideoDetailModel

import io.reactivex.functions.Function

object VideoByIdPageMapper : Function<PageResponse<VideoDetailModel>, VideoDetailData> {
    override fun apply(it: PageResponse<VideoDetailModel>): VideoDetailData {
        return it.model.data
    }
}
