/*
 * Adapter delegate for mixed lists that claims three kinds of item: a SponsorBarViewModel, a
 * SponsorBarViewModelTeaser, and a FeedItemTeaser of type PRESENTED_BY. Every holder it creates is
 * painted with the theme's elevation background, converted from the Compose color to an ARGB int.
 * Binding sends each kind to the holder's matching method, unwrapping the teaser's view model
 * first.
 */
package com.bradara.android.core.ui.feeditemdelegate

import android.view.ViewGroup
import androidx.compose.ui.graphics.toArgb
import com.hannesdorfmann.adapterdelegates3.AbsListItemAdapterDelegate
import com.bradara.android.core.rest.model.feeditem.FeedItemTeaser
import com.bradara.android.core.ui.base.PresentedByViewHolder
import com.bradara.android.core.ui.view.sponsor.SponsorBarViewModel
import com.bradara.android.core.ui.view.sponsor.SponsorBarViewModelTeaser
import com.bradara.feature.core.quanono.compose.Theme

/**
 * The presented-by row of the view-based lists of a themed screen: the sponsor bar of [PresentedByDelegate] on the
 * theme's background.
 */
class LegacyPresentedByDelegate(private val theme: Theme) : AbsListItemAdapterDelegate<Any, Any, PresentedByViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup): PresentedByViewHolder =
        PresentedByViewHolder.create(parent).also { it.itemView.setBackgroundColor(theme.colors.elevation.background.toArgb()) }

    override fun isForViewType(item: Any, items: MutableList<Any>, position: Int): Boolean =
        item is SponsorBarViewModel || item is SponsorBarViewModelTeaser || (item is FeedItemTeaser && FeedItemTeaser.Type.PRESENTED_BY == item.type)

    override fun onBindViewHolder(item: Any, viewHolder: PresentedByViewHolder, payloads: MutableList<Any>) {
        // The when has no else branch; isForViewType lets only these three kinds reach it.
        when (item) {
            is SponsorBarViewModel -> viewHolder.bind(item)
            is SponsorBarViewModelTeaser -> viewHolder.bind(item.sponsorBarViewModel)
            is FeedItemTeaser -> viewHolder.displayFeedItemTeaser(item)
        }
    }
}
