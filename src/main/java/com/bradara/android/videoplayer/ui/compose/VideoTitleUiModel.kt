package com.bradara.android.videoplayer.ui.compose

import androidx.annotation.DrawableRes

/**
 * A video's title as a card shows it: the text, at most maxLines lines, and for a video the user may not watch yet,
 * the fallback style with its icon.
 */
data class VideoTitleUiModel(
    val title: String,
    val maxLines: Int,
    val isFallBackVideoTitle: Boolean,
    @DrawableRes val fallbackVideoIconRes: Int,
)
