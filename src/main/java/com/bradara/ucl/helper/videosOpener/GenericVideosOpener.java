package com.bradara.ucl.helper.videosOpener;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bradara.android.core.helper.ContextHelper;
import com.bradara.android.core.helper.DateTimeHelper;
import com.bradara.android.core.helper.VideosOpener;
import com.bradara.android.core.rest.model.ContentTeaser;
import com.bradara.android.core.ui.base.BaseActivity;
import com.bradara.android.core.ui.base.ContentFragmentContainer;
import com.bradara.android.core.ui.video.VideoPlayerActivity;
import com.bradara.ucl.R;
import com.bradara.ucl.helper.idp.IdpHelper;
import com.bradara.ucl.ui.highlights.HighlightsLoginFragmentBuilder;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Decides whether a video plays directly or first shows the highlights login screen. It also
 * builds that login screen, with or without a carousel.
 */
public class GenericVideosOpener implements VideosOpener {

    /**
     * offers way how to display Highlights carousel view
     *
     * @param contentFragmentContainer parent view with holding of red bar option
     * @param contentTeaser            to start with
     * @param highlightsVideos         the list of highlights videos to carousel
     */
    @Override
    public void displayHighlightsLoginView(@Nullable ContentFragmentContainer contentFragmentContainer,
                                           @NonNull ContentTeaser contentTeaser,
                                           @Nullable List<ContentTeaser> highlightsVideos) {
        // Create highlights carousel in case we have additional highlight videos
        if (highlightsVideos != null && !highlightsVideos.isEmpty()) {
            // With a non-empty list but no container, nothing is shown. There is no fallback to
            // the single-video path.
            if (contentFragmentContainer != null) {
                // The list is copied into a new ArrayList, so later changes to the caller's list
                // don't reach the fragment.
                contentFragmentContainer.addContentFragment(new HighlightsLoginFragmentBuilder()
                        .contentTeaser(contentTeaser)
                        .additionalHighlightsVideos(new ArrayList<>(highlightsVideos))
                        .hasBottomNavigation(false)
                        .build());
            }
        } else {
            // A null or empty list falls back to the single-video login view, built from the
            // teaser's id and title.
            displayHighlightsLoginView(contentFragmentContainer, contentTeaser.getId(), contentTeaser.getTitle());
        }
    }

    /**
     * open Highlights login view
     *
     * @param contentFragmentContainer parent view with holding of red bar option
     * @param videoId                  to start with
     * @param videoTitle               of the video to be displayed
     */
    @Override
    public void displayHighlightsLoginView(@Nullable final ContentFragmentContainer contentFragmentContainer,
                                           @NonNull String videoId,
                                           @Nullable String videoTitle) {
        // Without a container this call does nothing.
        if (contentFragmentContainer != null) {
            HighlightsLoginFragmentBuilder builder = new HighlightsLoginFragmentBuilder()
                    .videoId(videoId)
                    .hasBottomNavigation(false);

            // Null and empty titles are both left unset on the builder.
            if (!TextUtils.isEmpty(videoTitle)) {
                builder.videoTitle(videoTitle);
            }

            contentFragmentContainer.addContentFragment(builder.build());
        }
    }

    /**
     * open Video or Highlights view
     *
     * @param context                    of the item in lists
     * @param contentTeaser              to start with
     * @param additionalHighlightsVideos the list only for highlights videos
     */
    @Override
    public void openVideoOrHighlights(@Nullable Context context,
                                      @Nullable ContentTeaser contentTeaser,
                                      @Nullable List<ContentTeaser> additionalHighlightsVideos) {
        // A null context or teaser makes this a no-op.
        if (context != null && contentTeaser != null) {
            final BaseActivity baseActivity = ContextHelper.getBaseActivity(context);
            // Non-highlights are always unlocked. Highlights are unlocked when the user is logged
            // in, or when published less than 86,400,000 ms ago (24 × 60 × 60 × 1000). Otherwise
            // the login fragment is added.
            final boolean shouldProvideContent = shouldVideoBeUnlocked(contentTeaser.getSubType(), contentTeaser.getPublicationDate());

            if (shouldProvideContent) {
                VideoPlayerActivity.show(baseActivity, contentTeaser.getId(), context.getString(R.string.all_stories_tab_highlights), additionalHighlightsVideos);
            } else if (baseActivity != null) {
                baseActivity.addContentFragment(new HighlightsLoginFragmentBuilder()
                        .contentTeaser(contentTeaser)
                        .hasBottomNavigation(false)
                        .build());
            }
        }
    }

    /**
     * Checks if video should be unlocked
     *
     * @param videoSubType    sub type of video
     * @param publicationDate publication date of video
     * @return whether video should be unlocked
     */
    @Override
    public boolean shouldVideoBeUnlocked(@Nullable String videoSubType, @Nullable Date publicationDate) {
        // non-highlights always "unlocked", user is logged in or highlight was published in last 24 hours
        return !isHighlightsVideo(videoSubType) || IdpHelper.isUserLoggedIn() || DateTimeHelper.isTimeIntervalLessThan(publicationDate, 86400000L);
    }

    /**
     * Checks if video is a highlights video
     *
     * @param videoSubType sub type of video
     * @return whether video is a highlights video
     */
    public static boolean isHighlightsVideo(@Nullable String videoSubType) {
        // Exact, case-sensitive match on two subtypes. A null subtype is not a highlights video,
        // so shouldVideoBeUnlocked treats it as unlocked.
        return "FREE_HIGHLIGHTS_INT".equals(videoSubType) ||
                "Highlights".equals(videoSubType);
    }
}
