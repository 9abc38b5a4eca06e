/*
 * Hosts the Compose squad carousel inside a view-based delegated adapter for TEAM_SQUAD items.
 * Each holder owns a bare ComposeView. Every bind calls setContent with the current item, theme
 * and callback, which replaces whatever the recycled view showed before.
 */
package com.bradara.android.core.ui.club.overview.adapterdelegate

import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import com.hannesdorfmann.adapterdelegates3.AbsListItemAdapterDelegate
import com.bradara.android.core.rest.model.feeditem.FeedItemTeaser
import com.bradara.feature.core.quanono.compose.Theme

internal class SquadCarrouselDelegate(
    private val theme: Theme,
    private val onItemClick: ((FeedItemTeaser) -> Unit)?,
) :
    AbsListItemAdapterDelegate<FeedItemTeaser, FeedItemTeaser, SquadCarrouselViewHolder>() {

    override fun isForViewType(item: FeedItemTeaser, items: MutableList<FeedItemTeaser>, position: Int): Boolean {
        return item.type == FeedItemTeaser.Type.TEAM_SQUAD
    }

    override fun onCreateViewHolder(parent: ViewGroup): SquadCarrouselViewHolder {
        // The ComposeView is created with no layout params and no inflated XML. All of its content
        // comes from setContent in bind.
        val composeView = ComposeView(parent.context)
        return SquadCarrouselViewHolder(composeView)
    }

    override fun onBindViewHolder(
        item: FeedItemTeaser,
        holder: SquadCarrouselViewHolder,
        payloads: MutableList<Any>
    ) {
        holder.composeView.setContent {
            SquadCarrouselContent(item, theme, onItemClick)
        }
    }
}
