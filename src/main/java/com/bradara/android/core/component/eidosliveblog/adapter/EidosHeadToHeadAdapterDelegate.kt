package com.bradara.android.core.component.eidosliveblog.adapter

import android.view.ViewGroup
import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate
import com.bradara.android.core.hilt.CompetitionTheme
import com.bradara.android.core.ui.card.HeadToHeadViewHolder
import com.bradara.features.datacard.components.HeadToHeadViewModel

/**
 * Shows head-to-head posts in the live blog. The theme is applied once when a holder is created,
 * not on each bind.
 */
internal class EidosHeadToHeadAdapterDelegate(
    private val competitionTheme: CompetitionTheme
) : AbsListItemAdapterDelegate<PostWrapperViewModel<HeadToHeadViewModel>, PostWrapperViewModel<*>, HeadToHeadViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup): HeadToHeadViewHolder =
        HeadToHeadViewHolder.create(parent, competitionTheme.theme)

    /**
     * Only the content is checked, because the wrapper's type argument is erased at runtime.
     */
    override fun isForViewType(
        items: MutableList<PostWrapperViewModel<*>>,
        item: PostWrapperViewModel<*>
    ): Boolean = item.content is HeadToHeadViewModel

    /**
     * Payloads are ignored, so every bind redraws the whole card.
     */
    override fun onBindViewHolder(
        item: PostWrapperViewModel<HeadToHeadViewModel>,
        holder: HeadToHeadViewHolder,
        payloads: MutableList<Any?>
    ) {
        holder.bind(item.content)
    }
}
