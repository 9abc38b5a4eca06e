/*
 * Lets an adapter over a mixed list of Any show ProfileHeaderViewModel entries: matching items get
 * a holder from ProfileHeaderViewHolder.create and are drawn through its bind.
 */
package com.bradara.android.core.ui.profile

import android.view.ViewGroup

import com.hannesdorfmann.adapterdelegates3.AbsListItemAdapterDelegate

class ProfileHeaderAdapterDelegate : AbsListItemAdapterDelegate<ProfileHeaderViewModel, Any, ProfileHeaderViewHolder>() {
    override fun isForViewType(item: Any, items: MutableList<Any>, position: Int) = item is ProfileHeaderViewModel

    override fun onCreateViewHolder(parent: ViewGroup) = ProfileHeaderViewHolder.create(parent)

    /**
     * Payloads are ignored, so every bind redraws the whole header.
     */
    override fun onBindViewHolder(item: ProfileHeaderViewModel, viewHolder: ProfileHeaderViewHolder, payloads: MutableList<Any>) {
        viewHolder.bind(item)
    }
}
