package com.bradara.android.core.ui.base

import com.bradara.android.core.ui.card.FeedItemTeaserCardViewHolder
import com.bradara.android.core.ui.view.sponsor.SponsorBarView

/**
 * Uses the sponsor bar itself as the card's item view.
 */
class PresentedByViewHolder internal constructor(internal val sponsorBarView: SponsorBarView) :
    FeedItemTeaserCardViewHolder(sponsorBarView) {

    companion object
}
