/*
 * Playback controls over a video, inflated from a layout that an attribute can replace, that
 * report button taps and skip requests to a Callback. Seeking on a time bar drag goes through
 * VideoPlayerManager. The controls have a full mode and a compact mode: enterCompactMode and
 * exitCompactMode switch which widgets are on screen, and setVisible then shows or hides either
 * the whole view or, in compact mode, only some of its parts. updateProgress refreshes the times
 * and the countdown, but it does nothing while OnScrubListener has scrubbing set. Changing
 * landscape or the mode calls setVisible again, so visibility is recomputed.
 */
package com.bradara.android.videoplayer.ui

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.RelativeLayout
import android.widget.TextView
import com.google.android.exoplayer2.ui.DefaultTimeBar
import com.google.android.exoplayer2.util.Util
import com.bradara.android.videoplayer.R
import com.bradara.android.videoplayer.VideoPlayerManager
import java.util.Formatter
import java.util.Locale

class ContinuousPlayerControls
constructor(context: Context,
            attrs: AttributeSet?) : FrameLayout(context, attrs, DEFAULT_VALUE) {

    var callback: Callback? = null
    // OnScrubListener sets this true on scrub start and false after the seek on scrub stop. While
    // it is true, updateProgress returns at once and leaves the time bar at the drag position.
    var scrubbing = false
    var landscape = false
        set(value) {
            field = value
            setVisible(visible)
        }
    // Holds the last value passed to setVisible, and starts false because init hides the controls.
    var visible = false
        private set
    // True between enterCompactMode and exitCompactMode, and it decides how setVisible and
    // updateProgress behave.
    private var minimal = false
    // Every Util.getStringForTime call in updateProgress shares this builder and formatter.
    private val formatBuilder = StringBuilder()
    private val formatter = Formatter(formatBuilder, Locale.getDefault())
    private var overlay: View? = null
    private var frameContainer: FrameLayout? = null
    private var playButton: ImageButton? = null
    private var pauseButton: ImageButton? = null
    private var previousButton: ImageButton? = null
    private var nextButton: ImageButton? = null
    private var positionText: TextView? = null
    private var durationText: TextView? = null
    private var timeBar: DefaultTimeBar? = null
    // The progress part of the controls, hidden for live streams.
    val progressView: View?
        get() = timeBar
    private var actionButton: Button? = null
    private var durationLabel: TextView? = null
    private var countdownText: TextView? = null
    var bottomBar: RelativeLayout? = null
        private set
    private val onScrubListener = OnScrubListener(this)
    // Play and pause share this listener: any view other than playButton is treated as pause.
    private val onClickListener = View.OnClickListener { view ->
        if (view == playButton) {
            callback?.onPlayClick()
        } else {
            callback?.onPauseClick()
        }
    }
    // Next and previous share this listener: any view other than nextButton is treated as
    // previous.
    private val onNextClickListener = View.OnClickListener { view ->
        if (view == nextButton) {
            callback?.onNextClick()
        } else {
            callback?.onPreviousClick()
        }
    }

    init {
        with(context) {
            val styledAttributes = obtainStyledAttributes(attrs,
                    R.styleable.ContinuousPlayerControls)
            // Attribute index 0 of the styleable may name another layout, and without it the
            // default controls layout is inflated. The typed array is recycled right after this
            // read.
            val defStyle = styledAttributes.getResourceId(0,
                    R.layout.continuous_player_controls)
            styledAttributes.recycle()
            // The layout is inflated into this FrameLayout, so the lookups below search its new
            // children. An id that a custom layout lacks leaves its field null, and the safe calls
            // then skip that widget.
            val view = View.inflate(context, defStyle, this@ContinuousPlayerControls)
            overlay = view.findViewById(R.id.overlay)
            frameContainer = view.findViewById(R.id.frame_container)
            playButton = view.findViewById(R.id.button_play)
            pauseButton = view.findViewById(R.id.button_pause)
            previousButton = view.findViewById(R.id.button_previous)
            nextButton = view.findViewById(R.id.button_next)
            positionText = view.findViewById(R.id.text_position)
            durationText = view.findViewById(R.id.text_duration)
            timeBar = view.findViewById(R.id.timebar)
            actionButton = view.findViewById(R.id.action)
            durationLabel = view.findViewById(R.id.text_duration_label)
            countdownText = view.findViewById(R.id.text_countdown)
            bottomBar = view.findViewById(R.id.bottom_bar)
            // The controls start hidden, and because minimal is still false here, the whole view
            // becomes INVISIBLE.
            setVisible(false)
            timeBar?.addListener(onScrubListener)
            playButton?.setOnClickListener(onClickListener)
            pauseButton?.setOnClickListener(onClickListener)
            nextButton?.setOnClickListener(onNextClickListener)
            previousButton?.setOnClickListener(onNextClickListener)
            actionButton?.setOnClickListener { callback?.onSkipClick() }
        }
    }

    // Replaces navigation with the skip action, duration label and countdown, and disables the
    // time bar so it cannot be scrubbed. Calling setVisible again keeps the view itself VISIBLE
    // and lets only some parts follow the visible flag.
    fun enterCompactMode() {
        minimal = true
        previousButton?.visibility = INVISIBLE
        nextButton?.visibility = INVISIBLE
        actionButton?.visibility = VISIBLE
        durationLabel?.visibility = VISIBLE
        countdownText?.visibility = VISIBLE
        durationText?.visibility = GONE
        positionText?.visibility = GONE
        timeBar?.isEnabled = false
        setVisible(visible)
    }

    // Sets every part that compact mode touches back to VISIBLE, since compact setVisible may have
    // hidden the overlay, frame and time bar, then lets setVisible hide the whole view if visible
    // is false.
    fun exitCompactMode() {
        minimal = false
        previousButton?.visibility = VISIBLE
        nextButton?.visibility = VISIBLE
        actionButton?.visibility = GONE
        durationLabel?.visibility = GONE
        countdownText?.visibility = GONE
        durationText?.visibility = VISIBLE
        positionText?.visibility = VISIBLE
        bottomBar?.visibility = VISIBLE
        timeBar?.isEnabled = true
        frameContainer?.visibility = VISIBLE
        timeBar?.visibility = VISIBLE
        overlay?.visibility = VISIBLE
        setVisible(visible)
    }

    fun updateProgress(position: Long,
                       duration: Long) {
        if (scrubbing) {
            return
        }
        timeBar?.setDuration(duration)
        timeBar?.setPosition(position)
        if (!minimal) {
            durationText?.text = Util.getStringForTime(formatBuilder,
                    formatter,
                    duration)
            positionText?.text = Util.getStringForTime(formatBuilder,
                    formatter,
                    position)
        } else {
            durationLabel?.text = Util.getStringForTime(formatBuilder,
                    formatter,
                    duration)
            // A position past the duration would give a negative countdown, so the countdown keeps
            // its previous text.
            if (duration < position) {
                return
            }
            // Remaining time of the current item, in seconds
            countdownText?.text = String.format(context.getString(R.string.upcoming),
                    (duration - position) / 1000)
        }
    }

    // A disabled next button is dimmed to 0.3 alpha instead of hidden, so it keeps its place in
    // the layout.
    fun setHasNextItem(hasNext: Boolean) {
        nextButton?.let {
            it.isEnabled = hasNext
            it.alpha = if (hasNext) {
                1f
            } else {
                0.3f
            }
        }
    }

    // Uses the same enable-and-dim rule as setHasNextItem, for the previous button.
    fun setHasPreviousItem(hasPrevious: Boolean) {
        previousButton?.let {
            it.isEnabled = hasPrevious
            it.alpha = if (hasPrevious) {
                1f
            } else {
                0.3f
            }
        }
    }

    // When shown, the buttons take the live player state from VideoPlayerManager. When hidden,
    // both become INVISIBLE and keep their space.
    fun setPlayPauseButtonVisibility(show: Boolean) {
        if (show) {
            setPlaying(VideoPlayerManager.getInstance().isPlaying())
        } else {
            playButton?.visibility = INVISIBLE
            pauseButton?.visibility = INVISIBLE
        }
    }

    // Exactly one of play and pause is shown, and the other is GONE.
    fun setPlaying(playing: Boolean) {
        if (playing) {
            playButton?.visibility = GONE
            pauseButton?.visibility = VISIBLE
        } else {
            playButton?.visibility = VISIBLE
            pauseButton?.visibility = GONE
        }
    }

    fun setVisible(show: Boolean) {
        visible = show
        val visibility = if (show) {
            VISIBLE
        } else {
            INVISIBLE
        }
        // In full mode the whole view toggles. In compact mode the view stays VISIBLE and only the
        // overlay, play/pause, duration label, countdown and frame follow, while the bottom bar
        // and skip action keep whatever visibility they had.
        if (!minimal) {
            this@ContinuousPlayerControls.visibility = visibility
        } else {
            this@ContinuousPlayerControls.visibility = VISIBLE
            overlay?.visibility = visibility
            setPlayPauseButtonVisibility(show)
            durationLabel?.visibility = visibility
            countdownText?.visibility = visibility
            frameContainer?.visibility = visibility
            // The time bar follows only in landscape, and in portrait it keeps its current
            // visibility.
            if (landscape) {
                timeBar?.visibility = visibility
            }
        }
    }

    interface Callback {
        fun onPlayClick()
        fun onPauseClick()
        fun onNextClick()
        fun onPreviousClick()
        fun onSkipClick()
    }

    companion object {
        /**
         * Passed as defStyleAttr, so no default style attribute from the theme is applied.
         */
        const val DEFAULT_VALUE = 0
    }
}
