/*
 * Renders sponsor bars in a list from three kinds of item: a sponsor bar model, a teaser wrapping
 * one, or a feed teaser of type PRESENTED_BY. isForViewType decides which items this delegate
 * claims, and onBindViewHolder sends each claimed item to the matching holder method.
 */
package com.bradara.android.core.ui.feeditemdelegate

import android.view.ViewGroup
import com.hannesdorfmann.adapterdelegates3.AbsListItemAdapterDelegate
import com.bradara.android.core.ui.base.PresentedByViewHolder
import com.bradara.android.core.ui.view.sponsor.SponsorBarViewModel
import com.bradara.android.core.ui.view.sponsor.SponsorBarViewModelTeaser
import com.bradara.android.core.rest.model.feeditem.FeedItemTeaser

class PresentedByDelegate<T> : AbsListItemAdapterDelegate<T, T, PresentedByViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup): PresentedByViewHolder =
        // The layout's root view is the SponsorBarView itself; the list attaches the row.
        PresentedByViewHolder.create(parent)

    override fun isForViewType(item: T & Any, items: MutableList<T>, position: Int): Boolean =
        item is SponsorBarViewModel || item is SponsorBarViewModelTeaser || (item is FeedItemTeaser && FeedItemTeaser.Type.PRESENTED_BY == item.type)

    override fun onBindViewHolder(item: T & Any, viewHolder: PresentedByViewHolder, payloads: MutableList<Any>) {
        // The FeedItemTeaser branch does not check the type again; it relies on isForViewType
        // having admitted only PRESENTED_BY teasers.
        when (item) {
            is SponsorBarViewModel       -> viewHolder.bind(item)
            is SponsorBarViewModelTeaser -> viewHolder.bind(item.sponsorBarViewModel)
            is FeedItemTeaser            -> viewHolder.displayFeedItemTeaser(item)
        }
    }
}
