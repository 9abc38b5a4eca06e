/*
 * Card view that auto-plays a video inside a child VideoView through the shared VideoPlayerManager
 * singleton. The child is found by an id read from the videoViewId XML attribute and is cached on
 * first lookup. Callers set the video id, asset and callback, then call startVideo; playback
 * starts only when an asset and the child are present, and the callback hears of every start
 * request. While playing, this view is the manager's status callback: it fades the child in on
 * start, fades it out on stop or end, forwards progress, and after forbidden errors either
 * requests a restart or stops.
 */
package com.bradara.android.videoplayer.ui;

import android.content.Context;
import android.content.res.TypedArray;
import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import android.util.AttributeSet;
import android.view.View;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.bradara.android.videoplayer.R;
import com.bradara.android.videoplayer.VideoAsset;
import com.bradara.android.videoplayer.VideoPlayer;
import com.bradara.android.videoplayer.VideoPlayerManager;

public class VideoCardView extends CardView implements VideoPlayer.StatusCallback, AutoPlayable {
    @IdRes
    private int videoViewId;

    @Nullable
    private VideoView videoView;

    @Nullable
    private String videoId;

    @Nullable
    private VideoAsset videoAsset;

    @Nullable
    private AutoPlayable.Callback callback;

    public VideoCardView(final Context context) {
        super(context);
    }

    public VideoCardView(final Context context, final AttributeSet attrs) {
        super(context, attrs);

        initAttributes(context, attrs);
    }

    public VideoCardView(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);

        initAttributes(context, attrs);
    }

    private void initAttributes(final Context context, @Nullable final AttributeSet attrs) {
        final TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.VideoCardView);

        // -1 means no id when the attribute is absent, and in that case the lookup finds no view
        // and the video steps are skipped.
        setVideoViewId(typedArray.getResourceId(R.styleable.VideoCardView_videoViewId, -1));

        typedArray.recycle();
    }

    private void setVideoViewId(@IdRes final int videoViewId) {
        this.videoViewId = videoViewId;
    }

    /**
     * Looks up and caches the child once it exists; while no VideoView has that id it returns null
     * and tries the lookup again on the next call.
     */
    private VideoView getVideoView() {
        if (this.videoView == null) {
            final View view = this.findViewById(this.videoViewId);
            if (view instanceof VideoView) {
                this.videoView = (VideoView) view;
            }
        }

        return this.videoView;
    }

    @Override
    public void setVideoId(@NonNull final String videoId) {
        this.videoId = videoId;
    }

    @Override
    public void setVideoAsset(@Nullable final VideoAsset videoAsset) {
        this.videoAsset = videoAsset;
    }

    @Override
    public void setCallback(@Nullable final AutoPlayable.Callback callback) {
        this.callback = callback;
    }

    @Override
    public void startVideo() {
        // The callback is told even when nothing started, and its second argument is true when no
        // asset was set.
        if (videoAsset != null && getVideoView() != null) {
            startPlayback();
        }
        if (callback != null) {
            callback.onVideoStartRequested(videoId, videoAsset == null);
        }
    }

    @Override
    public void stopVideo() {
        // The status callback is detached first, so later manager events no longer reach this
        // view.
        VideoPlayerManager.getInstance().setVideoPlayerStatusCallback(null);
        VideoPlayerManager.getInstance().stopPlayback();
        if (getVideoView() != null) {
            fadeOutVideoView();
        }

        if (callback != null) {
            callback.onPlaybackStopped();
        }
    }

    @Override
    public void onPause() {
        stopVideo();
    }

    @Override
    public void onResume() {
        // Resuming restarts playback of the current asset without telling the callback, unlike
        // startVideo.
        startPlayback();
    }

    private void startPlayback() {
        if (videoAsset != null && getVideoView() != null) {
            final VideoPlayerManager videoPlayerManager = VideoPlayerManager.getInstance();
            // Because the manager is shared, the player view and status callback are rebound to
            // this card on each start, replacing whatever another card set.
            videoPlayerManager.setPlayerView(getVideoView());
            videoPlayerManager.setVideoPlayerStatusCallback(this);
            videoPlayerManager.playVideo(videoAsset, true, true);
        }
    }

    private void fadeInVideoView() {
        // Only a hidden view is faded in: it becomes visible at alpha 0, then after a 500 ms delay
        // reaches full opacity over 300 ms.
        if (getVideoView().getVisibility() != View.VISIBLE) {
            getVideoView().setAlpha(0.0f);
            getVideoView().setVisibility(View.VISIBLE);
            // The listener is cleared because the animator is reused; otherwise a hide listener
            // left by an earlier fade-out could make the view invisible again.
            getVideoView().animate().alpha(1.0f).setStartDelay(500).setDuration(300).setListener(null).start();
        }
    }

    private void fadeOutVideoView() {
        if (getVideoView().getVisibility() == View.VISIBLE) {
            // The view becomes INVISIBLE, keeping its layout space, only after the 300 ms fade
            // ends.
            getVideoView().animate().alpha(0.0f).setDuration(300).setListener(new ViewAnimatorListener(new ViewAnimatorListener.Callback() {
                @Override
                public void onAnimationFinished() {
                    getVideoView().setVisibility(View.INVISIBLE);
                }
            })).start();
        }
    }

    @Override
    public void onVideoPlayerBuffering() {
        // this event is currently ignored
    }

    @Override
    public void onVideoPlayerReady() {
        // this event is currently ignored
    }

    @Override
    public void onPlaybackStarted() {
        // The fade-in waits until the manager reports it is playing, while the callback hears of
        // the start either way.
        if (VideoPlayerManager.getInstance().isPlaying()) {
            fadeInVideoView();
        }
        if (callback != null) {
            callback.onPlaybackStarted();
        }
    }

    @Override
    public void onProgressUpdated(final long position, final long totalTime) {
        if (callback != null) {
            callback.onProgressUpdated(position, totalTime);
        }
    }

    @Override
    public void onPlayerStateChanged(final boolean isAutoplay) {
        // this event is currently ignored
    }

    @Override
    public void onVideoEnded() {
        stopVideo();
    }

    @Override
    public void onPlaybackError(@NonNull final ExoPlaybackException e) {
        // Only forbidden errors are handled, and only when a callback is set; any other error is
        // ignored here.
        if (callback != null && VideoPlayerManager.isForbiddenError(e)) {
            boolean resetVideoPlayer = false;
            if (videoAsset != null) {
                // The URL is cleared in both outcomes. With the count at 0, 1 or 2 it is bumped
                // and a new start is requested; at 3 it returns to 0 and the callback is told
                // playback stopped, so the fourth forbidden error in a row ends retrying.
                videoAsset.setUrl(null);
                if (videoAsset.getVideoUrlRetryCount() >= 3) {
                    videoAsset.resetVideoUrlRetryCount();
                    resetVideoPlayer = true;
                } else {
                    videoAsset.bumpVideoUrlRetryCount();
                }
            }
            // With no asset, resetVideoPlayer stays false, so a new start request is always made.
            if (resetVideoPlayer) {
                callback.onPlaybackStopped();
            } else {
                callback.onVideoStartRequested(videoId, true);
            }
        }
    }
}
