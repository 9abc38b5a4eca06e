/*
 * Shows a sponsor bar as a feed row, either from a sponsor view model given directly or from a
 * feed teaser that carries one.
 */
package com.bradara.android.core.ui.base

import android.view.LayoutInflater
import android.view.ViewGroup
import com.bradara.android.core.R
import com.bradara.android.core.rest.model.feeditem.FeedItemTeaser
import com.bradara.android.core.ui.card.FeedItemTeaserCardViewHolder
import com.bradara.android.core.ui.view.sponsor.SponsorBarView
import com.bradara.android.core.ui.view.sponsor.SponsorBarViewModel
import com.bradara.android.core.ui.view.sponsor.SponsorBarViewModelTeaser

class PresentedByViewHolder internal constructor(internal val sponsorBarView: SponsorBarView) :
    FeedItemTeaserCardViewHolder(sponsorBarView) {

    fun bind(viewModel: SponsorBarViewModel) = sponsorBarView.setSponsor(viewModel)

    /**
     * Requires the teaser to be a SponsorBarViewModelTeaser; any other type, or null, makes the
     * cast throw.
     */
    override fun displayFeedItemTeaser(feedItemTeaser: FeedItemTeaser) =
        bind((feedItemTeaser.teaser as SponsorBarViewModelTeaser).sponsorBarViewModel)

    /**
     * Inflates without attaching to the parent so the list can attach the row itself; the layout's
     * root must be a SponsorBarView or the cast throws.
     */
    companion object {
        /** A row whose view is the sponsor bar itself. */
        @JvmStatic
        fun create(parent: ViewGroup): PresentedByViewHolder =
            PresentedByViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.sponsorbar_view, parent, false) as SponsorBarView)
    }
}
