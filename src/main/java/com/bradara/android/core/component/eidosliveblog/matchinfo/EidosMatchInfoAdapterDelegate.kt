/*
 * Shows liveblog list items whose data is a MatchInfoViewModel as match info cards. The delegate
 * inflates the card layout, wraps it in a MatchInfoCardViewHolder with the competition theme, and
 * hands the item's data to the holder on each bind.
 */
package com.bradara.android.core.component.eidosliveblog.matchinfo

import android.view.LayoutInflater
import android.view.ViewGroup
import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate
import com.bradara.android.core.R
import com.bradara.android.core.component.eidosliveblog.adapter.PostWrapperViewModel
import com.bradara.android.core.databinding.CardMatchInfoBinding
import com.bradara.android.core.hilt.CompetitionTheme
import com.bradara.android.core.ui.matchdetail.liveblog.info.matchinfo.MatchInfoCardViewHolder

class EidosMatchInfoAdapterDelegate(
    private val competitionTheme: CompetitionTheme
): AbsListItemAdapterDelegate<PostWrapperViewModel<MatchInfoViewModel>, PostWrapperViewModel<*>, MatchInfoCardViewHolder>()
{
    override fun onCreateViewHolder(parent: ViewGroup): MatchInfoCardViewHolder
    {
        // Inflating with attachToRoot false leaves attaching the card to the RecyclerView.
        val binding = CardMatchInfoBinding.bind(LayoutInflater.from(parent.context).inflate(R.layout.card_match_info, parent, false))
        return MatchInfoCardViewHolder(binding = binding, competitionTheme = competitionTheme)
    }

    override fun isForViewType(item: PostWrapperViewModel<*>, items: MutableList<PostWrapperViewModel<*>>, position: Int): Boolean
    {
        // Wrapped items of other data types are left to other delegates.
        return item.data is MatchInfoViewModel
    }

    override fun onBindViewHolder(item: PostWrapperViewModel<MatchInfoViewModel>, viewHolder: MatchInfoCardViewHolder, items: MutableList<Any>)
    {
        // The payload list is ignored, so every bind passes the full data again.
        viewHolder.bindViewModel(item.data)
    }
}
