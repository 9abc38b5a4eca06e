package com.bradara.android.core.ui.club.stats.viewholder

import android.view.View
import androidx.compose.runtime.internal.StabilityInferred
import com.bradara.android.core.R
import com.bradara.android.core.databinding.ClubStatsFormguideBinding
import com.bradara.android.core.ui.card.FeedItemTeaserCardViewHolder
import com.bradara.feature.core.quanono.compose.Theme

@StabilityInferred(parameters = 1)
class ClubFormGuideViewHolder(
    binding: ClubStatsFormguideBinding,
    theme: Theme,
) : FeedItemTeaserCardViewHolder(binding.root) {
    val binding = binding
    val theme = theme

    init {
        val titleText = context.getString(R.string.fe_statistics_match)
        val titleBinding = binding.title.binding
        titleBinding.title.text = titleText
        // The header shows a single title; GONE, unlike INVISIBLE, also removes the unused
        // secondary line's space from the layout.
        titleBinding.secondaryText.visibility = View.GONE
    }

    companion object
}
