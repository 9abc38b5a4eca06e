package com.bradara.feature.eidos.ui.data

import com.bradara.android.videoplayer.VideoAsset
import com.bradara.android.videoplayer.ui.compose.VideoTitleUiModel

/**
 * What a video card shows: its overline and title, the video, its icons, whether it is locked, and the sponsor's
 * logo and colour.
 */
data class VideoCardUiModel(
    val overline: String?,
    val title: VideoTitleUiModel,
    val subtitle: String?,
    val videoAsset: VideoAsset?,
    val iconEnd: Int?,
    val isLocked: Boolean,
    val iconStart: Int?,
    val duration: String?,
    val sponsorImageUrl: String?,
    val sponsorHexColor: String?,
)
