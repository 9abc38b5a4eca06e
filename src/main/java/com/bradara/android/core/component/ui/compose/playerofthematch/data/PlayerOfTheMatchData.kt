package com.bradara.android.core.component.ui.compose.playerofthematch.data

import com.bradara.feature.common.components.stats.LabelValueTableItem

/**
 * What the player of the match card shows: its sponsor, the player, the media of the match's story about him and
 * his statistics of the match.
 */
data class PlayerOfTheMatchData(
    val sponsorInfo: SponsorInfo?,
    val matchInfo: PlayerInfo,
    val mediaInfo: MediaInfo?,
    val statistics: List<LabelValueTableItem>?,
)

data class PlayerInfo(
    val matchId: String,
    val competitionId: String,
    val playerName: String,
    val teamName: String,
    val teamId: String,
    val playerImageUrl: String?,
    val playerId: String,
)

data class SponsorInfo(
    val clickUrl: String?,
    val name: String?,
    val logoUrl: String?,
)

/** The card's picture: a video or a photo. */
sealed interface MediaInfo

data class VideoMedia(
    val id: String,
    val imageUrl: String,
    val duration: String?,
) : MediaInfo

data class ImageMedia(
    val id: String,
    val url: String,
    val description: String? = null,
) : MediaInfo
