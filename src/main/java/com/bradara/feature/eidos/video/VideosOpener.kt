package com.bradara.feature.eidos.video

import com.bradara.android.videoplayer.model.VideoParams

/** Opens a video in the video player. */
interface VideosOpener {
    fun openVideo(params: VideoParams)
}
