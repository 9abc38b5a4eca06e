/*
 * Pairs a team with its selection flag for list display, and supplies a DiffUtil callback that
 * matches rows by team id and compares them by data-class equality of both fields.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.searchfilter.popups.team

import androidx.core.os.bundleOf
import androidx.recyclerview.widget.DiffUtil
import com.bradara.gaminghub.eurofantasy.business.domain.Team

data class TeamState(
    val isSelected: Boolean = false,
    val team: Team
)
{

    companion object {
        val TeamStateComparator = object : DiffUtil.ItemCallback<TeamState>()
        {
            override fun areItemsTheSame(oldItem: TeamState,newItem:TeamState): Boolean {
                return oldItem.team.id == newItem.team.id
            }
            override fun areContentsTheSame(oldItem: TeamState,newItem:TeamState): Boolean {
               return oldItem == newItem
            }

            override fun getChangePayload(oldItem: TeamState,newItem:TeamState): Any {
                // Runs only when contents differ; it hands the adapter the new flag and team as a
                // bundle payload.
                return bundleOf("isSelected" to newItem.isSelected,"team" to newItem.team)
            }
        }
    }
}
