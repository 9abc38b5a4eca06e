package com.bradara.android.videoplayer

import android.content.Context
import com.bradara.android.videoplayer.ui.VideoView
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.upstream.HttpDataSource

/**
 * The one player of the app, shared by the player screen, the mini player and the auto-playing cards: it
 * keeps the playing asset and playlist, renders into the [VideoView] given last and tells the view that
 * listens ([listener], or the status callback of a card) about the playback.
 */
class VideoPlayerManager private constructor() {

    private var appContext: Context? = null
    private var player: VideoPlayer? = null
    private var videoView: VideoView? = null
    private var statusCallback: VideoPlayer.StatusCallback? = null
    private var miniPlayerMaximized = false
    private var miniPlayerDisplayed = false

    /** The asset that plays or was prepared last. */
    var currentAsset: VideoAsset? = null
        private set

    var playlist: VideoAssetPlaylist? = null

    /** The player screen's view, told about the playback and the ads. */
    var listener: VideoPlayer.StatusCallback? = null
        set(value) {
            field = value
            statusCallback = value
            player?.statusCallback = value
            player?.adCallback = value as? VideoPlayer.AdCallback
        }

    /** The tracking name of the screen the player is on. */
    var screenName: String? = null

    /** Told about the playback of each asset, with the screen it plays on. */
    var videoTracker: VideoTracker? = null

    var showMiniPlayer = false
    var playbackPosition = 0L
    var lastUpdateTime = 0L

    /** Sets up the player with the application context; until then no video can play. */
    fun init(context: Context) {
        appContext = context.applicationContext
    }

    fun isVideoPlayerInitialised(): Boolean = appContext != null

    fun setCurrentScreen(screenName: String?) {
        this.screenName = screenName
    }

    private fun player(context: Context?): VideoPlayer? {
        if (appContext == null && context != null) init(context)
        val ctx = appContext ?: return null
        return player ?: VideoPlayer(ctx).also {
            it.statusCallback = statusCallback
            it.adCallback = statusCallback as? VideoPlayer.AdCallback
            it.exoPlayer.setVideoTextureView(null)
            player = it
            videoView?.player = it.exoPlayer
        }
    }

    /** The view the video is rendered into; null stops the rendering. */
    fun setVideoView(view: VideoView?) {
        if (videoView !== view) videoView?.player = null
        videoView = view
        view?.player = player?.exoPlayer
    }

    fun setPlayerView(view: VideoView?) = setVideoView(view)

    fun setVideoPlayerStatusCallback(callback: VideoPlayer.StatusCallback?) {
        statusCallback = callback
        player?.statusCallback = callback
    }

    fun removeListener(callback: VideoPlayer.StatusCallback?) {
        if (callback != null && listener === callback) listener = null
        if (callback != null && statusCallback === callback) setVideoPlayerStatusCallback(null)
    }

    /**
     * Prepares the asset's stream, from the start, and plays it once ready when [autoPlay] is set. An asset
     * without a URL is not prepared.
     */
    fun load(context: Context?, asset: VideoAsset, resume: Boolean, autoPlay: Boolean) {
        val videoPlayer = player(context) ?: return
        if (asset.url.isNullOrEmpty()) return
        val position = if (resume && asset == currentAsset) playbackPosition else 0L
        currentAsset = asset
        playlist?.select(asset)
        videoPlayer.prepare(asset, autoPlay, position)
        videoView?.player = videoPlayer.exoPlayer
    }

    /** Plays the asset: the prepared one goes on, another one is loaded. */
    fun play(context: Context?, asset: VideoAsset, resume: Boolean, autoPlay: Boolean) {
        val state = player?.exoPlayer?.playbackState
        if (asset == currentAsset && player?.asset == asset && state != Player.STATE_ENDED && state != Player.STATE_IDLE) {
            if (autoPlay) play()
        } else {
            // An ended asset starts again from the beginning, not from its last saved position.
            load(context, asset, resume && state != Player.STATE_ENDED, autoPlay)
        }
    }

