/*
 * An RxJava function that takes a list response of content data and returns its result list. Its
 * output type matches the input of the identity and item-to-content functions, so these can be
 * chained.
 */
package com.bradara.android.core.api.eidos

import com.bradara.android.core.api.eidos.model.ContentData
import com.bradara.android.core.api.eidos.model.ListItem
import com.bradara.android.core.api.eidos.model.ListResponse

import io.reactivex.functions.Function

object VideosBySeasonsResponseToList : Function<ListResponse<ContentData>, List<ListItem<ContentData>>> {
    override fun apply(response: ListResponse<ContentData>): List<ListItem<ContentData>> = response.result
}
