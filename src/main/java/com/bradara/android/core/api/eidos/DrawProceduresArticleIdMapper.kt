/*
 * Reduces a ContentData to its id string, so a stream of content entries can be mapped to ids.
 */
package com.bradara.android.core.api.eidos

import com.bradara.android.core.api.eidos.model.ContentData

import io.reactivex.functions.Function

object DrawProceduresArticleIdMapper : Function<ContentData, String> {
    override fun apply(data: ContentData): String = data.id
}
