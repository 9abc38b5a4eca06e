/*
 * Provides a floating mini player that starts hidden and can be dragged sideways. A tap is
 * reported through Callback. A horizontal drag beyond a width-based threshold slides the view off
 * screen, notifies VisibilityCallback and resets the shared VideoPlayerManager state. A shorter
 * drag springs the view back to where the touch began. Of the player status callbacks, only
 * fadeOutAndStop and the first-rendered-frame event act; the others do nothing.
 */
package com.bradara.android.videoplayer.ui

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.res.Resources
import android.util.AttributeSet
import android.util.DisplayMetrics
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.google.android.exoplayer2.PlaybackException
import com.bradara.android.videoplayer.R
import com.bradara.android.videoplayer.VideoPlayer
import com.bradara.android.videoplayer.VideoPlayerManager
import com.bradara.android.videoplayer.databinding.VpMiniplayerBinding

class MiniPlayerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs), VideoPlayer.StatusCallback, VideoView.RenderListener {

    private lateinit var binding: VpMiniplayerBinding

    interface Callback {
        fun onTap()
    }

    interface VisibilityCallback {
        fun onShown()
        fun onHidden()
    }

    private val animationDuration = 300
    /**
     * Returning true on a single tap up lets onTouchEvent tell taps apart from drags.
     */
    private val gestureDetector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
        override fun onSingleTapUp(event: MotionEvent): Boolean {
            return true
        }
    })
    /**
     * Set once a move step exceeds 4 px, and cleared on ACTION_UP or ACTION_CANCEL.
     */
    private var dragging = false
    var callback: Callback? = null
    var visibilityCallback: VisibilityCallback? = null
    /**
     * Stored in raw screen coordinates because the view itself moves while dragging, so
     * coordinates relative to the view would shift under the finger.
     */
    var lastTouchX = 0f
    /**
     * -1 means no resting position is recorded. The next ACTION_DOWN records the current x, and a
     * completed dismissal sets it back to -1.
     */
    var restingX = -1f

    init {
        // The layout is inflated without attaching and then added, so the binding is built from
        // that inflated root.
        val root = LayoutInflater.from(context).inflate(R.layout.vp_miniplayer, this, false)
        addView(root)

        binding = VpMiniplayerBinding.bind(root)

        // Makes this view receive onFirstFrameRendered from the video view.
        binding.video.renderListener = this
        visibility = View.GONE
    }

    /**
     * Unwraps ContextWrapper layers until it reaches an Activity. It returns null for any other
     * kind of base context.
     */
    private val activity: Activity?
        get() {
            var context = context
            while (context != null) {
                if (context is Activity) {
                    return context
                } else if (context is ContextWrapper) {
                    context = context.baseContext
                } else {
                    return null
                }
            }
            return null
        }

    /**
     * Equals twice the top margin, plus the bottom margin, plus the animated bar height. For
     * example, 8 + 8 + 16 + 56 = 88 px.
     */
    private val defaultYMeasure: Float
        get() {
            val res: Resources = resources

            val aMeasure: Float = res.getDimension(R.dimen.miniplayer_bot_margin)
            val bMeasure: Float = res.getDimension(R.dimen.miniplayer_top_margin)
            val cMeasure: Float = res.getDimension(R.dimen.animated_bar_height)

            return 2 * bMeasure + aMeasure + cMeasure
        }

    fun positionAtBottom() {
        activity?.let { act ->
            val metrics = DisplayMetrics()
            act.windowManager.defaultDisplay.getMetrics(metrics)
            // With a 2000 px tall display and 88 px from defaultYMeasure, y becomes 1912. Nothing
            // moves if no Activity is found.
            y = metrics.heightPixels - defaultYMeasure
        }
    }

    fun slideToPositionAndStopPlayback(x: Float) {
        // Slides to x while fading out over half the animation duration (150 ms).
        animate()
            .setDuration((animationDuration / 2).toLong())
            .x(x)
            .alpha(0f)
            .setListener(ViewAnimatorListener(object : ViewAnimatorListener.Callback {
                override fun onAnimationEnd() {
                    hideAndReset(this@MiniPlayerView)
                    // After hiding, the view goes back to its resting x and the bottom position,
                    // so the next time it is shown it appears where it was before the drag.
                    this@MiniPlayerView.x = this@MiniPlayerView.restingX
                    this@MiniPlayerView.positionAtBottom()
                    this@MiniPlayerView.restingX = -1f
                }
            }))
            .start()
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(ev: MotionEvent): Boolean {
        // A tap only counts when no drag is in progress. In that case the drag handling below is
        // skipped for this event.
        if (gestureDetector.onTouchEvent(ev) && !dragging) {
            callback?.onTap()
        } else {
            when (ev.actionMasked) {
                MotionEvent.ACTION_DOWN -> {
                    lastTouchX = ev.rawX
                    // Only the first touch after a reset records the resting position, so later
                    // drags are still measured from the same origin.
                    if (restingX == -1f) {
                        restingX = x
                    }
                }
                MotionEvent.ACTION_MOVE -> {
                    val xChange = ev.rawX - lastTouchX

                    if (xChange > 4 || xChange < -4) {
                        dragging = true
                    }

                    if (dragging) {
                        x += xChange
                    }

                    lastTouchX = ev.rawX
                }
                MotionEvent.ACTION_UP -> {
                    (parent as? ViewGroup)?.let { parent ->
                        val threshold = (width / 1.8f).toInt()

                        if (x > restingX + threshold || x < restingX - threshold) {
                            // The callback is cleared after onHidden, so onHidden fires at most
                            // once for each callback that is set.
                            visibilityCallback?.let {
                                VideoPlayerManager.getInstance().apply {
                                    showMiniPlayer = false
                                }

                                it.onHidden()
                                visibilityCallback = null
                            }

                            // Leaves through whichever side it was dragged toward: to the parent's
                            // right edge, or off the left edge by its own width.
                            if (x > restingX) {
                                slideToPositionAndStopPlayback(parent.width.toFloat())
                            } else {
                                slideToPositionAndStopPlayback(-width.toFloat())
                            }
                        } else {
                            // A release within the threshold springs the view back to restingX
                            // without dismissing it.
                            animate()
                                .setDuration((animationDuration / 2).toLong())
                                .x(restingX)
                                .setListener(null)
                                .start()
                        }
                    }

                    dragging = false
                }
                MotionEvent.ACTION_CANCEL -> {
                    // A cancelled gesture always springs back and never dismisses.
                    animate()
                        .setDuration((animationDuration / 2).toLong())
                        .x(restingX)
                        .setListener(null)
                        .start()
                    dragging = false
                }
            }
            invalidate()
        }

        // Consuming every event keeps the later MOVE and UP events of the gesture coming to this
        // view.
        return true
    }

    override fun fadeOutAndStop() {
        animate()
            .setDuration(animationDuration.toLong())
            .alpha(0f)
            .setListener(ViewAnimatorListener(object : ViewAnimatorListener.Callback {
                override fun onAnimationEnd() {
                    // Opacity is restored once the fade ends, so the next show starts fully
                    // visible.
                    alpha = 1f
                    hideAndReset(this@MiniPlayerView)
                }
            }))
            .start()
    }

    override fun onPlaybackEnded() {
        // no-op
    }

    override fun onPlayingChanged(isPlaying: Boolean) {
        // no-op
    }

    override fun onProgress(playbackPosition: Long, playbackDuration: Long) {
        // no-op
    }

    override fun onPlaybackError(exception: PlaybackException) {
        // no-op
    }

    override fun onPlaybackStarted() {
        // no-op
    }

    override fun onPlaybackPaused() {
        // no-op
    }

    override fun onFirstFrameRendered() {
        // The loader stays visible until the first frame is drawn. After that, the overlay's
        // visibility follows the manager's overlay setting.
        binding.loader.visibility = View.GONE

        if (VideoPlayerManager.getInstance().isOverlayEnabled()) {
            binding.overlay.visibility = View.VISIBLE
        } else {
            binding.overlay.visibility = View.GONE
        }
    }

    companion object {

        /**
         * Resets shared manager state (not shown, not maximized, position 0) and leaves the view
         * hidden but opaque for its next appearance.
         */
        fun hideAndReset(miniPlayerView: MiniPlayerView) {
            VideoPlayerManager.getInstance().apply {
                showMiniPlayer = false
                setMiniPlayerMaximized(false)
                playbackPosition = 0L
            }

            miniPlayerView.visibility = View.GONE
            miniPlayerView.alpha = 1f
        }
    }
}
