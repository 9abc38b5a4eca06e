/*
 * An RxJava mapping function that unwraps one list item into its content data by returning
 * nodeData unchanged.
 */
package com.bradara.android.core.api.eidos

import com.bradara.android.core.api.eidos.model.ContentData
import com.bradara.android.core.api.eidos.model.ListItem

import io.reactivex.functions.Function

object VideosBySubTypeItemToContent : Function<ListItem<ContentData>, ContentData> {
    override fun apply(item: ListItem<ContentData>): ContentData {
        return item.nodeData
    }
}
