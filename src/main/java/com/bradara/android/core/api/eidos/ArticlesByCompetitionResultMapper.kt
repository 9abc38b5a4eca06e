/*
 * Unwraps a ListResponse to its result list of ListItem entries, as an RxJava Function.
 */
package com.bradara.android.core.api.eidos

import com.bradara.android.core.api.eidos.model.ContentData
import com.bradara.android.core.api.eidos.model.ListItem
import com.bradara.android.core.api.eidos.model.ListResponse

import io.reactivex.functions.Function

object ArticlesByCompetitionResultMapper : Function<ListResponse<ContentData>, List<ListItem<ContentData>>> {
    /**
     * Only result is kept, so other parts of the response are gone after this step, and the list
     * is returned as it stands.
     */
    override fun apply(response: ListResponse<ContentData>): List<ListItem<ContentData>> =
        response.result
}
