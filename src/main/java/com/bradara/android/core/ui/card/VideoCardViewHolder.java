/*
 * Shows a video teaser card in two states. An unlocked card has a duration label, a play icon and
 * inline auto-play, and a locked card has a login button. The display methods and the bind
 * overloads all reach the five-argument bind, which loads the thumbnail and picks the locked or
 * unlocked branch. When an auto-play card view exists, its onVideoStartRequested callback fetches
 * access rights and hands the stream URL to the player. Playback callbacks then toggle the
 * spinner, equalizer and icon, count down the remaining time and fade the title. The isRecycled
 * flag and videoId make late network replies for a reused holder harmless.
 */
package com.bradara.android.core.ui.card;

import android.graphics.PorterDuff;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewPropertyAnimator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;

import com.bradara.android.core.R;
import com.bradara.android.core.base.UefaCoreConfiguration;
import com.bradara.android.core.helper.CardTitleStyleHelper;
import com.bradara.android.core.helper.LanguageHelper;
import com.bradara.android.core.helper.VideoAssetHelper;
import com.bradara.android.core.picasso.PicassoProvider;
import com.bradara.android.core.rest.liveblog.model.EditorialPost;
import com.bradara.android.core.rest.mediaaccess.MediaAccessRepository;
import com.bradara.android.core.rest.mediaaccess.model.MediaAccessRights;
import com.bradara.android.core.rest.model.ContentTeaser;
import com.bradara.android.core.rest.model.feeditem.FeedItemTeaser;
import com.bradara.android.core.rest.repository.RepositoryCallback;
import com.bradara.android.core.rest.repository.RepositoryError;
import com.bradara.android.core.ui.video.VideoPlayerActivity;
import com.bradara.android.core.ui.view.LetterSpacingButton;
import com.bradara.android.videoplayer.VideoAsset;
import com.bradara.android.videoplayer.ui.AutoPlayable;
import com.bradara.android.videoplayer.ui.VideoCardView;

