/*
 * Reduces a page response with a content data model to just that model's data, the same way
 * ResourceByIdPageMapper does, as an RxJava Function.
 */
package com.bradara.android.core.api.eidos

import com.bradara.android.core.api.eidos.model.ContentData
import com.bradara.android.core.api.eidos.model.ContentDataModel
import com.bradara.android.core.api.eidos.model.PageResponse

import io.reactivex.functions.Function

object ResourceByTagPageMapper : Function<PageResponse<ContentDataModel>, ContentData> {
    override fun apply(it: PageResponse<ContentDataModel>): ContentData {
        return it.model.data
    }
}
