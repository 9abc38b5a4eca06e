package com.bradara.android.videoplayer.model

/** The video to open: its id, the competition it is shown for, and whether it is a live stream. */
data class VideoParams(
    val competitionId: String?,
    val videoId: String,
    val isLive: Boolean,
)
