/*
 * Renders one item of a continuous video list. It inflates its layout into this vertical
 * LinearLayout and shows a thumbnail through Picasso, a title, and, for locked items, a Compose
 * button in place of the title. A player drives it through the exposed video view, player controls
 * and loader. The item stored by bind is shared state: setPlayerControlsVisibility does nothing
 * until an unlocked item has been bound.
 */
package com.bradara.android.videoplayer.ui

import android.content.Context
import android.graphics.PorterDuff
import android.text.TextUtils
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.core.content.ContextCompat
import com.squareup.picasso.Picasso
import com.bradara.android.core.component.ui.compose.buttons.PrimaryButton
import com.bradara.android.videoplayer.R
import com.bradara.android.videoplayer.VideoAsset
import com.bradara.android.videoplayer.databinding.VpItemContinuousPlayerBinding
import com.bradara.feature.core.quanono.compose.Theme
import com.bradara.feature.core.quanono.compose.UefaTheme
import java.util.Locale

class ContinuousPlayerItemView @JvmOverloads constructor(context: Context) : LinearLayout(context, null, 0) {

    internal lateinit var binding: VpItemContinuousPlayerBinding
    /**
     * Holds the last value passed to bind. It is null before the first bind and after bind(null).
     */
    internal var videoAsset: VideoAsset? = null

    init {
        orientation = VERTICAL
        LayoutInflater.from(context).inflate(R.layout.vp_item_continuous_player, this)
        binding = VpItemContinuousPlayerBinding.bind(this)

        // force white progress loader color
        val icon = binding.loader.indeterminateDrawable.mutate()
        // mutate() gives this loader its own drawable state, so the white filter does not tint
        // other views that share the same drawable.
        @Suppress("DEPRECATION")
        icon.setColorFilter(
            ContextCompat.getColor(context, android.R.color.white),
            PorterDuff.Mode.SRC_IN
        )

        binding.loader.indeterminateDrawable = icon
        // The title starts at 0.3 alpha and only becomes opaque when
        // setPlayerControlsVisibility(true) runs for an unlocked item.
        setTitleTransparent(true)

        // default to a 16:9 aspect ratio
        binding
            .contentFrame
            .setAspectRatio(1.77f)
    }

    /**
     * Animates to full opacity over 400 ms. It only has a visible effect if the alpha was lowered
     * somewhere else first.
     */
    fun fadeIn() {
        animate()
            .setDuration(400)
            .alpha(1f)
            .start()
    }

    /**
     * With a null item, only videoAsset is cleared. The thumbnail, title and button keep whatever
     * an earlier bind set.
     */
    fun bind(item: VideoAsset?, theme: Theme) {
        videoAsset = item

        if (item != null) {
            // load thumbnail
            if (!TextUtils.isEmpty(item.thumbnailUrl)) {
                // An empty URL cancels any pending load and shows the default thumbnail instead.
                val request = Picasso
                    .with(context)
                    .load(item.thumbnailUrl)
                // The placeholder shows while loading. noFade skips the fade-in, and fit scales
                // the image to the thumbnail view's bounds.
                request.placeholder(R.drawable.vp_default_thumbnail)
                request.noFade()
                request.fit()
                request.into(binding.thumbnail, null)
            } else {
                // Cancelling first stops an earlier, still pending load for this view from
                // overwriting the default thumbnail.
                Picasso.with(context).cancelRequest(binding.thumbnail)
                binding.thumbnail.setImageResource(R.drawable.vp_default_thumbnail)
            }

            // load title
            val title = item.title
            binding.title.text = title
        }

        videoAsset?.let {
            // If the layout has no such ComposeView, the title and live indicator are left as they
            // were.
            findViewById<ComposeView>(R.id.blocked_live_stream_button_compose_view)?.apply {
                if (it.isLocked) {
                    val blockedLiveStreamText =
                        this@ContinuousPlayerItemView.context.getString(R.string.live_stream_is_not_available)
                    // The text is uppercased with the device's default locale.
                    val buttonText = blockedLiveStreamText.uppercase(Locale.getDefault())

                    binding.title.visibility = GONE
                    binding.liveIndicator.liveIndicatorLayout.visibility = VISIBLE

                    setContent {
                        UefaTheme(theme) {
                            PrimaryButton(
                                modifier = Modifier.fillMaxWidth(1f),
                                text = buttonText
                            )
                        }
                    }
                } else {
                    // Empty content removes a button left by an earlier locked item when this view
                    // is bound again.
                    setContent {}

                    binding.title.visibility = VISIBLE
                    binding.liveIndicator.liveIndicatorLayout.visibility = GONE
                }
            }
        }
    }

    /**
     * Returns the same object as videoAsset.
     */
    val data
        get() = videoAsset

    val playerControls
        get() = binding.playerControls

    val videoView
        get() = binding.videoView

    /**
     * Replaces the 16:9 default set in init.
     */
    fun setAspectRatio(aspectRatio: Float) {
        binding
            .contentFrame
            .setAspectRatio(aspectRatio)
    }

    fun setLoading(isLoading: Boolean) {
        binding.loader.visibility = if (isLoading) VISIBLE else GONE
    }

    /**
     * Has no effect when no item is bound or the item is locked. Otherwise, showing the controls
     * makes the title opaque and hiding them fades it to 0.3.
     */
    fun setPlayerControlsVisibility(visible: Boolean) {
        videoAsset?.let {
            if (!it.isLocked) {
                playerControls.setVisible(visible)
                setTitleTransparent(!visible)
            }
        }
    }

    /**
     * Cross-fades over 400 ms. For example, visible = true animates the video view to alpha 1 and
     * the thumbnail to 0, and false does the reverse.
     */
    fun setVideoViewVisibilityAnimated(visible: Boolean) {
        val duration: Long = 400
        val alpha = if (visible) 1f else 0f

        binding
            .thumbnail
            .animate()
            .setDuration(duration)
            .alpha(if (alpha == 0f) 1f else 0f)
            .start()

        binding
            .videoView
            .animate()
            .setDuration(duration)
            .alpha(alpha)
            .start()
    }

    private fun setTitleTransparent(isTransparent: Boolean) {
        val alpha = if (isTransparent) 0.3f else 1.0f
        binding.title.alpha = alpha
    }
}
