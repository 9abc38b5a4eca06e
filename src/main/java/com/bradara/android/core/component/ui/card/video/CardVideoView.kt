/*
 * Shows one video card in a list: bind fills thumbnail, title, duration, borders, editor's pick
 * and login button from a CardVideoViewModel, and unbind clears them so the view can be reused.
 * Autoplay only starts after enableAutoPlay has stored a callback; startVideo then shows the
 * spinner, plays the stored asset through the shared VideoPlayerManager if there is one, and
 * reports the request to the callback. While playing, this view is the manager's status callback,
 * so a playback start fades in the player and schedules a title fade, and progress turns the
 * duration label into a countdown. Video end, pause and exhausted stream retries all go through
 * stopVideo, which unregisters and restores the idle look.
 */
package com.bradara.android.core.component.ui.card.video

import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewPropertyAnimator
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.google.android.exoplayer2.ExoPlaybackException
import com.bradara.android.core.component.ui.R
import com.bradara.android.core.component.ui.databinding.CardVideoViewBinding
import com.bradara.android.videoplayer.VideoAsset
import com.bradara.android.videoplayer.VideoPlayer
import com.bradara.android.videoplayer.VideoPlayerManager
import com.bradara.android.videoplayer.ui.AutoPlayable
import com.bradara.android.videoplayer.ui.ViewAnimatorListener
import java.util.Locale
import java.util.concurrent.TimeUnit

