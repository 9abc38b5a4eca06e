/*
 * Hosts the player-of-the-match Compose card inside a feed view holder. Each bind first reports a
 * sponsor creative impression when sponsor info exists, then sets the Compose content wrapped in
 * the competition theme. A click on a profile opens player details, and a click on a video opens
 * it through the core configuration's video opener.
 */
package com.bradara.android.core.ui.card

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import com.bradara.android.core.R
import com.bradara.android.core.base.UefaCoreConfiguration
import com.bradara.android.core.component.eidosliveblog.playerofthematch.PlayerOfTheMatchHolder
import com.bradara.android.core.component.ui.compose.playerofthematch.components.PlayerOfTheMatchComponent
import com.bradara.android.core.hilt.CompetitionTheme
import com.bradara.android.core.rest.model.ContentTeaser
import com.bradara.android.core.rest.model.feeditem.FeedItemTeaser
import com.bradara.android.core.ui.player.PlayerDetailFragment
import com.bradara.feature.core.language.ContextStringsHelper
import com.bradara.feature.core.quanono.compose.UefaTheme
import com.bradara.feature.core.tracking.SponsorTrackingHelper

class PlayerOfTheMatchViewHolder internal constructor(internal val composeView: ComposeView) :
    FeedItemTeaserCardViewHolder(composeView) {
    init {
        // Keeps the composition alive until the view tree's lifecycle is destroyed rather than
        // disposing it when the view is detached, which suits views that move in and out of a
        // list.
        composeView.setViewCompositionStrategy(strategy = ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
    }

    fun bind(
        item: PlayerOfTheMatchHolder,
        competitionTheme: CompetitionTheme,
        contextHelper: ContextStringsHelper,
    ) {
        // Runs on every bind call, so rebinding the same item reports the sponsor again; a null
        // sponsor name is sent as an empty string.
        item.uiModel.sponsorInfo?.let {
            SponsorTrackingHelper.trackSponsorCreative(
                sponsorName = it.name.orEmpty(),
                creativeName = "branded-card",
                creativeSlot = "card",
            )
        }

        composeView.setContent {
            UefaTheme(theme = competitionTheme.theme) {
                // Read from resources once and kept across recompositions of this content.
                val pitchImageUrl = remember {
                    composeView.context.getString(R.string.potm_pitch_image_url)
                }
                // Home and away colours come from the theme's first two data colours, so the card
                // follows whichever competition theme was passed in.
                PlayerOfTheMatchComponent(
                    modifier = Modifier.padding(top = UefaTheme.dimensions.spacing.medium),
                    homeTeamMainColor = UefaTheme.colors.data.data01,
                    awayTeamMainColor = UefaTheme.colors.data.data02,
                    pitchImageUrl = pitchImageUrl,
                    uiModel = item.uiModel,
                    onProfileClicked = { playerId ->
                        PlayerDetailFragment.show(composeView.context, playerId, null)
                    },
                    onVideoClicked = { video ->
                        UefaCoreConfiguration.get().videosOpener.openVideoOrHighlights(
                            composeView.context,
                            ContentTeaser().apply { id = video.id },
                            null,
                        )
                    },
                    onPictureClicked = { },
                )
            }
        }
    }

    /** The card is bound through [bind], not as a feed teaser. */
    override fun displayFeedItemTeaser(feedItemTeaser: FeedItemTeaser?) {}

    companion object
}
