/*
 * Returns the result list from a team of the week content response as is; its items can each be
 * unwrapped by TeamOfTheWeekContentItemMapper.
 */
package com.bradara.android.core.api.eidos

import com.bradara.android.core.api.eidos.model.ContentData
import com.bradara.android.core.api.eidos.model.ListItem
import com.bradara.android.core.api.eidos.model.ListResponse

import io.reactivex.functions.Function

object TeamOfTheWeekContentResponseMapper : Function<ListResponse<ContentData>, List<ListItem<ContentData>>> {

    override fun apply(it: ListResponse<ContentData>): List<ListItem<ContentData>> = it.result
}
