/*
 * Returns the list it receives as the same instance, with no copying, reordering or filtering, so
 * a stage that needs a Function can pass it through.
 */
package com.bradara.android.core.api.eidos

import com.bradara.android.core.api.eidos.model.ContentData
import com.bradara.android.core.api.eidos.model.ListItem

import io.reactivex.functions.Function

object GalleriesBySectionSubTypeAndSeasonListIdentity : Function<List<ListItem<ContentData>>, List<ListItem<ContentData>>> {
    /**
     * An empty list comes back empty.
     */
    override fun apply(list: List<ListItem<ContentData>>): List<ListItem<ContentData>> = list
}
