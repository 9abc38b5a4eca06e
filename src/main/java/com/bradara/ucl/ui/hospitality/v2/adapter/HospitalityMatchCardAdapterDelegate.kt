/*
 * Shows MatchWrapper entries of a mixed list as match header cards. A holder is built through its
 * create factory and bound with the item; any payloads are ignored.
 */
package com.bradara.ucl.ui.hospitality.v2.adapter

import android.view.ViewGroup

import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate
import com.bradara.android.core.helper.MatchWrapper
import com.bradara.ucl.ui.hospitality.v2.HospitalityHubHeaderMatchViewHolder

class HospitalityMatchCardAdapterDelegate
    : AbsListItemAdapterDelegate<MatchWrapper, Any, HospitalityHubHeaderMatchViewHolder>() {

    // Only the item's type decides the match. Position and the other items are not consulted.
    override fun isForViewType(item: Any, items: MutableList<Any>, position: Int): Boolean = item is MatchWrapper

    override fun onCreateViewHolder(parent: ViewGroup): HospitalityHubHeaderMatchViewHolder =
        HospitalityHubHeaderMatchViewHolder.create(parent)

    override fun onBindViewHolder(item: MatchWrapper, viewHolder: HospitalityHubHeaderMatchViewHolder, payloads: MutableList<Any>) =
        viewHolder.bind(item)
}
