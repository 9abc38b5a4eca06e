/*
 * Shows an auto-playing video card that fades between a live player and a static placeholder,
 * depending on visibility and the card's view state. Each card gets a Hilt-provided
 * AutoPlayVideoCardViewModel, which supplies the player manager and view state, and a second view
 * model built from the asset and card type. Effects keyed on visible handle playback, one-time
 * effects bind the player and observe auto-play state, and a lifecycle-keyed effect follows the
 * host. The isActive and isReady flags from the view state are copied into caller-supplied holders
 * so a parent can read them.
 */
package com.bradara.android.videoplayer.ui.compose

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.bradara.android.core.component.ui.AspectRatio
import com.bradara.android.core.component.ui.aspectratio
import com.bradara.android.core.component.ui.compose.animations.AppInEasyInEasyOut
import com.bradara.android.videoplayer.VideoAsset
import com.bradara.android.videoplayer.VideoCardType
import com.bradara.android.videoplayer.VideoFormat
import com.bradara.android.videoplayer.VideoPlayerArgs
import com.bradara.android.videoplayer.keyPrefix
import com.bradara.android.videoplayer.viewmodel.AutoPlayVideoCardViewModel
import com.bradara.android.videoplayer.viewmodel.videoPlayerViewModel

@Composable
fun AutoPlayVideoCardComponent(
    modifier: Modifier = Modifier,
    key: String? = null,
    videoAsset: VideoAsset,
    // The view model is keyed per asset so that every card gets its own instance
    model: AutoPlayVideoCardViewModel = hiltViewModel(
        key = videoAsset.keyPrefix() + videoAsset.id + (key ?: "")
    ),
    visible: Boolean?,
    type: VideoCardType = VideoCardType.HOMEFEED_CARD,
    isActive: MutableState<Boolean> = mutableStateOf(false),
    isReady: MutableState<Boolean> = mutableStateOf(false),
) {
    val videoPlayerManager = model.videoPlayerManager
    val lifecycleOwner = LocalLifecycleOwner.current

    val viewModel = videoPlayerViewModel(
        videoPlayerArgs = VideoPlayerArgs(
            videoCardType = type,
            videoAsset = videoAsset
        ),
        key = key,
    )

    // Restarts whenever visible changes, and Compose cancels the coroutine from the previous value
    // first.
    LaunchedEffect(visible) {
        launchVideoPlayback(
            videoPlayerManager = videoPlayerManager,
            visible = visible,
            localModel = model,
            viewModel = viewModel,
        )
    }

    // Keyed on Unit, so it runs once while the card stays in composition.
    LaunchedEffect(Unit) {
        observeAutoPlayState(model, isActive)
    }

    // The value is read during composition, so changes recompose the card and re-key the two
    // effects below.
    val autoPlayCardViewStateFlow = model.viewState.collectAsStateWithLifecycle()
    // Runs again only when isActive actually changes, copying the new value into the caller's
    // holder.
    LaunchedEffect(autoPlayCardViewStateFlow.value.isActive) {
        updateActive(isActive, autoPlayCardViewStateFlow)
    }
    LaunchedEffect(autoPlayCardViewStateFlow.value.isReady) {
        updateReady(isReady, autoPlayCardViewStateFlow)
    }

    // The when is exhaustive over VideoFormat, so adding a format will not compile until it is
    // mapped here and below.
    val aspectRatio = when (videoAsset.format) {
        VideoFormat.Wide -> AspectRatio.WIDE_SCREEN
        VideoFormat.Square -> AspectRatio.SQUARE
        VideoFormat.Portrait -> AspectRatio.PORTRAIT
    }

    // Wide and square videos crop to fill the card, while portrait fits inside it so no part of
    // the frame is cut.
    val contentScale = when (videoAsset.format) {
        VideoFormat.Wide -> ContentScale.Crop
        VideoFormat.Square -> ContentScale.Crop
        VideoFormat.Portrait -> ContentScale.Fit
    }

    // Remembered without keys, so one callbacks instance is shared by bindVideoPlayer and
    // renderPlayer across recompositions.
    val videoPlayerCallbacks = remember {
        createVideoPlayerCallbacks(videoPlayerManager, videoAsset, model)
    }

    // bindVideoPlayer is the lambda's last expression and so provides the onDispose result, which
    // runs when the card leaves composition.
    DisposableEffect(Unit) {
        bindVideoPlayer(
            videoPlayerManager = videoPlayerManager,
            videoAsset = videoAsset,
            localModel = model,
            autoPlayCardViewState = autoPlayCardViewStateFlow,
            videoPlayerCallbacks = videoPlayerCallbacks,
        )
    }

    // Keyed on the owner, so a new lifecycle owner disposes the old observation and starts a new
    // one.
    DisposableEffect(lifecycleOwner) {
        observeLifecycle(
            lifecycleOwner = lifecycleOwner,
            videoPlayerManager = videoPlayerManager,
            videoAsset = videoAsset,
        )
    }

    // Both fades last 400 ms with the same easing, so one view fades out as the other fades in.
    val enterTransaction = fadeIn(animationSpec = tween(400, easing = AppInEasyInEasyOut))
    val exitTransaction = fadeOut(animationSpec = tween(400, easing = AppInEasyInEasyOut))

    Box(
        modifier = modifier
            .fillMaxWidth()
            .aspectratio(aspectRatio),
        contentAlignment = Alignment.TopStart,
    ) {
        // A null visible counts as not visible here, so the player shows only for an explicit true
        // while not full screen and not hidden.
        AnimatedVisibility(
            visible = !videoPlayerManager.isFullScreen() &&
                    visible == true && !autoPlayCardViewStateFlow.value.isPlayerHidden,
            enter = enterTransaction,
            exit = exitTransaction,
        ) {
            renderPlayer(
                autoPlayCardViewState = autoPlayCardViewStateFlow,
                viewModel = viewModel,
                videoPlayerManager = videoPlayerManager,
                visible = visible,
                videoPlayerCallbacks = videoPlayerCallbacks,
            )
        }

        // Both children can show at once, for example when visible is true and showPlaceholder is
        // true. The placeholder is then declared later in the Box and draws on top. A null visible
        // shows it only when showPlaceholder is set.
        AnimatedVisibility(
            visible = visible == false || autoPlayCardViewStateFlow.value.showPlaceholder,
            enter = enterTransaction,
            exit = exitTransaction,
        ) {
            renderPlaceholder(
                videoAsset = videoAsset,
                contentScale = contentScale,
            )
        }
    }
}
