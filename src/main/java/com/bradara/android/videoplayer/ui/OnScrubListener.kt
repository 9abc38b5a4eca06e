package com.bradara.android.videoplayer.ui

import com.google.android.exoplayer2.ui.TimeBar
import com.bradara.android.videoplayer.VideoPlayerManager

internal class OnScrubListener(private val controls: ContinuousPlayerControls) : TimeBar.OnScrubListener {

    override fun onScrubStart(timeBar: TimeBar, position: Long) {
        // Makes updateProgress skip updates until the scrub ends.
        controls.scrubbing = true
    }

    override fun onScrubMove(timeBar: TimeBar, position: Long) = Unit

    override fun onScrubStop(timeBar: TimeBar, position: Long, canceled: Boolean) {
        // Seeks (unless canceled) before clearing the flag, so progress updates resume only after the seek.
        VideoPlayerManager.getInstance().apply {
            if (!canceled) seekTo(position)
        }
        controls.scrubbing = false
    }
}