class CardVideoView : ConstraintLayout,
        AutoPlayable, VideoPlayer.StatusCallback {

    private val binding: CardVideoViewBinding

    /**
     * Passed back to the callback whenever a stream is requested.
     */
    private var videoId: String? = null
    /**
     * Null means no stream data yet; startVideo then tells the callback so, and startPlayback does
     * nothing.
     */
    private var videoAsset: VideoAsset? = null
    private var callback: AutoPlayable.Callback? = null
    /**
     * Set only by enableAutoPlay and never cleared here, so it survives unbind and rebinding.
     */
    private var enableAutoPlayFeature: Boolean = false
    /**
     * True between onPlaybackStarted and stopVideo; only then do progress updates overwrite the
     * duration label.
     */
    private var isPlaybackStarted = false
    private var viewModel: CardVideoViewModel? = null
    /**
     * Kept so stopVideo and unbind can cancel a pending title fade.
     */
    private var titleVisibilityAnimator: ViewPropertyAnimator? = null
    private val topBorder: View
    private val bottomBorder: View
    private val titleVisibilityDelayInMS = 5000
    private val titleFadeDurationInMs = 300

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(
           context: Context,
           attrs: AttributeSet?,
           attributeSetId: Int
    ) : super(context, attrs, attributeSetId)

    init {
        binding = CardVideoViewBinding.inflate(LayoutInflater.from(context), this)

        // Gives a card created in code full-width, wrap-height params; a parent passing its own
        // params to addView replaces them.
        if (this.layoutParams == null) {
            this.layoutParams = ViewGroup.MarginLayoutParams(
                    ViewGroup.MarginLayoutParams.MATCH_PARENT,
                    ViewGroup.MarginLayoutParams.WRAP_CONTENT
            )
        }

        // The !! makes construction throw if the layout lacks either border view.
        topBorder = binding.root.findViewById<View>(R.id.top_border)!!
        bottomBorder = binding.root.findViewById<View>(R.id.bottom_border)!!

        // View foregrounds need API 23, so older devices get no selector border.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            foreground = ContextCompat.getDrawable(context, R.drawable.brand_border_selector)
        }
    }

    private fun displayTitle(viewModel: CardVideoViewModel) {
        binding.videoTitleText.apply {
            // A recycled view may still hold the transparent title left by an earlier playback
            // fade.
            alpha = 1F
            text = viewModel.title()
        }

        binding.videoTitleText.requestLayout()
    }

    private fun fadeInVideoView() {
        if (binding.exoPlayerView.visibility != View.VISIBLE) {
            binding.exoPlayerView.alpha = 0f
            binding.exoPlayerView.visibility = View.VISIBLE
            // setListener(null) drops the listener left by fadeOutVideoView, which would otherwise
            // hide the player again when this fade-in ends.
            binding.exoPlayerView.animate()
                    .alpha(1.0f)
                    .setStartDelay(500)
                    .setDuration(300)
                    .setListener(null)
                    .start()
        }
    }

    private fun fadeOutVideoView() {
        if (binding.exoPlayerView.visibility == View.VISIBLE) {
            binding.exoPlayerView.animate()
                    .alpha(0.0f)
                    .setDuration(300)
                    .setListener(ViewAnimatorListener(object: ViewAnimatorListener.Callback {
                            override fun onAnimationFinished() {
                                // INVISIBLE rather than GONE keeps the player's space, and is
                                // applied only once the fade finishes.
                                binding.exoPlayerView.visibility = View.INVISIBLE
                            }
                        })
                    )
                    .start()
        }
    }

    /**
     * Each optional part is set both ways because a recycled view keeps whatever the previous item
     * set; the asset is not set here and arrives through setVideoAsset.
     */
    fun bind(viewModel: CardVideoViewModel) {
        this.viewModel = viewModel

        setVideoId(viewModel.id())

        viewModel.imageLoader().loadInto(binding.videoImage)

        if (viewModel.showTitle()) {
            binding.videoTitleText.visibility = View.VISIBLE
            displayTitle(viewModel)
        } else {
            binding.videoTitleText.visibility = View.GONE
        }

        if (viewModel.hideBorders()) {
            topBorder.visibility = View.GONE
            bottomBorder.visibility = View.GONE
        } else {
            topBorder.visibility = View.VISIBLE
            bottomBorder.visibility = View.VISIBLE
        }

        if (viewModel.showDuration()) {
            binding.videoDurationLayout.visibility = View.VISIBLE
            binding.videoDuration.text = viewModel.duration()
        } else {
            binding.videoDurationLayout.visibility = View.GONE
        }

        viewModel.editorsPick()?.let {
            binding.editorsPickView.visibility = View.VISIBLE
            binding.editorsPickView.bind(it)
        } ?: run {
            binding.editorsPickView.visibility = View.GONE
        }

        // The login button and the whole card share one click listener; a login card is also never
        // autoplayed by startVideo.
        if (viewModel.showLogin()) {
            binding.loginButton.visibility = View.VISIBLE
            binding.loginButton.setOnClickListener(viewModel.clickListener())
        }
        else {
            binding.loginButton.visibility = View.GONE
        }

        binding.videoIcon.apply {
            setImageResource(viewModel.icon())
        }

        setOnClickListener(viewModel.clickListener())
    }

    fun unbind() {
        // Must run before viewModel is cleared, since the loader comes from the old view model.
        viewModel?.imageLoader()?.let {
            it.cleanup(binding.videoImage)
        }

        binding.videoImage.setImageDrawable(null)
        binding.videoIcon.visibility = View.VISIBLE
        binding.equalizer.visibility = View.GONE
        binding.loadingSpinner.visibility = View.GONE
        viewModel = null
        videoId = null

        // Clearing the asset keeps a recycled card from playing the previous item's video;
        // callback and autoplay flag stay as they were.
        setVideoAsset(null)

        titleVisibilityAnimator?.cancel()
    }

    override fun setVideoAsset(asset: VideoAsset?) {
        videoAsset = asset
    }

    override fun setVideoId(videoId: String) {
        this.videoId = videoId
    }

    override fun setCallback(callback: AutoPlayable.Callback?) {
        this.callback = callback
    }

    override fun onProgressUpdated(progress: Long, duration: Long) {
        if (isPlaybackStarted) {
            // Example: duration 95000 and progress 20000 leave 75000 ms, shown as "01:15".
            binding.videoDuration.text = getTimeRemainingText(duration - progress)
        }

        callback?.onProgressUpdated(progress, duration)
    }

    override fun onPlayerStateChanged(isPlaying: Boolean) {
    }

    override fun onVideoPlayerReady() {
    }

    override fun onVideoPlayerBuffering() {
    }

    override fun onVideoEnded() {
        stopVideo()
    }

    /**
     * Errors the manager does not class as forbidden are ignored here.
     */
    override fun onPlaybackError(error: ExoPlaybackException) {
        if (VideoPlayerManager.isForbiddenError(error)) {
            // Fetch new stream data
            val shouldRequestNewVideoStream = videoAsset?.let {
                // Dropping the URL makes the next request fetch fresh stream data.
                it.url = null
                // Example: with the count at 2 it is bumped and a new stream is requested; at 3 it
                // is reset and playback stops.
                return@let if (it.videoUrlRetryCount >= 3) {
                    it.resetVideoUrlRetryCount()
                    false
                } else {
                    it.bumpVideoUrlRetryCount()
                    true
                }
            } ?: run {
                // With no asset at all, a stream is always requested.
                true
            }

            if (shouldRequestNewVideoStream) {
                callback?.onVideoStartRequested(videoId, true)
            } else {
                stopVideo()
            }
        }
    }

    override fun onPause() {
        stopVideo()
    }

    /**
     * Replays the stored asset only; unlike startVideo it shows no spinner and does not notify the
     * callback.
     */
    override fun onResume() {
        startPlayback()
    }

    override fun onPlaybackStarted() {
        isPlaybackStarted = true

        val videoPlayerManager = VideoPlayerManager.getInstance()

        // The player view fades in only if the shared manager reports that it is actually playing.
        if(videoPlayerManager.isPlaying()) {
            fadeInVideoView()
        }

        startTitleVisibilityAnimator()
        binding.equalizer.visibility = View.VISIBLE
        binding.loadingSpinner.visibility = View.GONE
        callback?.onPlaybackStarted()
    }

    fun enableAutoPlay(callback: AutoPlayable.Callback?) {
        enableAutoPlayFeature = true
        setCallback(callback)
    }

    override fun startVideo() {
        val viewModel = this.viewModel

        // All four must hold, otherwise the call is silently ignored.
        if(enableAutoPlayFeature &&
                callback != null &&
                viewModel != null &&
                !viewModel.showLogin()) {
            // A known asset plays at once; the spinner stays until onPlaybackStarted or stopVideo
            // hides it.
            videoAsset?.let { startPlayback() }
            binding.loadingSpinner.visibility = View.VISIBLE
            binding.videoIcon.visibility = View.GONE
            // The second argument tells the callback whether stream data still has to be fetched.
            callback?.onVideoStartRequested(videoId, videoAsset == null)
        }
    }

    override fun stopVideo() {
        isPlaybackStarted = false

        // Detaches this view as status callback before stopping, so later player events reach no
        // view until startPlayback registers one again.
        with(VideoPlayerManager.getInstance()) {
            setVideoPlayerStatusCallback(null)
            stopPlayback()
        }

        fadeOutVideoView()
        cancelTitleVisibilityAnimator()

        // Cancelling the fade leaves the title at whatever alpha it had reached, so it is restored
        // fully here.
        binding.videoTitleText.alpha = 1.0f
        binding.equalizer.visibility = View.GONE
        binding.videoIcon.visibility = View.VISIBLE

        // Replaces the countdown with the static duration from the view model.
        if (viewModel?.showDuration() == true) {
            binding.videoDuration.text = viewModel?.duration()
        }

        binding.loadingSpinner.visibility = View.GONE

        callback?.onPlaybackStopped()
    }

    private fun cancelTitleVisibilityAnimator() {
        titleVisibilityAnimator?.cancel()
    }

    /**
     * Player view and status callback are set before playVideo so this view receives the resulting
     * status events.
     */
    private fun startPlayback() {
        videoAsset?.let {
            with(VideoPlayerManager.getInstance()) {
                setPlayerView(binding.exoPlayerView)
                setVideoPlayerStatusCallback(this@CardVideoView)
                playVideo(it, true, true)
            }
        }
    }

    /**
     * Fades the title out 5000 ms after playback starts, over 300 ms.
     */
    private fun startTitleVisibilityAnimator() {
        titleVisibilityAnimator = binding.videoTitleText.animate()
                .setStartDelay(titleVisibilityDelayInMS.toLong())
                .setDuration(titleFadeDurationInMs.toLong())
                .alpha(0F)

        titleVisibilityAnimator?.start()
    }

    private fun getTimeRemainingText(timeRemaining: Long): String {
        // Minutes are taken modulo 60, so hours drop out: 3725000 ms (1 h 2 min 5 s) shows as
        // "02:05".
        val minutes = TimeUnit.MILLISECONDS.toMinutes(timeRemaining) % TimeUnit.HOURS.toMinutes(1)
        val seconds = TimeUnit.MILLISECONDS.toSeconds(timeRemaining) % TimeUnit.MINUTES.toSeconds(1)

        return String.format(Locale.getDefault(), "%02d:%02d", minutes, seconds)
    }
}
