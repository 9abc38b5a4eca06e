/*
 * Reaches two levels into a PageResponse, first its model and then that model's data, and returns
 * the GalleryDetailData as an RxJava Function.
 */
package com.bradara.android.core.api.eidos

import com.bradara.android.core.api.eidos.model.GalleryDetailData
import com.bradara.android.core.api.eidos.model.GalleryDetailModel
import com.bradara.android.core.api.eidos.model.PageResponse

import io.reactivex.functions.Function

object GalleryByIdDataMapper : Function<PageResponse<GalleryDetailModel>, GalleryDetailData> {
    /**
     * Both the response wrapper and the GalleryDetailModel are dropped, so later stages see only
     * the data.
     */
    override fun apply(response: PageResponse<GalleryDetailModel>): GalleryDetailData =
        response.model.data
}
