package com.bradara.android.core.component.eidosliveblog.adapter

import android.view.ViewGroup
import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate
import com.bradara.android.core.hilt.CompetitionTheme
import com.bradara.android.core.ui.standings.StandingsCardViewHolder
import com.bradara.feature.standings.compose.all.model.IGroupStandingsDataModel

/**
 * Shows IGroupStandingsDataModel posts through StandingsCardViewHolder, styled with the
 * competition's legacy theme.
 */
class GroupStandingsAdapterDelegate(
        val competitionTheme: CompetitionTheme
): AbsListItemAdapterDelegate<PostWrapperViewModel<IGroupStandingsDataModel>, PostWrapperViewModel<*>, StandingsCardViewHolder>() {

    override fun e(items: MutableList<PostWrapperViewModel<*>>, item: PostWrapperViewModel<*>): Boolean {
        return item.data is IGroupStandingsDataModel
    }

    override fun onCreateViewHolder(parent: ViewGroup): StandingsCardViewHolder {
        return StandingsCardViewHolder.create(parent)
    }

    override fun onBindViewHolder(item: PostWrapperViewModel<IGroupStandingsDataModel>,
                                  holder: StandingsCardViewHolder,
                                  payload: MutableList<Any>) {

        // This cast holds because e accepts only items whose data is an IGroupStandingsDataModel.
        val groupStandings = item.data as IGroupStandingsDataModel
        holder.bind(groupStandings, competitionTheme.theme)
    }
}
