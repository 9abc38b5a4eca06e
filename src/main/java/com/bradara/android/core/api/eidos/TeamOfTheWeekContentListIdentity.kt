/*
 * Passes a list of team of the week content items through unchanged, returning the same list
 * instance, for an RxJava Function slot.
 */
package com.bradara.android.core.api.eidos

import com.bradara.android.core.api.eidos.model.ContentData
import com.bradara.android.core.api.eidos.model.ListItem

import io.reactivex.functions.Function

object TeamOfTheWeekContentListIdentity : Function<List<ListItem<ContentData>>, List<ListItem<ContentData>>> {

    override fun apply(t: List<ListItem<ContentData>>): List<ListItem<ContentData>> = t
}
