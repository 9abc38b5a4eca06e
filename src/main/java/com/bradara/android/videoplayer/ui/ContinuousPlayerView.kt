package com.bradara.android.videoplayer.ui

import android.content.Context
import android.content.res.Configuration
import android.graphics.PorterDuff
import android.graphics.Rect
import android.os.Handler
import android.text.TextUtils
import android.util.AttributeSet
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewTreeObserver
import android.view.WindowManager
import android.widget.FrameLayout

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView

import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.upstream.HttpDataSource
import com.squareup.picasso.Picasso
import com.bradara.android.videoplayer.R
import com.bradara.android.videoplayer.VideoAsset
import com.bradara.android.videoplayer.VideoAssetPlaylist
import com.bradara.android.videoplayer.VideoPlayer
import com.bradara.android.videoplayer.VideoPlayerManager
import com.bradara.android.videoplayer.databinding.VpViewContinuousPlayerBinding
import com.bradara.feature.core.quanono.compose.Theme

/**
 * Continuous player view. Callbacks from [ContinuousPlayerAdapter], [VideoItemSnapHelper], [ContinuousPlayerControls] and the [VideoPlayer]
 * are delegated to this class, which passes them on to the [Callback] handler. Scrolling, play/pause events, skip and ad event callbacks
 * are all routed through this class.
 *
 * @property callback Callback handler
 * @property playlist Playlist of items shown in the list
 * @property autoPlay Whether playback should start automatically once an asset has been loaded.
 * @property fullscreen Whether the view is currently in fullscreen mode or not. This state controls the positioning of the player.
 * @property adPlaying Whether or not an ad is currently playing. This state is used to disable recycler view scrolling.
 * @property atEnd True until the current item has been loaded, and again once playback of the last item has completed.
 * @property handler Used for delaying the loading of the current item.
 */
