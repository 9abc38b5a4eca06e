/*
 * Lets a delegating RecyclerView adapter show the add-team row: it claims AddFollowedTeamViewModel
 * items, creates an AddFollowedTeamViewHolder for them and binds the item's click listener to that
 * holder.
 */
package com.bradara.ucl.ui.onboarding.yourteams.followingsection

import android.view.ViewGroup

import com.hannesdorfmann.adapterdelegates3.AbsListItemAdapterDelegate

class AddFollowedTeamAdapterDelegate :
        AbsListItemAdapterDelegate<AddFollowedTeamViewModel, Any, AddFollowedTeamViewHolder>() {
    override fun isForViewType(item: Any, items: MutableList<Any>, position: Int): Boolean {
        return item is AddFollowedTeamViewModel
    }

    override fun onBindViewHolder(item: AddFollowedTeamViewModel, viewHolder: AddFollowedTeamViewHolder, payloads: MutableList<Any>) {
        viewHolder.bind(item)
    }

    override fun onCreateViewHolder(parent: ViewGroup): AddFollowedTeamViewHolder {
        return AddFollowedTeamViewHolder.create(parent)
    }
}
