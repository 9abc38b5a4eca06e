/*
 * An RxJava Predicate that passes a ContentData only when its type equals ContentType.ARTICLE, so
 * a filter using it drops every other type.
 */
package com.bradara.android.core.api.eidos

import com.bradara.android.core.api.eidos.model.ContentData
import com.bradara.android.core.api.eidos.model.ContentType

import io.reactivex.functions.Predicate

object DrawProceduresArticleTypeFilter : Predicate<ContentData> {
    override fun test(data: ContentData): Boolean = data.type == ContentType.ARTICLE
}
