/*
 * View holder that builds a new NoFollowedTeamsView for each holder and hands the view model's
 * add-teams listener to it on bind.
 */
package com.bradara.ucl.ui.onboarding.yourteams.followingsection

import android.view.ViewGroup
import com.bradara.android.core.ui.base.BaseViewHolder

class NoFollowedTeamsViewHolder(view: NoFollowedTeamsView) : BaseViewHolder(view) {

    companion object {
        @JvmStatic
        fun create(parent: ViewGroup): NoFollowedTeamsViewHolder {
            return NoFollowedTeamsViewHolder(
                NoFollowedTeamsView(parent.context)
            )
        }
    }

    /**
     * The cast always holds because the constructor accepts only a NoFollowedTeamsView.
     */
    fun bind(noFollowedTeamsViewModel: NoFollowedTeamsViewModel) {
        (itemView as NoFollowedTeamsView).bind(
            noFollowedTeamsViewModel.onAddFollowedTeamsClickListener
        )
    }
}
