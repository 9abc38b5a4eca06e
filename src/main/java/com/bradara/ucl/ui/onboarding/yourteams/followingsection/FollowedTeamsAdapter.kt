/*
 * Drives a RecyclerView grid of mixed items (followed teams, an add item and an empty-state item),
 * with one delegate per item kind registered at construction. Remove clicks come back through
 * onRemoveTeamClicked, which drops the item from a copy of the list, reports the removal for team
 * items and notifies only that position. Every list replacement goes through setItems(items,
 * flag), so callers choose between a full refresh and a targeted notification.
 */
package com.bradara.ucl.ui.onboarding.yourteams.followingsection

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.hannesdorfmann.adapterdelegates3.ListDelegationAdapter
import com.bradara.android.core.helper.tracking.TrackingScreen
import com.bradara.ucl.ui.onboarding.yourteams.TeamSelectionTrackingHelper
import com.bradara.ucl.ui.onboarding.yourteams.YourTeamsFragment

class FollowedTeamsAdapter(
    private val trackingScreen: TrackingScreen,
    private val usage: YourTeamsFragment.Usage
) : ListDelegationAdapter<List<Any>>(), RemoveTeamClickListener {

    /**
     * Grid width in columns; the empty-state item takes all of it, each other item one.
     */
    private val maxSpanCount = 4
    private val teamSpanCount = 1

    init {
        delegatesManager
            .addDelegate(FollowedTeamAdapterDelegate(this))
            .addDelegate(AddFollowedTeamAdapterDelegate())
            .addDelegate(NoFollowedTeamsAdapterDelegate())
    }

    private fun trackFollowedTeamRemoved(context: Context, team: FollowedTeamViewModel) {
        // Maps the screen usage to its tracking label; any usage other than PROFILE and YOUR_TEAMS
        // is reported as onboarding.
        val usageName = when (usage) {
            YourTeamsFragment.Usage.PROFILE ->
                "profile"
            YourTeamsFragment.Usage.YOUR_TEAMS ->
                "your teams"
            else ->
                "onboarding"
        }

        TeamSelectionTrackingHelper.trackFollowedTeamRemovalClick(
            context,
            usageName,
            trackingScreen,
            team.preferencesTeam.internationalName
        )
    }

    fun getGridLayoutManager(context: Context?): GridLayoutManager {
        val gridLayoutManager = GridLayoutManager(context, maxSpanCount)
        // The empty-state item spans the whole row, team items take one column each
        gridLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int) =
                if (items[position] is NoFollowedTeamsViewModel)
                    maxSpanCount
                else
                    teamSpanCount
        }
        return gridLayoutManager
    }

    override fun onRemoveTeamClicked(view: View, item: Any) {
        // Removal happens on a copy, which is then installed through setItems.
        val mutableList = ArrayList(items)
        val indexToRemove = mutableList.indexOf(item)

        // indexOf returns -1 for an item that is no longer present, so such a click is ignored
        // without tracking or notification.
        if (indexToRemove >= 0 && indexToRemove < mutableList.size) {
            if (item is FollowedTeamViewModel) {
                val context = view.context
                trackFollowedTeamRemoved(context, item)
            }

            // remove matches by equals just as indexOf does, so it drops the same first match
            // found at indexToRemove.
            mutableList.remove(item)

            // false skips notifyDataSetChanged, so notifyItemRemoved with the index found before
            // removal gives a single-item update.
            setItems(mutableList, false)
            notifyItemRemoved(indexToRemove)
        }
    }

    fun setItems(items: List<Any>?, withNotifyDataSetChanged: Boolean) {
        super.setItems(items)

        if (withNotifyDataSetChanged)
            notifyDataSetChanged()
    }

    /**
     * The plain override always does a full refresh.
     */
    override fun setItems(items: List<Any>?) {
        setItems(items, true)
    }
}