    fun playVideo(asset: VideoAsset, resume: Boolean, autoPlay: Boolean) = play(appContext, asset, resume, autoPlay)

    fun play() {
        player?.play()
    }

    fun resume() = play()

    fun resumePlayback() = play()

    /** Pauses the playback, keeping its position; [url] names the stream that is paused. */
    fun pause(url: String?, keepPosition: Boolean) {
        val videoPlayer = player ?: return
        if (url != null && videoPlayer.asset?.url != url && videoPlayer.asset?.id != url) return
        videoPlayer.pause()
        if (keepPosition) playbackPosition = videoPlayer.currentPosition()
    }

    fun pausePlayback(keepPosition: Boolean) = pause(null, keepPosition)

    fun setPlaying(playing: Boolean) {
        if (playing) play() else player?.pause()
    }

    fun stopPlayback() {
        player?.stop()
        currentAsset = null
        playbackPosition = 0L
    }

    fun seekTo(position: Long) {
        player?.seekTo(position)
    }

    fun isPlaying(): Boolean = player?.isPlaying() == true

    fun isLive(): Boolean = player?.isLive() == true

    fun isPlayingAd(): Boolean = player?.asset?.isAd == true

    fun currentPosition(): Long = player?.currentPosition() ?: 0L

    fun currentTitle(): String? = currentAsset?.title

    /**
     * Skips the asset with the given id: the next one of the playlist plays, or the playback ends.
     */
    fun skip(assetId: String?, autoPlay: Boolean) {
        val list = playlist
        val current = currentAsset
        if (list == null || current == null || (assetId != null && current.id != assetId) || !list.hasNext()) {
            listener?.onPlaybackCompleted()
            return
        }
        val next = list[list.currentIndex + 1]
        list.select(next)
        load(appContext, next, false, autoPlay)
    }

    /** The playlist that holds the given asset, if the player goes through one. */
    fun getCurrentlyPlayingPlaylistForItem(asset: VideoAsset): VideoAssetPlaylist? =
        playlist?.takeIf { it.contains(asset) }?.also { it.select(asset) }

    fun setMiniPlayerMaximized(maximized: Boolean) {
        miniPlayerMaximized = maximized
    }

    fun setMiniPlayerDisplayed(displayed: Boolean) {
        miniPlayerDisplayed = displayed
        showMiniPlayer = displayed
    }

    /** The mini player shows its overlay while it is not maximized. */
    fun isOverlayEnabled(): Boolean = !miniPlayerMaximized

    /** No ads are placed by this player, so there are no ad positions to reset. */
    fun resetAdsPosition() = Unit

    /** Tracks the playback: each event gets the player's screen name, the asset and its position. */
    interface VideoTracker {
        fun onVideoStarted(screenName: String?, video: VideoAsset?, currentPositionMs: Long)
        fun onVideoPaused(screenName: String?, video: VideoAsset?, currentPositionMs: Long)
        fun onVideoBuffering(screenName: String?, video: VideoAsset?, currentPositionMs: Long)
        fun onVideoProgressUpdated(screenName: String?, video: VideoAsset?, currentPositionMs: Long, totalDurationMs: Long)
        fun onVideoEnded(screenName: String?, video: VideoAsset?, currentPositionMs: Long)
        fun onVideoError(screenName: String?, video: VideoAsset?)
    }

    companion object {
        private val shared by lazy { VideoPlayerManager() }

        @JvmStatic
        fun getInstance(): VideoPlayerManager = shared

        /** Whether the stream was refused (HTTP 403): its URL has expired and must be fetched again. */
        @JvmStatic
        fun isForbiddenError(error: ExoPlaybackException?): Boolean =
            (error?.cause as? HttpDataSource.InvalidResponseCodeException)?.responseCode == 403
    }
}
