/*
 * Holds an AddFollowedTeamView for the add-team row. create builds the view from the parent's
 * context, and bind hands the view model's click listener to that view.
 */
package com.bradara.ucl.ui.onboarding.yourteams.followingsection

import android.view.ViewGroup

import com.bradara.android.core.ui.base.BaseViewHolder

class AddFollowedTeamViewHolder(itemView: AddFollowedTeamView) :
        BaseViewHolder(itemView) {

    fun bind(addFollowedTeamViewModel: AddFollowedTeamViewModel) {
        // The cast holds because the constructor accepts only an AddFollowedTeamView.
        val view = itemView as AddFollowedTeamView
        view.bind(addFollowedTeamViewModel.onAddFollowingTeamClickListener)
    }

    companion object {
        @JvmStatic
        fun create(parent: ViewGroup): AddFollowedTeamViewHolder {
            val view = AddFollowedTeamView(parent.context)

            return AddFollowedTeamViewHolder(view)
        }
    }
}
