package com.bradara.feature.common.datamodels.exoplayer

/** Whether a page's video plays. */
data class VideoPlayState(val isPlaying: Boolean)
