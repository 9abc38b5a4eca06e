/*
 * Hosts a continuous player view and acts as its callback, tying it to the VideoPlayerManager
 * instance. setPlaylist stores the playlist in both the activity and the manager, refreshes the
 * title chrome and passes the current asset to playAsset, which hands the playlist to the view,
 * plays through the manager, or asks the subclass to load an asset that has no stream. The toolbar
 * and player controls are shown on play start or tap and hidden by a task posted 4000 ms later,
 * except for vertical assets. Orientation decides where the title goes and whether the window is
 * fullscreen, and onPause/onResume detach, reattach and pause or resume playback.
 */
package com.bradara.android.videoplayer.ui

import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.ui.graphics.toArgb
import com.bradara.android.videoplayer.R
import com.bradara.android.videoplayer.VideoAsset
import com.bradara.android.videoplayer.VideoAssetPlaylist
import com.bradara.android.videoplayer.VideoPlayerManager
import com.bradara.android.videoplayer.databinding.VpActivityContinuousPlayerBinding
import com.bradara.feature.core.quanono.compose.Theme
import java.util.Locale

/**
 * Base activity for the continuous playback of a video playlist.
 * Subclasses provide the theme, load assets that have no stream yet and show titles.
 */

abstract class ContinuousPlayerActivity : AppCompatActivity(), ContinuousPlayerView.Callback {
    /**
     * Assigned in onCreate; any access before that throws.
     */
    private lateinit var binding: VpActivityContinuousPlayerBinding

    protected fun requireBinding(): VpActivityContinuousPlayerBinding = binding

    @JvmField
    protected val playerManager: VideoPlayerManager = VideoPlayerManager.getInstance()
    @JvmField
    protected var playlist: VideoAssetPlaylist? = null
    @JvmField
    protected var customTitle: String? = null
    /**
     * Set in onPause and read in onResume to decide whether to resume playback.
     */
    private var wasPlaying = false
    /**
     * Created with no looper argument, so it posts to the looper of the thread that builds the
     * activity.
     */
    private val handler = Handler()
    /**
     * Vertical assets keep the toolbar and controls on screen; a missing playlist also leaves them
     * as they are.
     */
    private val hideControlsTask: Runnable = Runnable {
        if (requireBinding().playerView.hasPlaylist() && !requireBinding().playerView.playlist.currentAsset().isVertical) {
            requireBinding().toolbar.visibility = View.GONE
            requireBinding().playerView.setPlayerControlsVisibility(false)
        }
    }

