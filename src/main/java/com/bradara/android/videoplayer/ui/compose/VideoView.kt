/*
 * Wraps the classic player item view in Compose and maps each VideoStateUiModel onto it. The
 * factory builds the view once: it binds the URL and theme, attaches the video view to the manager
 * and installs the callback and click handler. Each recomposition then pushes the latest
 * playerState fields into the view. A null field leaves that part of the view as it was.
 */
package com.bradara.android.videoplayer.ui.compose

import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import com.bradara.android.videoplayer.VideoPlayerManager
import com.bradara.android.videoplayer.ui.ContinuousPlayerItemView
import com.bradara.feature.core.quanono.compose.LocalUefaTheme

/**
 * Hosts a [ContinuousPlayerItemView] with its player controls, driven by [data].
 */
@Composable
fun VideoViewWithControls(
    modifier: Modifier = Modifier,
    data: VideoStateUiModel,
    videoPlayerManager: VideoPlayerManager,
) {
    val quanonoTheme = LocalUefaTheme.current
    // The click listener is created once in the factory, so it reads this updated state to see the
    // latest data instead of the value captured at creation.
    val currentData by rememberUpdatedState(data)
    AndroidView(
        modifier = modifier,
        factory = { context ->
            ContinuousPlayerItemView(context).apply {
                // The view starts at 30% opacity before fadeIn is called.
                alpha = 0.3f
                bind(videoUrl = data.videoUrl, quanonoTheme = quanonoTheme)
                videoPlayerManager.attachVideoView(videoView)
                // This callback comes from the data at creation time; later changes to
                // data.callback are not applied to the controls.
                with(playerControls) { callback = data.callback }
                fadeIn()
                setOnClickListener {
                    // Replay fires only when isCompleted is exactly true; a null state or null
                    // flag ignores the click.
                    if (currentData.playerState?.isCompleted != true) return@setOnClickListener
                    currentData.callback.onClickReplay()
                }
            }
        },
        update = { videoItem ->
            if (data.playerState?.isPlaying == true) {
                // Runs on every update while playing, so the manager is handed this video view
                // again each time.
                videoPlayerManager.attachVideoView(videoItem.videoView)
            }
            data.playerState?.let { videoStateData ->
                videoStateData.progress?.let { progress ->
                    videoStateData.duration?.let { duration ->
                        videoItem.playerControls.updateProgress(progress.toLong(), duration.toLong())
                    }
                }
            }
            data.playerState?.isVideoVisible?.let { videoItem.setVideoViewVisibilityAnimated(it) }
            data.playerState?.isLoading?.let { videoItem.setLoading(it) }
            data.playerState?.let {
                // Nothing here undoes these changes when isCompleted later becomes false.
                if (it.isCompleted == true) {
                    videoItem.playerControls.bottomBar?.visibility = View.GONE
                    videoItem.binding.replayOverlay.replayButton.visibility = View.VISIBLE
                }
            }
            data.playerState?.isPlaying?.let { videoItem.playerControls.setPlaying(it) }
            data.playerState?.isControlsVisible?.let { videoItem.setPlayerControlsVisibility(it) }
            data.playerState?.isCompactMode?.let { enterCompactMode ->
                if (enterCompactMode) {
                    videoItem.playerControls.enterCompactMode()
                } else {
                    videoItem.playerControls.exitCompactMode()
                }
            }
        }
    )
}