import io.gresse.hugo.vumeterlibrary.VuMeterView;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class VideoCardViewHolder extends FeedItemTeaserCardViewHolder implements AutoPlayable.Callback {

    /**
     * Length of the title fade after playback starts, in milliseconds.
     */
    private static final int TITLE_FADE_DURATION_MS = 300;
    /**
     * How long the title stays fully visible after playback starts before it begins to fade, in
     * milliseconds.
     */
    private static final int TITLE_VISIBILITY_DELAY_MS = 5000;

    /**
     * Bound optionally, so it is null when the layout lacks cardView. Every use is null-checked,
     * and without it auto-play is never set up.
     */
    @BindView(R.id.cardView)
    @Nullable
    VideoCardView autoPlayCardView;

    @BindView(R.id.video_image)
    ImageView videoImage;
    @BindView(R.id.video_title_text)
    TextView videoTitle;
    @BindView(R.id.video_duration_layout)
    LinearLayout videoDurationLayout;
    @BindView(R.id.video_duration)
    TextView videoDuration;
    @BindView(R.id.login_button)
    LetterSpacingButton videoLogin;
    @BindView(R.id.video_icon)
    ImageView videoIcon;
    @BindView(R.id.equalizer)
    VuMeterView equalizer;
    @BindView(R.id.loading_spinner)
    ProgressBar loadingSpinner;

    /**
     * Set on recycle and cleared by each unlocked bind. Access-rights replies that arrive while it
     * is true are dropped.
     */
    private boolean isRecycled = false;
    /**
     * True only between onPlaybackStarted and onPlaybackStopped. It gates the countdown in
     * onProgressUpdated.
     */
    private boolean isPlaybackStarted = false;

    /**
     * Id of the teaser bound last. An access-rights reply for any other id is ignored.
     */
    @Nullable
    private String videoId;
    /**
     * Built by the unlocked path and cleared on recycle. It receives the HLS URL once access
     * rights arrive.
     */
    @Nullable
    private VideoAsset videoAsset;
    @Nullable
    private ViewPropertyAnimator titleVisibilityAnimator;

    private VideoCardViewHolder(@NonNull View itemView) {
        super(itemView);
        // Upper-cases the login label with the default locale, because toUpperCase takes no
        // argument here.
        videoLogin.setText(getContext().getString(R.string.core_lib_login_button_highlights).toUpperCase());
    }

    @NonNull
    public static VideoCardViewHolder create(@NonNull ViewGroup parent) {
        // attachToRoot is false because the RecyclerView attaches item views itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.card_video, parent, false);
        return new VideoCardViewHolder(view);
    }

    @NonNull
    public static VideoCardViewHolder create(@NonNull VideoCardView autoPlayCardView) {
        return new VideoCardViewHolder(autoPlayCardView);
    }

    @Override
    public void onViewRecycled() {
        // Marks the holder stale so pending access-rights callbacks bail out, then cancels the
        // image load and resets the icons to the idle state.
        isRecycled = true;
        videoAsset = null;

        PicassoProvider.with(getContext()).cancelRequest(videoImage);
        videoImage.setImageDrawable(null);

        videoIcon.setVisibility(View.VISIBLE);
        equalizer.setVisibility(View.GONE);
        loadingSpinner.setVisibility(View.GONE);

        // With the callback cleared, later player events are no longer routed to this holder after
        // it is reused.
        if (autoPlayCardView != null) {
            autoPlayCardView.setVideoAsset(null);
            autoPlayCardView.setCallback(null);
        }

        if (titleVisibilityAnimator != null) {
            titleVisibilityAnimator.cancel();
        }
    }

    /**
     * fill the viewHolder with the FeedItem.
     */
    @Override
    public void displayFeedItemTeaser(@NonNull FeedItemTeaser feedItemTeaser) {
        displayFeedItemTeaser(feedItemTeaser, null);
    }

    /**
     * fill the viewHolder with the FeedItem.
     */
    @Override
    public void displayFeedItemTeaser(@NonNull FeedItemTeaser feedItemTeaser, @Nullable List<FeedItemTeaser> fullVideoQueue) {
        // Assumes every teaser reaching this card is a ContentTeaser. Any other type throws
        // ClassCastException.
        ContentTeaser contentTeaser = (ContentTeaser) feedItemTeaser.getTeaser();

        // The configured videos opener decides locking from the subtype and the publication date.
        boolean isVideoUnlocked = UefaCoreConfiguration.get().getVideosOpener()
                .shouldVideoBeUnlocked(feedItemTeaser.getSubType(), contentTeaser.getPublicationDate());

        // The feed path always shows the title and passes the converted feed queue on to the
        // player.
        bind(contentTeaser, isVideoUnlocked, true, ContentTeaser.listFromFeedItemTeasers(fullVideoQueue));
    }

    /**
     * fill the viewHolder with the EditoralPost.
     */
    public void display(@NonNull EditorialPost editorialPost) {
        ContentTeaser contentTeaser = ContentTeaser.fromEditorialPost(editorialPost);

        boolean isVideoUnlocked = UefaCoreConfiguration.get().getVideosOpener()
                .shouldVideoBeUnlocked(editorialPost.getSubType(), editorialPost.getSourcePublicationDate());

        // Live blog posts hide the title on unlocked cards and pass no queue. A locked card still
        // shows its title.
        bind(contentTeaser, isVideoUnlocked, false);
    }

    public void bind(@NonNull ContentTeaser contentTeaser, boolean isVideoUnlocked) {
        bind(contentTeaser, isVideoUnlocked, true);
    }

    public void bind(@NonNull ContentTeaser contentTeaser, boolean isVideoUnlocked,
                     boolean showTitle) {
        bind(contentTeaser, isVideoUnlocked, showTitle, null);
    }

    public void bind(@NonNull ContentTeaser contentTeaser, boolean isVideoUnlocked,
                     boolean showTitle, @Nullable List<ContentTeaser> fullVideoQueue) {
        bind(contentTeaser, isVideoUnlocked, showTitle, fullVideoQueue, null);
    }

    public void bind(@NonNull final ContentTeaser contentTeaser, boolean isVideoUnlocked,
                     boolean showTitle, @Nullable final List<ContentTeaser> fullVideoQueue,
                     @Nullable String source) {
        // Stored before any asynchronous work so loadVideoData can match replies to the item
        // currently bound.
        videoId = contentTeaser.getId();

        PicassoProvider.with(videoImage.getContext())
                .load(contentTeaser.getImageUrl())
                .placeholder(R.drawable.placeholder)
                .into(videoImage);

        if (isVideoUnlocked) {
            displayUnlockedVideo(contentTeaser, showTitle, fullVideoQueue, source);
        } else {
            displayLockedVideo(contentTeaser, fullVideoQueue);
        }
    }

    private void displayUnlockedVideo(@NonNull final ContentTeaser contentTeaser,
                                      boolean showTitle, @Nullable final List<ContentTeaser> fullVideoQueue,
                                      @Nullable String source) {
        // Both flags are reset because a recycled holder reuses this instance for a new item.
        isRecycled = false;
        isPlaybackStarted = false;
        videoAsset = VideoAssetHelper.videoAssetFromContentTeaser(contentTeaser);

        if (showTitle) {
            videoTitle.setVisibility(View.VISIBLE);
            displayTitle(contentTeaser.getTitle());
        } else {
            videoTitle.setVisibility(View.GONE);
        }

        // Make sure the login button, and the video duration is properly setup
        videoDurationLayout.setVisibility(View.VISIBLE);
        videoLogin.setVisibility(View.GONE);
        videoIcon.setImageResource(R.drawable.ic_play);
        // The tag keeps the minute label so onPlaybackStopped can restore it after the countdown
        // has overwritten the text. For example, a three-minute clip shows "3", the countdown
        // shows "02:41", and stopping restores "3".
        videoDuration.setText(String.valueOf(contentTeaser.getDurationInMinutes()));
        videoDuration.setTag(videoDuration.getText());

        itemView.setOnClickListener(view -> VideoPlayerActivity.show(getBaseActivity(),
                contentTeaser.getId(), source, fullVideoQueue));

        // Registers this holder as the auto-play callback only on the unlocked path, so locked
        // cards never request playback.
        initAutoPlay(contentTeaser.getId());
    }

    private void displayLockedVideo(@NonNull final ContentTeaser contentTeaser,
                                    @Nullable final List<ContentTeaser> fullVideoQueue) {
        videoTitle.setVisibility(View.VISIBLE);

        videoDurationLayout.setVisibility(View.GONE);
        videoLogin.setVisibility(View.VISIBLE);
        videoIcon.setImageResource(R.drawable.ic_locked);

        displayTitle(contentTeaser.getTitle());

        View.OnClickListener highlightLogin = (view) ->
                UefaCoreConfiguration.get().getVideosOpener()
                        .displayHighlightsLoginView(getBaseActivity(), contentTeaser, fullVideoQueue);
        videoLogin.setOnClickListener(highlightLogin);

        // The button and the whole card share one listener, so a tap anywhere on a locked card
        // opens the login flow.
        itemView.setOnClickListener(highlightLogin);
    }

    private void displayTitle(@NonNull String title) {
        // Alpha is reset because an earlier playback may have faded the title out on this reused
        // view.
        videoTitle.setAlpha(1);
        videoTitle.setText(CardTitleStyleHelper.getCompetitionStyledText(
                UefaCoreConfiguration.get().getCurrentCompetition(), title));
        videoTitle.requestLayout();
    }

    private void initAutoPlay(String videoId) {
        if (autoPlayCardView != null) {
            autoPlayCardView.setVideoId(videoId);
            autoPlayCardView.setCallback(this);
        }

        colorLoadingSpinner();
    }

    private void loadVideoData(@NonNull String videoId, @NonNull VideoCardView autoPlayCardView) {
        MediaAccessRepository.loadAccessRights(getContext(), videoId,
                                               new RepositoryCallback<MediaAccessRights>() {
            @Override
            public void success(MediaAccessRights data) {
                // A reply for a recycled holder, or for an id other than the one bound last, is
                // stale and is ignored. This keeps the wrong video from starting on a reused card.
                if (isRecycled || !videoId.equals(VideoCardViewHolder.this.videoId)) {
                    return;
                }

                // Plays only when the rights match the asset built in bind. On a mismatch or a
                // cleared asset, the card falls back to its stopped state.
                if (videoAsset != null && data.getMediaAssetId().equals(videoAsset.getVideoId())) {
                    videoAsset.setUrl(data.getHlsStreamUrl());
                    autoPlayCardView.setVideoAsset(videoAsset);
                    autoPlayCardView.startVideo();

                } else {
                    onPlaybackStopped();
                }
            }

            @Override
            public void failure(RepositoryError error) {
                if (isRecycled || !videoId.equals(VideoCardViewHolder.this.videoId)) {
                    return;
                }

                onPlaybackStopped();
            }
        });
    }

    private String getTimeRemainingText(long remainingMilliseconds) {
        // The modulo keeps only the minute-of-hour and second-of-minute parts. For example, 161000
        // ms gives 2 and 41, shown as 02:41. Hours are dropped, so 3725000 ms shows 02:05.
        long minutes = TimeUnit.MILLISECONDS.toMinutes(remainingMilliseconds) % TimeUnit.HOURS.toMinutes(1);
        long seconds = TimeUnit.MILLISECONDS.toSeconds(remainingMilliseconds) % TimeUnit.MINUTES.toSeconds(1);

        return String.format(LanguageHelper.getLocale(), "%02d:%02d", minutes, seconds);
    }

    private void startTitleVisibilityAnimator() {
        // Waits TITLE_VISIBILITY_DELAY_MS, then fades the title to invisible. The animator is kept
        // so stop or recycle can cancel it.
        titleVisibilityAnimator = videoTitle.animate()
                .setStartDelay(TITLE_VISIBILITY_DELAY_MS)
                .setDuration(TITLE_FADE_DURATION_MS)
                .alpha(0f);

        titleVisibilityAnimator.start();
    }

    private void cancelTitleVisibilityAnimator() {
        if (titleVisibilityAnimator != null) {
            titleVisibilityAnimator.cancel();
        }
    }

    private void colorLoadingSpinner() {
        loadingSpinner.getIndeterminateDrawable().setColorFilter(
                ContextCompat.getColor(getContext(), R.color.light_white), PorterDuff.Mode.SRC_IN);
    }

    // Region: AutoPlayable.Callback

    @Override
    public void onVideoStartRequested(final String videoId, final boolean shouldStart) {
        // Access rights are fetched only when the player asks to start. The spinner replaces the
        // play icon in either case.
        if (autoPlayCardView != null && shouldStart) {
            loadVideoData(videoId, autoPlayCardView);
        }

        loadingSpinner.setVisibility(View.VISIBLE);
        videoIcon.setVisibility(View.GONE);
    }

    @Override
    public void onPlaybackStarted() {
        isPlaybackStarted = true;
        startTitleVisibilityAnimator();

        equalizer.setVisibility(View.VISIBLE);
        loadingSpinner.setVisibility(View.GONE);
    }

    @Override
    public void onPlaybackStopped() {
        isPlaybackStarted = false;
        cancelTitleVisibilityAnimator();

        // Restores full title opacity and the minute label saved in the tag, undoing the fade and
        // the countdown.
        videoTitle.setAlpha(1);
        equalizer.setVisibility(View.GONE);
        videoIcon.setVisibility(View.VISIBLE);

        videoDuration.setText((String) videoDuration.getTag());

        loadingSpinner.setVisibility(View.GONE);
    }

    @Override
    public void onProgressUpdated(long currentTime, long duration) {
        if (isPlaybackStarted) {
            // Shows the remaining time. For example, a duration of 180000 with a current time of
            // 19000 shows 02:41.
            videoDuration.setText(getTimeRemainingText(duration - currentTime));
        }
    }
}