    /**
     * Supplies the root background color in onCreate and is passed to the player view with each
     * playlist.
     */
    protected abstract val playerTheme: Theme

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)

        binding = VpActivityContinuousPlayerBinding.inflate(LayoutInflater.from(this))

        val backgroundColor = playerTheme.colors.background.primary.toArgb()
        binding.root.setBackgroundColor(backgroundColor)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        if (supportActionBar != null) {
            supportActionBar!!.setDisplayHomeAsUpEnabled(true)
            supportActionBar!!.show()
        }

        // The callback is set before applyOrientation so the view reports to this activity from
        // the start.
        binding.playerView.callback = this
        // Applies the starting orientation, since onConfigurationChanged only reports later
        // changes.
        applyOrientation(resources.configuration.orientation)
    }

    override fun onResume() {
        super.onResume()
        VideoPlayerManager.getInstance().removeListener(binding.playerView)
        VideoPlayerManager.getInstance().listener = binding.playerView
        val currentView = binding.playerView.currentItemView
        currentView?.playerControls?.setVisible(false)
        if (wasPlaying) {
            playerManager.resume()
        }
    }

    override fun onPause() {
        super.onPause()
        // Read before the pause call below, which would otherwise change what isPlaying reports.
        wasPlaying = VideoPlayerManager.getInstance().isPlaying()
        VideoPlayerManager.getInstance().removeListener(binding.playerView)
        VideoPlayerManager.getInstance().listener = null
        // Cancels the view's pending delayed task so it does not run while the screen is paused.
        binding.playerView.uiHandler.removeCallbacks(binding.playerView.delayedTask)
        val currentView = binding.playerView.currentItemView
        currentView?.playerControls?.setVisible(false)
        // Null when the manager has no current asset.
        val url = if(playerManager.currentAsset != null)playerManager.currentAsset!!.url else null
        playerManager.pause(url, false)
        // Drops a pending hide so the chrome is not changed while paused.
        handler.removeCallbacks(hideControlsTask)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        applyOrientation(newConfig.orientation)
    }

    /**
     * A vertical current asset locks the screen to portrait; any other asset, or no playlist, lets
     * the sensor choose any orientation.
     */
    override fun onItemChanged() {
        updateChrome(resources.configuration.orientation)
        val rotation = if (requireBinding().playerView.hasPlaylist() && requireBinding().playerView
                .playlist.currentAsset().isVertical
        ) ActivityInfo.SCREEN_ORIENTATION_PORTRAIT else ActivityInfo.SCREEN_ORIENTATION_FULL_SENSOR
        requestedOrientation = rotation
    }

    override fun onVideoFinished() {
        val newTitle = VideoPlayerManager.getInstance().currentTitle()
        // TextUtils.isEmpty is true for null, so the !! below only runs on a non-empty title.
        if (!TextUtils.isEmpty(newTitle)) {
            showTitle(newTitle!!)
        }
    }

    override fun onControlsVisibilityChanged(visible: Boolean) {
        if (visible) {
            requireBinding().toolbar.visibility = View.VISIBLE
        } else {
            requireBinding().toolbar.visibility = View.GONE
        }
    }

    /** A video could not be played: the player closes unless the screen offers another way on. */
    open fun onPlaybackFinished() {
        // Subclasses override this to keep the screen open; onPlaybackFailed routes here, so the
        // override covers failures too.
        closePlayer()
    }

    override fun onPlaybackFailed() {
        onPlaybackFinished()
    }

    override fun onPlayStarted() {
        // Controls appear at start and the hide task runs 4000 ms later unless cancelled.
        requireBinding().playerView.setPlayerControlsVisibility(true)
        handler.postDelayed(hideControlsTask, 4000)
    }

    override fun onAdCompleted() {
        updateChrome(resources.configuration.orientation)
    }

    override fun onAdStarted() {
        updateChrome(resources.configuration.orientation)
    }

    override fun onPlaybackReset() {
        if (requireBinding().playerView.hasPlaylist()) {
            val playlist = requireBinding().playerView.playlist
            // With a single-item playlist the controls stay visible and any pending hide is
            // cancelled.
            if (playlist.size == 1) {
                requireBinding().playerView.setPlayerControlsVisibility(true)
                handler.removeCallbacks(hideControlsTask)
            }
        }
    }

    override fun onPlayRequested() {
        handler.postDelayed(hideControlsTask, 4000)
    }

    override fun onAssetUnavailable(asset: VideoAsset) {
        // Passes no custom title, so the loadAsset default of null applies.
        loadAsset(asset)
    }

    override fun onVideoClicked(view: View) {
        // Only horizontal assets react: a pending hide is cancelled, and if the toolbar was hidden
        // both it and the controls reappear with a fresh 4000 ms hide; a tap while the toolbar is
        // visible only cancels the hide.
        if (requireBinding().playerView.hasPlaylist()) {
            val playlist = requireBinding().playerView.playlist
            if (!playlist.currentAsset().isVertical) {
                handler.removeCallbacks(hideControlsTask)
                if (requireBinding().toolbar.visibility != View.VISIBLE) {
                    requireBinding().toolbar.visibility = View.VISIBLE
                    requireBinding().playerView.setPlayerControlsVisibility(true)
                    handler.postDelayed(hideControlsTask, 4000)
                }
            }
        }
    }

    protected abstract fun loadAsset(asset: VideoAsset, customTitle: String? = null)

    protected abstract fun showTitle(newTitle: String)

    protected abstract fun closePlayer()

    /**
     * Refreshes the title chrome for the orientation before switching the window in or out of
     * fullscreen.
     */
    private fun applyOrientation(orientation: Int) {
        updateChrome(orientation)
        if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            enterFullscreen()
        } else {
            exitFullscreen()
        }
    }

    private fun updateChrome(orientation: Int) {
        // Title order: an ad shows an empty title; a non-empty customTitle wins; otherwise a
        // playlist gives a one-based position, e.g. currentIndex 2 of 5 items formats 3 and 5, and
        // a single item formats 1 and 1; with no playlist customTitle is used as it is.
        val newTitle: String? = if (playerManager.isPlayingAd()) {
            ""
        } else if (TextUtils.isEmpty(customTitle)) {
            if (playlist != null) {
                val pos = if (playlist!!.hasMultipleItems()) playlist!!.currentIndex else 0
                val size = if (playlist!!.hasMultipleItems()) playlist!!.size else 1
                String.format(Locale.getDefault(), getString(R.string.vp_content_title_template), pos + 1, size)
            } else {
                customTitle
            }
        } else customTitle

        // Portrait puts the title in the action bar on a solid toolbar and hides the tabs;
        // landscape clears that title, makes the toolbar transparent, shows the tabs and writes
        // the title into videoTitle instead.
        if (orientation == Configuration.ORIENTATION_PORTRAIT) {
            requireBinding().tabs.visibility = View.GONE
            title = newTitle
            requireBinding().toolbar.setBackgroundResource(R.color.colorPrimaryDark)
        } else {
            requireBinding().tabs.visibility = View.VISIBLE
            title = null
            requireBinding().toolbar.setBackgroundResource(android.R.color.transparent)
            requireBinding().videoTitle.text = newTitle
            if (playlist != null) {
                // The counter view receives the current asset's title, or an empty string while an
                // ad plays.
                requireBinding().currentItemCounter.text =
                    if (!playerManager.isPlayingAd() && playlist != null) playlist!!.currentAsset().title else ""
            }
        }
    }

    private fun enterFullscreen() {
        val decorView = window.decorView
        // Hides the status and navigation bars in immersive mode while keeping the layout stable,
        // then narrows the toolbar to its content.
        decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                or View.SYSTEM_UI_FLAG_FULLSCREEN
                or View.SYSTEM_UI_FLAG_IMMERSIVE)

        requireBinding().playerView.enterFullscreen()
        requireBinding().toolbar.layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
    }

    private fun exitFullscreen() {
        val decorView = window.decorView
        // Keeps only the stable-layout flag, bringing the system bars back, and widens the toolbar
        // to the full width.
        decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        requireBinding().playerView.exitFullscreen()
        requireBinding().toolbar.layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
    }

    /**
     * A null playlist clears both references and refreshes the title, but plays nothing.
     */
    fun setPlaylist(playlist: VideoAssetPlaylist?, autoPlay: Boolean) {
        this.playlist = playlist
        playerManager.playlist = playlist
        updateChrome(resources.configuration.orientation)
        if (playlist != null) {
            playAsset(playlist.currentAsset(), autoPlay)
        }
    }

    protected fun playAsset(asset: VideoAsset, autoPlay: Boolean) {
        // For the manager's current asset only a null streamUrl counts as missing; for any other
        // asset an empty one does too, and both cases go to loadAsset.
        if (asset == playerManager.currentAsset) {
            if (asset.streamUrl == null) {
                loadAsset(asset)
            } else {
                if (playlist == null) {
                    playlist = VideoAssetPlaylist(asset)
                }
                if (playlist != null) {
                    // The view receives the playlist and the manager restarts the same asset,
                    // honoring autoPlay.
                    requireBinding().playerView.setPlaylist(playlist!!, autoPlay, playerTheme)
                    playerManager.play(baseContext, asset, false, autoPlay)
                }
            }
        } else if (!TextUtils.isEmpty(asset.streamUrl)) {
            // A new playable asset goes to the view as a playlist when the view has none yet;
            // otherwise the manager plays it directly.
            if (!requireBinding().playerView.hasPlaylist()) {
                if (playlist == null) {
                    playlist = VideoAssetPlaylist(asset)
                }
                if (playlist != null) {
                    requireBinding().playerView.setPlaylist(playlist!!, autoPlay, playerTheme)
                }
            } else {
                playerManager.play(baseContext, asset, false, autoPlay)
            }
        } else {
            loadAsset(asset)
        }
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }
}
