/*
 * Holds a list of feed video teasers and an optional title for one card. create tolerates a
 * missing list, while the constructor takes the list as given.
 */
package com.bradara.android.core.rest.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bradara.android.core.rest.model.feeditem.BaseTeaser;
import com.bradara.android.core.rest.model.feeditem.FeedItemTeaser;

import java.util.ArrayList;
import java.util.List;

/**
 * A titled playlist of video teasers, shown as one featured-videos card.
 */
public class VideoPlaylistTeaser extends BaseTeaser {

    @NonNull
    public final List<FeedItemTeaser> videoTeasers;
    @Nullable
    public final String screenTitle;

    public VideoPlaylistTeaser(@NonNull List<FeedItemTeaser> videoTeasers, @Nullable String screenTitle) {
        // The list is kept by reference, not copied, so changes the caller makes to it later show
        // up in the teaser.
        this.videoTeasers = videoTeasers;
        this.screenTitle = screenTitle;
    }

    /**
     * A null list gives an empty playlist.
     */
    @NonNull
    public static VideoPlaylistTeaser create(@Nullable List<FeedItemTeaser> videoTeasers, @Nullable String screenTitle) {
        // For example, create(null, "Highlights") gives a playlist with a new empty list and that
        // title.
        return new VideoPlaylistTeaser(videoTeasers != null ? videoTeasers : new ArrayList<>(), screenTitle);
    }

    @NonNull
    public List<FeedItemTeaser> getVideoTeasers() {
        return videoTeasers;
    }

    @Nullable
    public String getScreenTitle() {
        return screenTitle;
    }
}
