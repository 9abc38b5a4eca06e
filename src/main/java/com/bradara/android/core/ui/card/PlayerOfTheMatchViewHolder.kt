package com.bradara.android.core.ui.card

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import com.bradara.android.core.base.UefaCoreConfiguration
import com.bradara.android.core.component.eidosliveblog.playerofthematch.PlayerOfTheMatchHolder
import com.bradara.android.core.component.ui.compose.player.PlayerDetailParams
import com.bradara.android.core.component.ui.compose.playerofthematch.components.PlayerOfTheMatchComponent
import com.bradara.android.core.hilt.CompetitionTheme
import com.bradara.feature.core.language.ContextStringsHelper
import com.bradara.feature.core.navigation.OpenerGalleryPhotoItem
import com.bradara.feature.core.quanono.compose.UefaTheme
import com.bradara.feature.core.tracking.SponsorTrackingHelper
import com.bradara.feature.eidos.video.VideoPlayerParams

/**
 * The ComposeView is the card's item view. Content is set per bind.
 */
class PlayerOfTheMatchViewHolder internal constructor(internal val composeView: ComposeView) :
    FeedItemTeaserCardViewHolder(composeView) {
    init {
        // The composition lives until the view tree's lifecycle is destroyed, not just until the
        // view is detached, so it survives recycling.
        composeView.setViewCompositionStrategy(strategy = ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
    }

    fun bind(
        item: PlayerOfTheMatchHolder,
        competitionTheme: CompetitionTheme,
        contextHelper: ContextStringsHelper,
    ) {
        // Tracks the sponsor creative on every bind, so rebinding the same item tracks it again.
        // Items without sponsor info track nothing.
        item.uiModel.sponsorInfo?.let {
            SponsorTrackingHelper.trackSponsorCreative(
                creativeId = it.creativeId,
                type = "branded-card",
                position = "card",
            )
        }

        // Each bind replaces the content set by the previous bind.
        composeView.setContent {
            UefaTheme(competitionTheme = competitionTheme.theme) {
                // With no keys, the URL is resolved once and reused when this content recomposes.
                val pitchImageUrl = remember {
                    // localized string resource id
                    contextHelper.getString(context, competitionTheme.language, 2132018908)
                }
                PlayerOfTheMatchComponent(
                    modifier = Modifier.padding(top = UefaTheme.dimensions.spacing.medium),
                    homeTeamMainColor = competitionTheme.colors.homeTeamMainColor(),
                    awayTeamMainColor = competitionTheme.colors.awayTeamMainColor(),
                    pitchImageUrl = pitchImageUrl,
                    uiModel = item.uiModel,
                    onProfileClicked = { playerId ->
                        UefaCoreConfiguration.getInstance().navigation.playerOpener().openPlayer(
                            playerId = playerId,
                            logoUrl = null,
                            playerDetailParams = listOf(
                                PlayerDetailParams(
                                    language = competitionTheme.language,
                                    previousScreenId = null,
                                    previousScreenType = null,
                                ),
                            ),
                            competitionId = item.uiModel.matchInfo.competitionId,
                        )
                    },
                    onVideoClicked = { video ->
                        UefaCoreConfiguration.getInstance().navigation.videoOpener().openVideo(
                            VideoPlayerParams(
                                videoId = video.id,
                                singleVideoMode = false,
                            ),
                        )
                    },
                    onPictureClicked = { image ->
                        val navigator = UefaCoreConfiguration.getInstance().navigation.galleryOpener()

                        navigator.openPhoto(
                            OpenerGalleryPhotoItem(
                                description = image.description,
                                url = image.url,
                                subTitle = null,
                            ),
                        )
                    },
                )
            }
        }
    }

    companion object
}
