/*
 * Shows a club's recent results in a card: the teaser's form-guide matches fill a fixed set of
 * circle views in a compact row and the matching detail rows in an expanded layout, paired by
 * child index. Each bind resets the card to its compact state and installs a click listener that
 * swaps the two layouts and turns the arrow. Slots past the last match are hidden in both layouts.
 */
package com.bradara.android.core.ui.club.stats.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.runtime.internal.StabilityInferred
import com.bradara.android.core.R
import com.bradara.android.core.databinding.ClubStatsFormguideBinding
import com.bradara.android.core.rest.model.ClubFormGuideTeaser
import com.bradara.android.core.rest.model.feeditem.FeedItemTeaser
import com.bradara.android.core.ui.card.FeedItemTeaserCardViewHolder
import com.bradara.android.core.ui.view.FormGuideMatchViewHolder
import com.bradara.feature.core.quanono.compose.Theme

@StabilityInferred(parameters = 1)
class ClubFormGuideViewHolder(
    binding: ClubStatsFormguideBinding,
    theme: Theme,
) : FeedItemTeaserCardViewHolder(binding.root) {
    val binding = binding
    val theme = theme

    init {
        // The header shows a single title.
        binding.title.setText(R.string.fe_statistics_match)
    }

    /**
     * Shows the team's latest results as circles (a slot without a match is hidden); a tap on the card opens or closes
     * the row of each match. Every bind starts closed.
     */
    override fun displayFeedItemTeaser(feedItemTeaser: FeedItemTeaser) {
        // The cast assumes the teaser is a ClubFormGuideTeaser; any other teaser type throws a
        // ClassCastException here.
        val matches = (feedItemTeaser.teaser as ClubFormGuideTeaser).formGuideModel.matches()
        // The reset is needed because a recycled holder may still be open from its previous bind.
        binding.normalLayout.visibility = View.VISIBLE
        binding.expandedLayout.visibility = View.GONE
        binding.expandCollapseArrow.rotation = 0f
        itemView.setOnClickListener {
            // The open state is read from the view itself rather than a flag: expanded GONE gives
            // open true, so the compact row hides and the arrow turns to 180.
            val open = binding.expandedLayout.visibility != View.VISIBLE
            binding.normalLayout.visibility = if (open) View.GONE else View.VISIBLE
            binding.expandedLayout.visibility = if (open) View.VISIBLE else View.GONE
            binding.expandCollapseArrow.rotation = if (open) 180f else 0f
        }
        // The slot count comes from the compact layout, so the expanded layout needs at least as
        // many children and every compact child must be a TextView. With 5 circles and 3 matches,
        // slots 0 to 2 are bound and 3 and 4 are hidden; matches past the fifth are not shown.
        for (index in 0 until binding.normalLayout.childCount) {
            val circle = binding.normalLayout.getChildAt(index) as TextView
            val row = binding.expandedLayout.getChildAt(index)
            val shown = index < matches.size
            circle.visibility = if (shown) View.VISIBLE else View.GONE
            row.visibility = if (shown) View.VISIBLE else View.GONE
            // A new FormGuideMatchViewHolder is built for each shown pair on every bind.
            if (shown) FormGuideMatchViewHolder(circle, row).bind(matches[index])
        }
    }

    companion object {
        /**
         * Inflates with attachToRoot false, so the parent only supplies layout params and does not
         * receive the view.
         */
        @JvmStatic
        fun create(parent: ViewGroup, theme: Theme): ClubFormGuideViewHolder =
            ClubFormGuideViewHolder(ClubStatsFormguideBinding.inflate(LayoutInflater.from(parent.context), parent, false), theme)
    }
}
