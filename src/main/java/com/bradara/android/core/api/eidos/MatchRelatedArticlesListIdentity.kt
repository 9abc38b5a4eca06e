/*
 * Returns a list of content data items unchanged and as the same instance, so it can be passed
 * where an RxJava Function is expected.
 */
package com.bradara.android.core.api.eidos

import com.bradara.android.core.api.eidos.model.ContentData
import com.bradara.android.core.api.eidos.model.ListItem

import io.reactivex.functions.Function

object MatchRelatedArticlesListIdentity : Function<List<ListItem<ContentData>>, List<ListItem<ContentData>>> {
    override fun apply(t: List<ListItem<ContentData>>): List<ListItem<ContentData>> = t
}
