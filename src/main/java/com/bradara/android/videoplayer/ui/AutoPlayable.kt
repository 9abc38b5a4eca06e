/*
 * Contract for list items that can play video automatically, with a callback that reports start
 * requests, playback start and stop, and progress.
 */
package com.bradara.android.videoplayer.ui

import com.bradara.android.videoplayer.VideoAsset

interface AutoPlayable {
    /**
     * Defaults to stopVideo, so an implementer overrides it only to stop differently.
     */
    fun stopPlayback() = stopVideo()

    fun setVideoId(videoId: String)

    fun setVideoAsset(asset: VideoAsset?)

    fun setCallback(callback: Callback?)

    /** Called when this item becomes the active one of the list. */
    fun startVideo()

    fun stopVideo()

    fun onPause()

    fun onResume()

    interface Callback {
        fun onVideoStartRequested(videoId: String?, shouldStart: Boolean)

        fun onPlaybackStarted()

        fun onPlaybackStopped()

        fun onProgressUpdated(currentTime: Long, duration: Long)
    }
}
