/*
 * Wraps a ProfileHeaderView, built in code from the parent's context, in a view holder and passes
 * header models on to it.
 */
package com.bradara.android.core.ui.profile

import android.view.ViewGroup

import com.bradara.android.core.ui.base.BaseViewHolder

class ProfileHeaderViewHolder(itemView: ProfileHeaderView) : BaseViewHolder(itemView) {
    fun bind(item: ProfileHeaderViewModel) {
        (itemView as ProfileHeaderView).bind(item)
    }

    companion object {
        @JvmStatic
        fun create(parent: ViewGroup): ProfileHeaderViewHolder {
            val headerView = ProfileHeaderView(parent.context)
            return ProfileHeaderViewHolder(headerView)
        }
    }
}
