/*
 * Turns video player callbacks into "video_event" analytics events logged through
 * GlobalTrackerHelper, using the asset's tracking label or, failing that, its title. Progress
 * milestones at 20, 40, 60 and 80 percent are computed when the first progress update for a new
 * video id arrives, and each milestone is logged once per video under its needs-track flag. The
 * 100 percent event comes only from onVideoEnded, and only for the video that progress updates
 * last recorded in currentVideoId. All of this state sits in public mutable fields shared by the
 * callbacks, so one instance follows one video at a time.
 */
package com.bradara.android.core.helper;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bradara.android.core.helper.tracking.TrackingUtil;
import com.bradara.android.core.helper.tracking.global.GlobalTrackerHelper;
import com.bradara.android.videoplayer.VideoAsset;
import com.bradara.android.videoplayer.VideoPlayerManager;

public class VideoTrackerHelper implements VideoPlayerManager.VideoTracker {

    /**
     * Id of the video whose milestones are armed. It stays null until the first progress update
     * and is rewritten at the end of every update.
     */
    @Nullable
    public String currentVideoId = null;

    //We check when each one of the percentages was reached to track their progress
    public long video20PercentProgress;
    public long video40PercentProgress;
    public long video60PercentProgress;
    public long video80PercentProgress;

    /**
     * True means that milestone has not been logged yet for the current video. All five flags are
     * reset when a new video id shows up in onVideoProgressUpdated.
     */
    public boolean videoProgress20PercentNeedsTrack = true;
    public boolean videoProgress40PercentNeedsTrack = true;
    public boolean videoProgress60PercentNeedsTrack = true;
    public boolean videoProgress80PercentNeedsTrack = true;
    public boolean videoProgress100PercentNeedsTrack = true;

    /**
     * Each call returns a fresh instance with its own milestone state.
     */
    public static VideoTrackerHelper create() {
        return new VideoTrackerHelper();
    }

    private void track(@NonNull String action, @Nullable String label, @NonNull VideoAsset videoAsset, @Nullable Long currentPosition) {
        String videoTrackingLabel = null;
        // Converts milliseconds to whole seconds by truncating division, for example 65400 ms
        // becomes "65". A null position leaves the progress value null.
        String videoProgress = currentPosition != null ? String.valueOf(currentPosition.intValue() / 1000) : null;
        // If both the tracking label and the title are empty, videoTrackingLabel stays null and no
        // event is logged at all.
        if (!TextUtils.isEmpty(videoAsset.getTrackingLabel())) {
            videoTrackingLabel = videoAsset.getTrackingLabel();
        } else if (!TextUtils.isEmpty(videoAsset.getTitle())) {
            videoTrackingLabel = videoAsset.getTitle();
        }
        if (videoTrackingLabel != null) {
            // The callback's videoId argument goes in as the bundle label, next to the asset's own
            // id.
            GlobalTrackerHelper.logEvent(
                    "video_event",
                    TrackingUtil.buildVideoEventBundle(label, action, videoAsset.getVideoId(), videoTrackingLabel, videoProgress, videoAsset.getSubType())
            );
        }
    }

    @Override
    public void onVideoError(@Nullable String videoId, @Nullable VideoAsset video) {
        // Without an asset there is no label to build, so nothing is tracked.
        if (video == null) {
            return;
        }

        track("Error", videoId, video, null);
    }

    @Override
    public void onVideoPaused(@Nullable String videoId, @Nullable VideoAsset video, long currentPositionMs) {
        if (video == null) {
            return;
        }
        track("Pause", videoId, video, currentPositionMs);
    }

    @Override
    public void onVideoBuffering(@Nullable String videoId, @Nullable VideoAsset video, long currentPositionMs) {
        if (video == null) {
            return;
        }

        track("Buffering", videoId, video, currentPositionMs);
    }

    @Override
    public void onVideoEnded(@Nullable String videoId, @Nullable VideoAsset video, long currentPositionMs) {
        // Fires at most once per video. It needs the video to have been seen by a progress update
        // first, since otherwise currentVideoId does not match.
        if (videoProgress100PercentNeedsTrack
                && video != null
                && video.getVideoId() != null
                && video.getVideoId().equals(currentVideoId)) {
            videoProgress100PercentNeedsTrack = false;
            track("Watch to end", videoId, video, currentPositionMs);
        }
    }

    @Override
    public void onVideoStarted(@Nullable String videoId, @Nullable VideoAsset video, long currentPositionMs) {
        if (video == null) {
            return;
        }

        track("Play", videoId, video, currentPositionMs);
    }

    @Override
    public void onVideoProgressUpdated(@Nullable String videoId, @Nullable VideoAsset video, long currentPositionMs, long totalDurationMs) {
        if (video == null || video.getVideoId() == null) {
            return;
        }

        // The first update for a different id only computes thresholds and resets flags. Nothing
        // is logged on that call.
        if (!video.getVideoId().equals(currentVideoId)) {
            //We are playing another video, we check the new percentages and we reset the flags
            video20PercentProgress = totalDurationMs / 5;
            video40PercentProgress = 2 * video20PercentProgress;
            video60PercentProgress = 3 * video20PercentProgress;
            video80PercentProgress = 4 * video20PercentProgress;
            videoProgress20PercentNeedsTrack = true;
            videoProgress40PercentNeedsTrack = true;
            videoProgress60PercentNeedsTrack = true;
            videoProgress80PercentNeedsTrack = true;
            videoProgress100PercentNeedsTrack = true;
        } else {
            //Video progress 100% is tracked when the video ends
            if (videoProgress20PercentNeedsTrack && currentPositionMs >= video20PercentProgress) {
                videoProgress20PercentNeedsTrack = false;
                // Milestone events pass the total duration, not the current position, as the
                // progress value.
                track("Progress 20%", videoId, video, totalDurationMs);
            } else if (videoProgress40PercentNeedsTrack && currentPositionMs >= video40PercentProgress) {
                videoProgress40PercentNeedsTrack = false;
                track("Progress 40%", videoId, video, totalDurationMs);
            } else if (videoProgress60PercentNeedsTrack && currentPositionMs >= video60PercentProgress) {
                videoProgress60PercentNeedsTrack = false;
                track("Progress 60%", videoId, video, totalDurationMs);
            } else if (videoProgress80PercentNeedsTrack && currentPositionMs >= video80PercentProgress) {
                videoProgress80PercentNeedsTrack = false;
                track("Progress 80%", videoId, video, totalDurationMs);
            }
        }
        // Set after the threshold check, so a new video's first update arms the thresholds and
        // later updates compare against them.
        currentVideoId = video.getVideoId();
    }

}
