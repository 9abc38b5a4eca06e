/*
 * Builds the intent that opens VideoPlayerActivity for a single video asset, carrying its stream
 * URL and optional title, tracking label and subtype as extras.
 */
package com.bradara.feature.eidos.video

import android.content.Context
import android.content.Intent
import com.bradara.android.videoplayer.VideoAsset

data class VideoPlayerStreamIntentBuilder(
    private val streamUrl: String? = null,
    private val streamTitle: String? = null,
    private val streamTrackingLabel: String? = null,
    private val streamSubTpe: String? = null
) {

    companion object {
        fun createIntent(context: Context, asset: VideoAsset): Intent? =
            asset.run {
                // Without a stream URL the result is null.
                streamUrl?.let { streamUrl ->
                    Intent(context, VideoPlayerActivity::class.java).apply {
                        putExtra("EXTRA_STREAM_URL", streamUrl)
                        // Each optional value is added only when non-null, so the receiver must
                        // treat a missing extra as absent.
                        title?.let { putExtra("EXTRA_VIDEO_TITLE", it) }
                        trackingLabel?.let {
                            putExtra("EXTRA_STREAM_TRACKING_LABEL", it)
                        }
                        subtype?.let { putExtra("EXTRA_VIDEO_SUBTYPE", it) }
                    }
                }
            }
    }
}
