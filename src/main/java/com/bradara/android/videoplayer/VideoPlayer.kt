/*
 * Wraps one ExoPlayer and turns its listener events into calls on the status callback, the ad
 * callback and the video tracker that VideoPlayerManager holds. prepare records the asset and
 * loads its stream; stop clears it, and release also frees the player for good. While playback
 * runs, a task on the main thread reports progress every 500 ms. That task starts when playing
 * begins and is removed on pause, end, error and stop.
 */
package com.bradara.android.videoplayer

import android.content.Context
import android.net.Uri
import android.os.Handler
import android.os.Looper
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.Player

/**
 * The library's player: one ExoPlayer that plays the stream of a [VideoAsset] and reports its state to the
 * [StatusCallback] (and the [AdCallback] while an ad plays).
 */
class VideoPlayer(context: Context) : Player.Listener {

    /**
     * Built on the application context so the player does not keep the screen it was created from;
     * it registers itself to receive the listener overrides below.
     */
    val exoPlayer: ExoPlayer = ExoPlayer.Builder(context.applicationContext).build().also { it.addListener(this) }

    var statusCallback: StatusCallback? = null
    var adCallback: AdCallback? = null

    /** The asset whose stream is prepared. */
    var asset: VideoAsset? = null
        private set

    /**
     * Runs on the main looper; each run reports once and queues the next only while the player
     * still plays, so the loop ends by itself on pause.
     */
    private val handler = Handler(Looper.getMainLooper())
    private val progressTask = object : Runnable {
        override fun run() {
            reportProgress()
            if (exoPlayer.isPlaying) handler.postDelayed(this, PROGRESS_INTERVAL_MS)
        }
    }

    /** Prepares the asset's stream from the given position; it starts once ready when [autoPlay] is set. */
    fun prepare(asset: VideoAsset, autoPlay: Boolean, position: Long = 0L) {
        this.asset = asset
        // The position is the start offset in milliseconds; the manager passes its saved position
        // when resuming.
        exoPlayer.setMediaItem(MediaItem.fromUri(Uri.parse(asset.url.orEmpty())), position)
        exoPlayer.playWhenReady = autoPlay
        exoPlayer.prepare()
    }

    /**
     * A player that is buffering but will go on once loaded counts as playing, so a stall does not
     * read as a pause.
     */
    fun isPlaying(): Boolean = exoPlayer.isPlaying || (exoPlayer.playWhenReady && exoPlayer.playbackState == Player.STATE_BUFFERING)

    fun isLive(): Boolean = asset?.isLive == true || exoPlayer.isCurrentMediaItemLive

    fun currentPosition(): Long = exoPlayer.currentPosition

    /**
     * Until the stream's length is known, ExoPlayer reports C.TIME_UNSET; it becomes 0 here so
     * callbacks never receive that value.
     */
    fun duration(): Long = exoPlayer.duration.takeIf { it != C.TIME_UNSET } ?: 0L

    fun play() {
        exoPlayer.play()
    }

    fun pause() {
        exoPlayer.pause()
    }

    fun seekTo(position: Long) {
        exoPlayer.seekTo(position)
        // Reports at once so progress bars follow the seek without waiting for the next tick.
        reportProgress()
    }

    fun stop() {
        // The loop is stopped first; after this, asset is null, so later tracker events carry no
        // asset and isLive relies on the stream alone.
        handler.removeCallbacks(progressTask)
        exoPlayer.stop()
        exoPlayer.clearMediaItems()
        asset = null
    }

    fun release() {
        stop()
        exoPlayer.removeListener(this)
        exoPlayer.release()
    }

    /** Hands a playback event to the manager's video tracker, with the screen the player is on. */
    private fun track(event: VideoPlayerManager.VideoTracker.(String?, VideoAsset?) -> Unit) {
        // The event runs on the tracker only when one is set, with the manager's screen name and
        // the asset prepared here.
        val manager = VideoPlayerManager.getInstance()
        manager.videoTracker?.event(manager.screenName, asset)
    }

