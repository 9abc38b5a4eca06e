/*
 * Hosts a texture-backed video surface inside a FrameLayout and keeps its container's aspect ratio
 * in step with the attached ExoPlayer. Setting player moves the texture view and this listener
 * from the old player to the new one. Size-change and first-frame callbacks then come back through
 * updateAspectRatio. The layout is inflated and bound in init, so binding exists before any player
 * is assigned.
 */
package com.bradara.android.videoplayer.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.video.VideoSize
import com.bradara.android.videoplayer.R
import com.bradara.android.videoplayer.databinding.VpViewVideoBinding

class VideoView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs), Player.Listener {

    public lateinit var binding: VpViewVideoBinding
    public var renderListener: RenderListener? = null
        set(value) {
            field = value
        }

    init {
        LayoutInflater.from(context).inflate(R.layout.vp_view_video, this)
        binding = VpViewVideoBinding.bind(this)
    }

    var player: ExoPlayer? = null
        set(value) {
            // Reassigning the same player is a no-op, so the listener and surface are not detached
            // and reattached.
            if (field === value) { return }
            // Before the assignment the getter still returns the old player, so these two calls
            // release the previous player.
            player?.removeListener(this)
            player?.clearVideoTextureView(binding.textureView)
            field = value
            player?.setVideoTextureView(binding.textureView)
            // make sure this view is registered only once
            player?.removeListener(this)
            player?.addListener(this)
        }

    override fun onVideoSizeChanged(videoSize: VideoSize) {
        updateAspectRatio(videoSize)
    }


    /**
     * Both the callback and the aspect-ratio refresh run only when a renderListener is set.
     */
    override fun onRenderedFirstFrame() {
        renderListener?.let {
            it.onFirstFrameRendered()
            player?.videoSize?.let { size -> updateAspectRatio(size) }
        }
    }

    /**
     * Uses the displayed shape: width times the pixel aspect ratio over height. For example,
     * 1440x1080 with a pixel ratio of 1.333 gives about 1.78, the same as 1920x1080 with square
     * pixels. A zero height falls back to 1.
     */
    fun updateAspectRatio(videoSize: VideoSize) {
        var videoAspectRatio = 1f
        if (videoSize.height != 0) {
            videoAspectRatio = videoSize.width * videoSize.pixelWidthHeightRatio / videoSize.height
        }
        binding.videoContainer.setAspectRatio(videoAspectRatio)
    }

    interface RenderListener {
        fun onFirstFrameRendered()
    }
}
