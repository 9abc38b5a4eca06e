/*
 * Picks out liveblog posts whose data is GroupStandings and shows them on a standings card. The
 * card's click and bottom link behaviour is fixed once, when the holder is created, and binding
 * only hands it the standings.
 */
package com.bradara.android.core.component.eidosliveblog.adapter

import android.view.ViewGroup
import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate
import com.bradara.android.core.hilt.CompetitionTheme
import com.bradara.android.core.ui.standings.StandingsCardViewHolder
import com.bradara.android.core.rest.model.GroupStandings
import com.bradara.android.core.ui.standings.StandingsView

/**
 * Shows GroupStandings posts through StandingsCardViewHolder.
 */
class GroupStandingsAdapterDelegate(
        val competitionTheme: CompetitionTheme
): AbsListItemAdapterDelegate<PostWrapperViewModel<GroupStandings>, PostWrapperViewModel<*>, StandingsCardViewHolder>() {

    override fun isForViewType(item: PostWrapperViewModel<*>, items: MutableList<PostWrapperViewModel<*>>, position: Int): Boolean {
        return item.data is GroupStandings
    }

    override fun onCreateViewHolder(parent: ViewGroup): StandingsCardViewHolder {
        // Cards from this delegate take no action when clicked, and their bottom link is set to
        // the legend action.
        return StandingsCardViewHolder.create(parent, StandingsCardViewHolder.StandingsCardClickAction.NO_ACTION, StandingsView.BottomLinkAction.LEGEND, true)
    }

    override fun onBindViewHolder(item: PostWrapperViewModel<GroupStandings>,
                                  holder: StandingsCardViewHolder,
                                  payload: MutableList<Any>) {

        val groupStandings = item.data
        // The payload list is not used, so every bind hands over the whole standings.
        holder.bind(groupStandings)
    }
}
