package com.bradara.android.core.ui.feeditemdelegate

import android.view.LayoutInflater
import android.view.ViewGroup
import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate
import com.bradara.android.core.ui.base.PresentedByViewHolder
import com.bradara.android.core.ui.view.sponsor.SponsorBarView
import com.bradara.android.core.ui.view.sponsor.SponsorBarViewModel
import com.bradara.android.core.ui.view.sponsor.SponsorBarViewModelTeaser
import com.bradara.feature.common.datamodels.general.FeedItemTeaser
import com.bradara.feature.core.quanono.compose.Theme

class PresentedByDelegate<T>(
    private val theme: Theme
) : AbsListItemAdapterDelegate<T, T, PresentedByViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup): PresentedByViewHolder {
        // The layout's root view must be a SponsorBarView, or this cast fails. attachToRoot is
        // false because the list attaches the row itself.
        val sponsorBarView =
            LayoutInflater.from(parent.context).inflate(com.bradara.feature.live_blog.R.layout.sponsorbar_view, parent, false) as SponsorBarView
        return PresentedByViewHolder(sponsorBarView)
    }

    /**
     * Matches sponsor bar models directly, but a FeedItemTeaser only when its type is
     * PRESENTED_BY. Other teaser types are left to other delegates.
     */
    override fun isForViewType(items: MutableList<out Any>, item: Any): Boolean =
        item is SponsorBarViewModel || item is SponsorBarViewModelTeaser || (item is FeedItemTeaser && FeedItemTeaser.Type.PRESENTED_BY == item.type)

    override fun onBindViewHolder(item: T & Any, viewHolder: PresentedByViewHolder, payloads: MutableList<Any>) {
        when (item) {
            is SponsorBarViewModel       -> viewHolder.sponsorBarView.setSponsor(item)
            is SponsorBarViewModelTeaser -> throw NullPointerException()
            is FeedItemTeaser            -> {
                val teaser = item.teaser as SponsorBarViewModelTeaser
            }
        }
    }
}
