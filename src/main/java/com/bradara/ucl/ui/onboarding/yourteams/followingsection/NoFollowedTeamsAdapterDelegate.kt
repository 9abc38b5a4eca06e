/*
 * Adapter delegate that claims only NoFollowedTeamsViewModel items, builds a
 * NoFollowedTeamsViewHolder for them and binds each item through that holder; payloads are not
 * used.
 */
package com.bradara.ucl.ui.onboarding.yourteams.followingsection

import android.view.ViewGroup
import com.hannesdorfmann.adapterdelegates3.AbsListItemAdapterDelegate

class NoFollowedTeamsAdapterDelegate :
    AbsListItemAdapterDelegate<NoFollowedTeamsViewModel, Any, NoFollowedTeamsViewHolder>() {

    override fun isForViewType(
        item: Any, items: MutableList<Any>, position: Int
    ): Boolean {
        // The item's type alone decides; position and the rest of the list are not consulted.
        return item is NoFollowedTeamsViewModel
    }

    override fun onCreateViewHolder(parent: ViewGroup): NoFollowedTeamsViewHolder {
        return NoFollowedTeamsViewHolder.create(parent)
    }

    override fun onBindViewHolder(
        item: NoFollowedTeamsViewModel, holder: NoFollowedTeamsViewHolder, payloads: MutableList<Any>
    ) {
        holder.bind(item)
    }
}
