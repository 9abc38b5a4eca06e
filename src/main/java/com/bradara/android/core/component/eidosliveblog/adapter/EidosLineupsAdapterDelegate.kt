/*
 * Renders live blog posts whose payload is a LineupViewModel on a LineUpCardViewHolder. The home
 * and away team ids are supplied by the adapter when it builds this delegate. Binding hands only
 * item.data to the holder.
 */
package com.bradara.android.core.component.eidosliveblog.adapter

import android.view.ViewGroup
import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate
import com.bradara.android.core.component.ui.lineup.LineupViewModel
import com.bradara.android.core.hilt.CompetitionTheme
import com.bradara.android.core.ui.card.LineUpCardViewHolder

internal class EidosLineupsAdapterDelegate(
    private val competitionTheme: CompetitionTheme,
    private val homeTeamId: String?,
    private val awayTeamId: String?
) : AbsListItemAdapterDelegate<PostWrapperViewModel<LineupViewModel>, PostWrapperViewModel<*>, LineUpCardViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup): LineUpCardViewHolder =
        LineUpCardViewHolder.create(parent)

    /**
     * Items are claimed purely by the runtime type of item.data, which guarantees the narrowed
     * item type seen in onBindViewHolder.
     */
    override fun isForViewType(
        item: PostWrapperViewModel<*>,
        items: MutableList<PostWrapperViewModel<*>>,
        position: Int
    ): Boolean =
        item.data is LineupViewModel

    override fun onBindViewHolder(
        item: PostWrapperViewModel<LineupViewModel>,
        holder: LineUpCardViewHolder,
        payloads: MutableList<Any>
    ) {
        // Payloads are ignored, so each bind rebinds the full lineup.
        holder.bind(item.data)
    }
}
