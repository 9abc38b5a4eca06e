/*
 * Holds a FollowedTeamView, forwards binds to it and resets it through unbind when the
 * RecyclerView recycles the holder, so reused rows drop old listeners and logo loads.
 */
package com.bradara.ucl.ui.onboarding.yourteams.followingsection

import android.view.ViewGroup

import com.bradara.android.core.ui.base.BaseViewHolder

class FollowedTeamViewHolder(itemView: FollowedTeamView) :
        BaseViewHolder(itemView) {

    fun bind(item: FollowedTeamViewModel, removeTeamClickListener: RemoveTeamClickListener) {
        // The cast holds because the constructor accepts only a FollowedTeamView.
        val view = itemView as FollowedTeamView
        view.bind(item, removeTeamClickListener)
    }

    override fun onViewRecycled() {
        super.onViewRecycled()
        val view = itemView as FollowedTeamView
        view.unbind()
    }

    companion object {
        @JvmStatic
        fun create(parent: ViewGroup): FollowedTeamViewHolder {
            val view = FollowedTeamView(parent.context)

            return FollowedTeamViewHolder(view)
        }
    }
}
