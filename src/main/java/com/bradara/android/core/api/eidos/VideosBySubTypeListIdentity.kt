/*
 * An identity RxJava function for lists of content items: it returns the same list instance, with
 * no copy or filtering.
 */
package com.bradara.android.core.api.eidos

import com.bradara.android.core.api.eidos.model.ContentData
import com.bradara.android.core.api.eidos.model.ListItem

import io.reactivex.functions.Function

object VideosBySubTypeListIdentity : Function<List<ListItem<ContentData>>, List<ListItem<ContentData>>> {
    override fun apply(list: List<ListItem<ContentData>>): List<ListItem<ContentData>> = list
}
