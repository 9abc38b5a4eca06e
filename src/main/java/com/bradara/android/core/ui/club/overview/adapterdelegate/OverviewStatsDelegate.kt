/*
 * Shows the club overview key-stats block for OVERVIEW_STATS items. The delegate only inflates the
 * binding and forwards the item, theme and click callback to OverviewStatsHolder, which does all
 * the rendering. The theme goes to the holder twice, once at creation and again on every bind.
 */
package com.bradara.android.core.ui.club.overview.adapterdelegate

import android.view.LayoutInflater
import android.view.ViewGroup
import com.hannesdorfmann.adapterdelegates3.AbsListItemAdapterDelegate
import com.bradara.android.core.databinding.ClubOverviewKeyStatsBinding
import com.bradara.android.core.ui.club.overview.viewholder.OverviewStatsHolder
import com.bradara.android.core.rest.model.feeditem.FeedItemTeaser
import com.bradara.feature.core.quanono.compose.Theme

internal class OverviewStatsDelegate(
    private val theme: Theme,
    private val onItemClick: ((FeedItemTeaser) -> Unit)?
) :
    AbsListItemAdapterDelegate<FeedItemTeaser, FeedItemTeaser, OverviewStatsHolder>() {

    override fun isForViewType(
        item: FeedItemTeaser,
        items: MutableList<FeedItemTeaser>,
        position: Int
    ): Boolean =
        FeedItemTeaser.Type.OVERVIEW_STATS == item.type

    override fun onCreateViewHolder(parent: ViewGroup): OverviewStatsHolder =
        OverviewStatsHolder(
            binding = ClubOverviewKeyStatsBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ), theme = theme
        )

    override fun onBindViewHolder(
        item: FeedItemTeaser,
        holder: OverviewStatsHolder,
        payloads: MutableList<Any>
    ) {
        // The callback is passed on each bind rather than stored in the holder. The holder
        // therefore always uses this delegate's current callback.
        holder.bind(
            teaser = item,
            theme = theme,
            onItemClick = onItemClick
        )
    }
}
