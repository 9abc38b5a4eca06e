/*
 * Unwraps one team of the week list item into its content data by returning its nodeData, as an
 * RxJava Function.
 */
package com.bradara.android.core.api.eidos

import com.bradara.android.core.api.eidos.model.ContentData
import com.bradara.android.core.api.eidos.model.ListItem

import io.reactivex.functions.Function

object TeamOfTheWeekContentItemMapper : Function<ListItem<ContentData>, ContentData> {

    override fun apply(it: ListItem<ContentData>) = it.nodeData
}
