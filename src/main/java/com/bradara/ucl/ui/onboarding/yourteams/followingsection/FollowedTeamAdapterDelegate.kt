/*
 * Lets a delegating adapter show followed-team rows: it claims FollowedTeamViewModel items and
 * creates their holders, and each bind passes the single remove listener given at construction, so
 * every row reports removals to the same receiver.
 */
package com.bradara.ucl.ui.onboarding.yourteams.followingsection

import android.view.ViewGroup

import com.hannesdorfmann.adapterdelegates3.AbsListItemAdapterDelegate

class FollowedTeamAdapterDelegate(private val removeTeamClickListener: RemoveTeamClickListener) :
        AbsListItemAdapterDelegate<FollowedTeamViewModel, Any, FollowedTeamViewHolder>() {
    override fun isForViewType(item: Any, items: MutableList<Any>, position: Int): Boolean {
        return item is FollowedTeamViewModel
    }

    override fun onBindViewHolder(item: FollowedTeamViewModel, viewHolder: FollowedTeamViewHolder, payloads: MutableList<Any>) {
        viewHolder.bind(item, removeTeamClickListener)
    }

    override fun onCreateViewHolder(parent: ViewGroup): FollowedTeamViewHolder {
        return FollowedTeamViewHolder.create(parent)
    }
}