    private fun reportProgress() {
        track { screen, video -> onVideoProgressUpdated(screen, video, currentPosition(), duration()) }
        statusCallback?.onProgress(currentPosition(), duration())
        statusCallback?.onProgressUpdated(currentPosition(), duration())
        // Ad progress goes out only while the prepared asset is marked as an ad.
        if (asset?.isAd == true) adCallback?.onAdPlaying(currentPosition(), duration())
    }

    override fun onPlaybackStateChanged(playbackState: Int) {
        when (playbackState) {
            Player.STATE_BUFFERING -> track { screen, video -> onVideoBuffering(screen, video, currentPosition()) }
            Player.STATE_ENDED -> track { screen, video -> onVideoEnded(screen, video, currentPosition()) }
        }
        // Tracking above runs even without a status callback; the calls below need one. STATE_IDLE
        // reaches neither.
        val callback = statusCallback ?: return
        when (playbackState) {
            Player.STATE_BUFFERING -> {
                callback.onBuffering()
                callback.onVideoPlayerBuffering()
            }
            Player.STATE_READY -> {
                callback.onVideoPrepared()
                callback.onVideoPlayerReady()
            }
            Player.STATE_ENDED -> {
                handler.removeCallbacks(progressTask)
                callback.onPlaybackCompleted()
                callback.onPlaybackEnded()
                callback.onVideoEnded()
            }
        }
    }

    override fun onIsPlayingChanged(isPlaying: Boolean) {
        statusCallback?.onPlayingChanged(isPlaying)
        statusCallback?.onPlayerStateChanged(exoPlayer.playWhenReady)
        // Removing the task before posting it keeps a second copy from being queued when playing
        // starts again.
        handler.removeCallbacks(progressTask)
        if (isPlaying) {
            track { screen, video -> onVideoStarted(screen, video, currentPosition()) }
            statusCallback?.onPlaybackStarted()
            handler.post(progressTask)
        } else if (exoPlayer.playbackState != Player.STATE_ENDED) {
            track { screen, video -> onVideoPaused(screen, video, currentPosition()) }
            statusCallback?.onPlaybackPaused()
        }
    }

    override fun onRenderedFirstFrame() {
        statusCallback?.onVideoReady()
    }

    override fun onPlayerError(error: PlaybackException) {
        handler.removeCallbacks(progressTask)
        track { screen, video -> onVideoError(screen, video) }
        statusCallback?.onPlaybackError(error)
        // Here error is smart-cast, so the ExoPlaybackException overload runs after the general
        // one, and a callback gets such errors through both.
        if (error is ExoPlaybackException) statusCallback?.onPlaybackError(error)
    }

    /**
     * The player's state as the views follow it. Each view takes the events it shows; the others do nothing.
     */
    interface StatusCallback {
        /**
         * Every method has an empty default, so a view overrides only the events it shows.
         */
        fun onBuffering() {}
        fun onVideoPlayerBuffering() {}
        fun onVideoPrepared() {}
        fun onVideoPlayerReady() {}
        fun onVideoReady() {}
        fun onPlaybackStarted() {}
        fun onPlaybackPaused() {}
        fun onPlayingChanged(isPlaying: Boolean) {}
        fun onPlayerStateChanged(isAutoplay: Boolean) {}
        fun onProgress(current: Long, total: Long) {}
        fun onProgressUpdated(position: Long, totalTime: Long) {}
        fun onPlaybackCompleted() {}
        fun onPlaybackEnded() {}
        fun onVideoEnded() {}
        fun onPlaybackError(exception: PlaybackException) {}
        fun onPlaybackError(e: ExoPlaybackException) {}

        /** The player is taken away from this view (another view plays, or the playback is stopped). */
        fun fadeOutAndStop() {}
    }

    interface AdCallback {
        fun onAdStarted()
        fun onAdCompleted()
        fun onAdPlaying(current: Long, total: Long)
    }

    companion object {
        /**
         * Interval of the progress loop, in milliseconds.
         */
        private const val PROGRESS_INTERVAL_MS = 500L
    }
}