class ContinuousPlayerView : FrameLayout,
    VideoItemSnapHelper.Callback,
    VideoPlayer.StatusCallback,
    VideoPlayer.AdCallback,
    ContinuousPlayerAdapter.Callback,
    ContinuousPlayerControls.Callback {

    companion object

    lateinit var binding: VpViewContinuousPlayerBinding
        private set

    private lateinit var linearLayoutManager: LinearLayoutManager

    private var smoothScroller: RecyclerView.SmoothScroller? = null

    // Used to snap the recycler view elements to the center
    private val snapHelper = VideoItemSnapHelper()

    // Adapter for the playlist items
    private var adapter: ContinuousPlayerAdapter? = null

    // View representing the current video item.
    private lateinit var currentView: ContinuousPlayerItemView

    // The current item's view, null until an item has been snapped.
    internal val currentItemView: ContinuousPlayerItemView?
        get() = if (::currentView.isInitialized) currentView else null

    // Playlist of items shown in the list
    lateinit var playlist: VideoAssetPlaylist
        private set

    // Callback for managing state
    var callback: Callback? = null

    // Delays loading of the current item.
    private val handler = Handler()

    internal val uiHandler: Handler
        get() = handler

    // Passed to the player when an asset is loaded to control whether playback starts automatically
    var autoPlay = false

    // Whether or not we're playing an ad or not. When true, scrolling is prevented.
    private var adPlaying = false

    // True until the current item has been loaded, and again once playback of the last item has completed.
    private var atEnd = true

    // Indicates whether the player is currently in fullscreen mode or not.
    var fullscreen = false

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs, 0)

    init {
        LayoutInflater.from(context).inflate(R.layout.vp_view_continuous_player, this)

        binding = VpViewContinuousPlayerBinding.bind(this)

        // Tint the loading spinner white
        val newDrawable = binding.progressBar.indeterminateDrawable.mutate()
        // mutate() keeps the white tint from reaching other users of the shared drawable state.
        newDrawable.setColorFilter(ContextCompat.getColor(context, android.R.color.white), PorterDuff.Mode.SRC_IN)
        binding.progressBar.indeterminateDrawable = newDrawable

        linearLayoutManager = object : LinearLayoutManager(context) {
            // While adPlaying is true the list can be neither dragged nor scrolled vertically.
            override fun canScrollVertically(): Boolean = !adPlaying
        }
        binding.recyclerView.layoutManager = linearLayoutManager

        // Used for scrolling to items that are out of screen view where children are recycled/don't exist.
        smoothScroller = object : LinearSmoothScroller(context) {
            // This only brings the target into view; centring it is left to the snap helper.
            override fun getVerticalSnapPreference(): Int = LinearSmoothScroller.SNAP_TO_ANY
        }
        // Binds snap helper which is used to centre recycler view elements and attaches controls
        snapHelper.listener = this
        snapHelper.attachToRecyclerView(binding.recyclerView)
        binding.playerControls.callback = this

        // Minimise button, to only be shown whilst in fullsceen
        binding.minimiseButton.setOnClickListener {
            exitFullscreen()
        }
        // Offsets recycler view list items so that the first and last items will always be centred.
        binding.recyclerView.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                super.getItemOffsets(outRect, view, parent, state)
                // Padding that lets the first and last rows reach the centre, e.g. parent 1920 and
                // row 608 give 960 - 304 = 656 px. A result of 0 falls back to the estimate.
                val calculatedHeight = parent.height / 2 - view.height / 2
                val height: Int =
                    if (calculatedHeight == 0) {
                        getApproximateItemMarginSize()
                    } else {
                        calculatedHeight
                    }

                when (parent.getChildAdapterPosition(view)) {
                    0 -> outRect.top = outRect.top + height
                }

                if (parent.getChildAdapterPosition(view) == state.itemCount - 1) {
                    outRect.bottom = outRect.bottom + height
                }
            }
        })

        // Toggles the player controls when the list is tapped outside of any item
        binding.recyclerView.addOnItemTouchListener(object : RecyclerView.OnItemTouchListener {
            override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
                if (e.action == MotionEvent.ACTION_UP) {
                    // Only taps on empty space, such as the first and last row padding, toggle
                    // controls and consume the gesture. Taps on rows pass through.
                    if (binding.recyclerView.findChildViewUnder(e.x, e.y) == null) {
                        togglePlayerControls()
                        return true
                    }
                }
                return false
            }

            override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {
                // no op
            }

            override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {
                // no op
            }
        })

        // Sizes the list to the portrait screen width
        binding.recyclerView.layoutParams?.width = getPortraitScreenRectangle().width()
        binding.recyclerView.requestLayout()
    }

    /**
     * Determines size of the margin required to offset the recycler elements so that the first and last items get centred
     */
    private fun getApproximateItemMarginSize(): Int = getPortraitScreenRectangle().let { rect ->
        (rect.width() / 1.77f).toInt().let { w ->
            rect.height() / 2 - w / 2
        }
    }

    private fun getCurrentVideoView(): VideoView? =
        if (::currentView.isInitialized) currentView.videoView else null

    /**
     * Determines best screen rectangle to use for controlling and positioning the Player
     * Returns the rectangle based on the screens height and width as they would be in portrait orientation.
     */
    private fun getPortraitScreenRectangle(): Rect = DisplayMetrics().let { displayMetrics ->
        (context.getSystemService(Context.WINDOW_SERVICE) as? WindowManager)?.defaultDisplay?.getMetrics(displayMetrics)
        val config = context.resources.configuration
        val isLandscape = config.orientation == Configuration.ORIENTATION_LANDSCAPE
        // Width and height are swapped in landscape, so the rect is always portrait-shaped. If no
        // WindowManager is found, the metrics stay at zero.
        val width = if (isLandscape) displayMetrics.heightPixels else displayMetrics.widthPixels
        val height = if (isLandscape) displayMetrics.widthPixels else displayMetrics.heightPixels

        Rect(0, 0, width, height)
    }

    /**
     * Controls playback loading spinner for current player view.
     */
    private fun setLoadingSpinnerVisibility(isVisible: Boolean) {
        if (::currentView.isInitialized) {
            currentView.setLoading(isVisible)
            currentView.playerControls.setPlayPauseButtonVisibility(!isVisible)
        }
        binding.progressBar.visibility = if (isVisible) {
            View.VISIBLE
        } else {
            View.GONE
        }
        binding.playerControls.setPlayPauseButtonVisibility(!isVisible)
    }

    ///////////////////////////
    // Player events
    ///////////////////////////

    override fun onVideoReady() {
        if (::currentView.isInitialized) {
            currentView.setVideoViewVisibilityAnimated(true)
        }
        setLoadingSpinnerVisibility(false)
    }

    ///////////////////////////
    // Player Callbacks
    ///////////////////////////

    override fun onVideoPrepared() {
        setLoadingSpinnerVisibility(false)
        // Preparing a new item clears adPlaying, which re-enables scrolling even if no
        // ad-completed event arrived.
        adPlaying = false
        // Live streams hide the progress and show the live indicator instead
        if (VideoPlayerManager.getInstance().isLive() && ::currentView.isInitialized) {
            binding.playerControls.progressView?.visibility = View.GONE
            currentView.playerControls.progressView?.visibility = View.GONE
            currentView.binding.liveIndicator.liveIndicatorLayout.visibility = View.VISIBLE
            binding.liveIndicator.liveIndicatorLayout.visibility = View.VISIBLE
        }
    }

    override fun onPlaybackCompleted() {
        // Automatically load the next items or mark the current item as the last item.
        if (hasPlaylist() && playlist?.hasNext() == true) {
            playNextItem()
        } else {
            atEnd = true
            if (::currentView.isInitialized) {
                currentView.playerControls.setPlaying(false)
                VideoPlayerManager.getInstance().seekTo(0L)
                currentView.playerControls.updateProgress(0L, 0L)
                currentView.playerControls.setVisible(true)
            }
            if (fullscreen) {
                binding.playerControls.setPlaying(false)
                VideoPlayerManager.getInstance().seekTo(0L)
                binding.playerControls.updateProgress(0L, 0L)
                binding.playerControls.setVisible(true)
            }
        }
        callback?.onPlaybackReset()
    }

    override fun onProgress(current: Long, total: Long) {
        updateProgress(current, total)
    }

    override fun onPlaybackError(exception: PlaybackException) {
        callback?.apply {
            // The whole error branch runs only when a callback is set. A 403 drops the asset's URL
            // and counts a retry. With retryCount at 0, 1 or 2 it becomes 1, 2 or 3 and the asset
            // is reported unavailable. On the next 403, with the count at 3, it resets to 0 and
            // playback moves on instead.
            val httpDataSourceException = exception.cause as? HttpDataSource.InvalidResponseCodeException
            if (exception.cause is HttpDataSource.InvalidResponseCodeException) {
                VideoPlayerManager.getInstance().currentAsset.let { item ->
                    var handled = false
                    httpDataSourceException?.let {
                        if (it.responseCode == 403 && item != null) {
                            item.url = null // Drop the rejected URL
                            if (item.retryCount >= 3) {
                                item.retryCount = 0
                                handled = true
                            } else {
                                item.retryCount++
                            }
                        }
                    }

                    // Any other HTTP response code also ends here as unavailable. With no current
                    // asset, the else branch skips ahead.
                    if (!handled && item != null) {
                        onAssetUnavailable(item)
                    } else {
                        setLoadingSpinnerVisibility(false)
                        playNextItem()
                    }
                }
            } else {
                // Failures whose cause is not an HTTP response code error are reported as a
                // general playback failure.
                onPlaybackFailed()
            }
        }
    }

    ///////////////////////////
    // Adapter Callback
    ///////////////////////////

    override fun onItemClick(view: View) {
        // A tap on the current item, or before any item is current, toggles controls. A tap on
        // another row scrolls to it unless an ad is playing.
        if (!::currentView.isInitialized || view == currentView) {
            onVideoTapped(view)
        } else {
            if (!adPlaying) {
                scrollToPosition(binding.recyclerView.getChildAdapterPosition(view), true)
            } else {
                onVideoTapped(view)
            }
        }
    }

    ///////////////////////////
    // Snap Helper Callback
    ///////////////////////////
    override fun onSnappedViewChanged(current: ContinuousPlayerItemView, view: ContinuousPlayerItemView?) {
        view?.let {
            if (!adPlaying) {
                // The item being left loses any pending load, is dimmed to 0.3 alpha and is
                // paused. All of this is skipped while an ad plays.
                handler.removeCallbacks(delayedTask)
                it.animate().setDuration(400).alpha(0.3f).start()
                it.setVideoViewVisibilityAnimated(false)
                it.playerControls.setVisible(false)
                it.playerControls.callback = null
                VideoPlayerManager.getInstance().setPlaying(false)
                it.setLoading(false)
            }
        }

        currentView = current
        current.fadeIn()
        current.playerControls.callback = this
        current.data?.also {
            playlist?.select(it)
        }
        val data = current.data
        if (data != null && !data.isAd) {
            handler.removeCallbacks(delayedTask)
            // Every snap cancels and reposts the load, so during fast swiping only the item that
            // stays centred for 1.5 s is loaded.
            handler.postDelayed(delayedTask, 1500) // Delay loading of the item by 1.5 seconds
            setLoadingSpinnerVisibility(true)
        } else {
            // Nothing to load for this item.
            handler.removeCallbacks(delayedTask)
            setLoadingSpinnerVisibility(false)
            callback?.onItemChanged()
        }
    }

    fun hasPlaylist(): Boolean = ::playlist.isInitialized

    /**
     * Loads the current item into the player after a delay
     */
    internal val delayedTask = Runnable {
        if (::currentView.isInitialized) {
            val item = currentView
            val position = binding.recyclerView.getChildAdapterPosition(item)
            // A negative position skips loading entirely, leaving atEnd and the overlay controls
            // as they were.
            if (position > -1) {
                setLoadingSpinnerVisibility(true)
                val data = playlist?.get(position)
                // In fullscreen the player renders into this layout's own video view rather than
                // into the item's.
                if (!fullscreen) {
                    VideoPlayerManager.getInstance().setVideoView(currentView.videoView)
                } else {
                    VideoPlayerManager.getInstance().setVideoView(binding.videoView)
                }
                // A null or empty URL is reported as unavailable instead of loaded. onItemChanged
                // still fires either way.
                if (!TextUtils.isEmpty(data?.url)) {
                    data?.also {
                        VideoPlayerManager.getInstance().load(context, it, false, autoPlay)
                    }
                    Picasso.with(context).load(data?.thumbnailUrl).also {
                        it.noFade()
                        it.fit()
                    }.into(binding.thumbnail, null)
                } else {
                    data?.also {
                        callback?.onAssetUnavailable(it)
                    }
                }
                callback?.onItemChanged()
                // The overlay controls copy the current item's controls visibility.
                val isVisible = currentView.playerControls.visible
                binding.playerControls.setVisible(isVisible)
                playlist?.let {
                    binding.playerControls.setHasNextItem(it.hasNext())
                }

                playlist?.let {
                    // Previous is offered only when the playlist allows it and the current index
                    // is past the first item.
                    binding.playerControls.setHasPreviousItem(it.allowsPrevious() && it.currentIndex > 0)
                }
                // atEnd clears only after a load attempt at a valid position. From then on the
                // pause button resumes instead of reloading.
                atEnd = false
            }
        }
    }

    ///////////////////////////
    // Controls Callback
    ///////////////////////////

    override fun onNextClick() {
        playNextItem()
    }

    override fun onSkipClick() {
        val manager = VideoPlayerManager.getInstance()
        manager.skip(manager.currentAsset?.id, true)
    }

    override fun onPauseClick() {
        // While atEnd is true there is nothing loaded to resume, so the current item is reloaded
        // with the same 1.5 s delay.
        if (!atEnd) {
            callback?.onPlayRequested()
            VideoPlayerManager.getInstance().play()
        } else {
            handler.removeCallbacks(delayedTask)
            handler.postDelayed(delayedTask, 1500) // Delay loading of the item by 1.5 seconds
            setLoadingSpinnerVisibility(true)
            callback?.onPlayStarted()
        }
    }

    override fun onBuffering() {
        setLoadingSpinnerVisibility(true)
    }

    override fun onPlayingChanged(isPlaying: Boolean) {
        if (::currentView.isInitialized) {
            currentView.playerControls.setPlaying(isPlaying)
        }
        if (fullscreen) {
            binding.playerControls.setPlaying(isPlaying)
        }
    }

    override fun onPreviousClick() {
        val index = binding.recyclerView.getChildAdapterPosition(currentView) - 1
        if (index >= 0) {
            scrollToPosition(index, true)
        }
    }

    override fun onPlayClick() {
        callback?.onVideoFinished()
    }

    ///////////////////////////
    // Ad Callback
    ///////////////////////////

    override fun onAdStarted() {
        if (::currentView.isInitialized) {
            binding.playerControls.enterCompactMode()
            currentView.playerControls.enterCompactMode()
        }
        if (hasPlaylist()) {
            // This must run before adPlaying is set, because once it is true the layout manager
            // refuses vertical scrolling.
            scrollToPosition(playlist.currentIndex, false)
        }
        adPlaying = true
        callback?.onAdStarted()
    }

    override fun onAdCompleted() {
        if (::currentView.isInitialized) {
            binding.playerControls.exitCompactMode()
            currentView.playerControls.exitCompactMode()
        }
        adPlaying = false
        callback?.onAdCompleted()
    }

    override fun onAdPlaying(current: Long, total: Long) {
        updateProgress(current, total)
    }

    private fun updateProgress(current: Long, total: Long) {
        if (::currentView.isInitialized) {
            currentView.playerControls.updateProgress(current, total)
        }
        if (fullscreen) {
            binding.playerControls.updateProgress(current, total)
        }
    }

    ////////////////////////////////
    // Class related functionality
    ////////////////////////////////

    fun onVideoTapped(view: View) {
        // Only toggle controls when the current item has data and isn't an ad
        val toggle = ::currentView.isInitialized && currentView.data != null && currentView.data?.isAd == false

        if (toggle) {
            togglePlayerControls()
        }

        callback?.onVideoClicked(view)
    }

    /**
     * Loads new items
     */
    fun playNextItem() {
        var nextScrolled = false
        // Checks if there is an item after the current one in the recycler view
        binding.recyclerView.adapter?.let { _ ->
            val index = binding.recyclerView.getChildAdapterPosition(currentView) + 1
            // currentView must already be set here, otherwise the lateinit read throws. With no
            // later row, the manager skips the current asset instead.
            if (index < (binding.recyclerView.adapter?.itemCount ?: 0)) {
                // Scroll to the next item
                scrollToPosition(index, true)
                nextScrolled = true
            }
        }

        if (!nextScrolled) {
            // Skip the current item if there is not an item to scroll to.
            val manager = VideoPlayerManager.getInstance()
            manager.skip(manager.currentAsset?.id, false)
        }
    }

    /**
     * Scroll to the currently selected item, then snap to it once the layout is ready.
     */
    fun scrollToSelectedItem() {
        if (hasPlaylist()) {
            // This rough jump gets the selected row laid out. The one-shot layout listener below
            // then snaps it exactly once it can be found.
            linearLayoutManager.scrollToPositionWithOffset(
                requireNotNull(playlist).currentIndex,
                400
            )

            viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    viewTreeObserver.removeOnGlobalLayoutListener(this)
                    playlist?.also {
                        scrollToPosition(it.currentIndex, false)
                    }
                }
            })
        }
    }

    /**
     * Scroll to specific position of the recycler view
     */
    fun scrollToPosition(position: Int, useSmoothScroller: Boolean) {
        val view = linearLayoutManager.findViewByPosition(position)

        if (view != null) {
            val recyclerView = binding.recyclerView
            val distances = snapHelper.calculateDistanceToFinalSnap(linearLayoutManager, view)
            distances?.let { result ->
                if (result[0] != 0 || result[1] != 0) {
                    if (useSmoothScroller) {
                        recyclerView.smoothScrollBy(result[0], result[1])
                    } else {
                        recyclerView.scrollBy(result[0], result[1])
                        // Only the instant path reports the new view to the snap helper directly.
                        // Every row must be a ContinuousPlayerItemView or this cast throws.
                        snapHelper.updateSnappedView(view as ContinuousPlayerItemView)
                    }
                }
            }
        } else {
            // Rows that are not laid out cannot be measured. Fullscreen scrolls smoothly to them;
            // otherwise the list jumps with a centring offset, e.g. list 1920 and current row 608
            // give 656 px.
            if (fullscreen) {
                smoothScroller?.targetPosition = position
                linearLayoutManager.startSmoothScroll(smoothScroller)
            } else {
                val currentHeight: Int = if (::currentView.isInitialized) currentView.height else 0
                val targetHeight: Int = binding.recyclerView.height
                val mod = targetHeight / 2 - currentHeight / 2
                linearLayoutManager.scrollToPositionWithOffset(position, mod)
            }
        }
    }

    /**
     * Sets the collection of assets that will be displayed in the current view. This is a collection of [VideoAsset]s
     * as opposed to a single video asset
     *
     * @param playlist Playlist which contains a collection of video assets.
     * @param autoPlay Indicates whether playback should start automatically once an asset has been loaded.
     */
    fun setPlaylist(playlist: VideoAssetPlaylist, autoPlay: Boolean, theme: Theme) {
        // An equal playlist keeps the existing adapter and the previous autoPlay value. The list
        // is rescrolled to the selection either way.
        if (!hasPlaylist() || this.playlist != playlist) {
            this.playlist = playlist
            this.autoPlay = autoPlay
            this.adapter = ContinuousPlayerAdapter(playlist, this, theme).also {
                binding.recyclerView.adapter = it
            }
        }
        scrollToSelectedItem()
    }

    fun enterFullscreen() {
        fullscreen = true
        binding.minimiseButton.visibility = View.VISIBLE
        binding.playerControls.landscape = true
        // The player renders into this layout's own video view while in fullscreen.
        VideoPlayerManager.getInstance().setVideoView(binding.videoView)
    }

    fun exitFullscreen() {
        fullscreen = false
        binding.minimiseButton.visibility = View.GONE
        binding.playerControls.landscape = false
        // If no item is current yet, the player gets a null video view.
        VideoPlayerManager.getInstance().setVideoView(getCurrentVideoView())
        binding.recyclerView.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                viewTreeObserver.removeOnGlobalLayoutListener(this)
                if (hasPlaylist()) {
                    scrollToPosition(playlist.currentIndex, false)
                }
            }
        })
    }

    /** Binds the playlist's items again, e.g. once their lock has changed. */
    fun refresh() {
        adapter?.notifyDataSetChanged()
    }

    fun togglePlayerControls() {
        // The overlay controls' visibility is the source of truth for the toggle.
        setPlayerControlsVisibility(!binding.playerControls.visible)
    }

    fun setPlayerControlsVisibility(setVisible: Boolean) {
        // Visibility changes only once an item is current, but the callback is notified
        // regardless.
        if (::currentView.isInitialized) {
            currentView.setPlayerControlsVisibility(setVisible)
            binding.playerControls.setVisible(setVisible)
        }
        callback?.apply {
            onControlsVisibilityChanged(setVisible)
        }
    }

    interface Callback {
        fun onPlaybackReset()
        fun onPlayStarted()
        fun onPlayRequested()
        fun onVideoFinished()
        fun onItemChanged()
        fun onControlsVisibilityChanged(visible: Boolean)
        fun onAdStarted()
        fun onAdCompleted()
        fun onVideoClicked(view: View)
        fun onAssetUnavailable(item: VideoAsset)
        fun onPlaybackFailed()
    }
}
