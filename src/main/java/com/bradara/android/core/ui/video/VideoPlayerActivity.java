package com.bradara.android.core.ui.video;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.bradara.android.core.R;
import com.bradara.android.core.base.UefaCoreConfiguration;
import com.bradara.android.core.helper.Competition;
import com.bradara.android.core.helper.VideoAssetHelper;
import com.bradara.android.core.helper.tracking.TrackingNamingHelper;
import com.bradara.android.core.helper.tracking.TrackingScreen;
import com.bradara.android.core.helper.tracking.global.GlobalTrackerHelper;
import com.bradara.android.core.rest.mediaaccess.MediaAccessRepository;
import com.bradara.android.core.rest.mediaaccess.model.MediaAccessRights;
import com.bradara.android.core.rest.model.ContentTeaser;
import com.bradara.android.core.rest.repository.RepositoryCallback;
import com.bradara.android.core.rest.repository.RepositoryError;
import com.bradara.android.core.ui.base.ContentFragmentContainer;
import com.bradara.android.videoplayer.VideoAsset;
import com.bradara.android.videoplayer.VideoAssetPlaylist;
import com.bradara.android.videoplayer.VideoPlayerManager;
import com.bradara.android.videoplayer.ui.ContinuousPlayerActivity;
import com.bradara.android.videoplayer.ui.ContinuousPlayerView;
import com.bradara.feature.core.quanono.compose.Theme;
import com.bradara.feature.core.quanono.compose.UefaThemeKt;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.parceler.Parcels;

/**
 * This activity should be started if a video player is to be displayed which supports playlist and
 * other extras like tracking. If you don't have any playlists or tracking to support then just use
 * {@link com.bradara.android.videoplayer.ui.ContinuousPlayerActivity}
 */
public class VideoPlayerActivity extends ContinuousPlayerActivity implements ContentFragmentContainer {
    /**
     * This one screen is used both for the player's screen name and for global screen tracking.
     */
    public static final TrackingScreen TRACKING_SCREEN = TrackingScreen.VIDEO_PLAYLIST;

    public static final int DEFAULT_RES_ID = -1;

    public static final String EXTRA_VIDEO_ID = "EXTRA_VIDEO_ID";
    public static final String EXTRA_VIDEO_TITLE = "EXTRA_VIDEO_TITLE";
    public static final String EXTRA_TRACKING_SOURCE = "EXTRA_TRACKING_SOURCE";
    public static final String EXTRA_ASSET_ARRAY = "EXTRA_ASSET_ARRAY";
    public static final String EXTRA_SCREEN_TITLE = "EXTRA_SCREEN_TITLE";
    public static final String EXTRA_SINGLE_VIDEO_MODE = "EXTRA_SINGLE_VIDEO_MODE";
    public static final String EXTRA_SKIP_ADS = "EXTRA_SKIP_ADS";

    // Livestream player stuff
    public static final String EXTRA_STREAM_URL = "EXTRA_STREAM_URL";
    public static final String EXTRA_STREAM_TRACKING_LABEL = "EXTRA_STREAM_TRACKING_LABEL";
    public static final String EXTRA_VIDEO_SUBTYPE = "EXTRA_VIDEO_SUBTYPE";

    public final CompositeDisposable compositeDisposable = new CompositeDisposable();

    public List<VideoAsset> assets;
    public boolean streamPlaying = false;
    public boolean singleVideoMode = false;
    public boolean skipAdsMode = false;
    public AlertDialog adDialog;
    @Nullable
    private String adLinkUrl;

    /**
     * Creates a new intent for the video player activity.
     *
     * @param context the open context
     * @return the intent
     */
    @NonNull
    public static Intent createIntent(@Nullable Context context) {
        return new Intent(context, VideoPlayerActivity.class);
    }

    /**
     * Creates a new intent for the video player activity with the provided videoId.
     * If the videoId is empty or null then no intent will be returned.
     * The context can be null, but in that case no intent will be created,
     * since the videoplayer cannot be started without a context anyway.
     *
     * @param context the open context
     * @param videoId the id of the video which should be opened initially
     *                (can not be null, an empty or null videoId leads to no intent)
     * @param videoTitle an optional video title
     * @param trackingSourceResId resId of the local String containing the name of the container
     *                            which used the video player activity
     * @param screenTitle an optional screen title
     * @param contentTeasers optional array of teasers which should be used in the playlist; if null
     *                       no playlist will be created
     * @return the intent, if any instantiated (can be null!)
     */
    @Nullable
    public static Intent createIntent(@Nullable Context context, @NonNull final String videoId,
                                      @Nullable final String videoTitle, @StringRes int trackingSourceResId,
                                      @Nullable final String screenTitle,
                                      @Nullable final List<ContentTeaser> contentTeasers) {
        // Teasers are converted when the intent is built, so lock states reflect the configuration
        // at that moment.
        return createIntent(context, videoId, videoTitle, trackingSourceResId, screenTitle,
                getVideoAssetsFromTeasers(contentTeasers), false, false);
    }

    /**
     * Creates a new intent for the video player activity with the provided videoId.
     * If the videoId is empty or null then no intent will be returned.
     * The context can be null, but in that case no intent will be created,
     * since the videoplayer cannot be started without a context anyway.
     *
     * @param context the open context
     * @param videoId the id of the video which should be opened initially
     *                (can not be null, an empty or null videoId leads to no intent)
     * @param videoTitle an optional video title
     * @param trackingSourceResId resId of the local String containing the name of the container
     *                            which used the video player activity
     * @param screenTitle an optional screen title
     * @param videoAssetArray optional array of video assets (dataStructure of a videoPlayerLibrary's video)
     *                        which should be used in the playlist; if null
     *                        no playlist will be created
     * @param singleVideoMode starts playing the video specified by videoId,
     *                        irrespective of whether there is a playlist of videos provided
     * @param skipAds whether ads should be skipped
     * @return the intent, if any instantiated (can be null!)
     */
    @Nullable
    public static Intent createIntent(@Nullable Context context, @NonNull final String videoId,
                                      @Nullable final String videoTitle, @StringRes int trackingSourceResId,
                                      @Nullable final String screenTitle,
                                      @Nullable final List<VideoAsset> videoAssetArray, boolean singleVideoMode, boolean skipAds) {
        // A null context or an empty videoId yields no intent, and every show() overload then
        // silently does nothing. A non-null result therefore always means the context was
        // non-null.
        if (context == null || TextUtils.isEmpty(videoId)) {
            return null;
        }

        Intent myIntent = VideoPlayerActivity.createIntent(context);
        myIntent.putExtra(EXTRA_VIDEO_ID, videoId);

        if (!TextUtils.isEmpty(videoTitle)) {
            myIntent.putExtra(EXTRA_VIDEO_TITLE, videoTitle);
        }

        // DEFAULT_RES_ID (-1) means no tracking source. Any other value is resolved through
        // context.getString, so it must be a real string resource id.
        if (trackingSourceResId != DEFAULT_RES_ID) {
            myIntent.putExtra(EXTRA_TRACKING_SOURCE, context.getString(trackingSourceResId));
        }

        if (screenTitle != null) {
            myIntent.putExtra(EXTRA_SCREEN_TITLE, screenTitle);
        }

        if (videoAssetArray != null && !videoAssetArray.isEmpty()) {
            // An empty list is treated like null, so no playlist extra is written. The list is
            // copied into a new ArrayList before wrapping, so later changes to the caller's list
            // do not reach the intent.
            myIntent.putExtra(EXTRA_ASSET_ARRAY, Parcels.wrap(new ArrayList<>(videoAssetArray)));
        }

        myIntent.putExtra(EXTRA_SINGLE_VIDEO_MODE, singleVideoMode);

        myIntent.putExtra(EXTRA_SKIP_ADS, skipAds);

        return myIntent;
    }

    /**
     * Creates a new intent for the video player activity to play a stream.
     *
     * @param context the open context
     * @param videoAsset the {@link VideoAsset} with stream data
     * @return the intent, if any instantiated (can be null!)
     */
    @Nullable
    public static Intent createStreamIntent(@Nullable final Context context,
                                            @Nullable final VideoAsset videoAsset) {
        Intent intent = null;

        // A stream intent is only built when the asset carries a URL. It never sets
        // EXTRA_VIDEO_ID, so loadVideoData takes the stream branch for it.
        if (context != null && videoAsset != null && !TextUtils.isEmpty(videoAsset.getUrl())) {
            intent = new Intent(context, VideoPlayerActivity.class);
            intent.putExtra(EXTRA_STREAM_URL, videoAsset.getUrl());
            intent.putExtra(EXTRA_VIDEO_TITLE, videoAsset.getTitle());
            intent.putExtra(EXTRA_STREAM_TRACKING_LABEL, videoAsset.getTrackingLabel());
            intent.putExtra(EXTRA_VIDEO_SUBTYPE, videoAsset.getSubType());
        }

        return intent;
    }

    /**
     * Shows the Video player activity with the provided videoId.
     *
     * @param context the open context
     * @param videoId the id of the video which should be opened initially
     *                (can not be null, an empty or null videoId leads to no intent)
     */
    public static void show(@Nullable final Context context,
                            @NonNull final String videoId) {
        // Not single-video mode, no title, no tracking source, and ads are not skipped.
        show(context, videoId, false);
    }

    /**
     * Shows the Video player activity with the provided videoId.
     *
     * @param context the open context
     * @param videoId the id of the video which should be opened initially
     *                (can not be null, an empty or null videoId leads to no intent)
     * @param videoTitle an optional video title
     */
    public static void show(@Nullable final Context context,
                            @NonNull final String videoId,
                            @Nullable final String videoTitle) {
        show(context, videoId, videoTitle, false);
    }

    /**
     * Shows the Video player activity with the provided videoId.
     *
     * @param context the open context
     * @param videoId the id of the video which should be opened initially
     *                (can not be null, an empty or null videoId leads to no intent)
     * @param videoTitle an optional video title
     * @param skipAds whether ads should be skipped
     */
    public static void show(@Nullable final Context context,
                            @NonNull final String videoId,
                            @Nullable final String videoTitle,
                            boolean skipAds) {
        show(context, videoId, videoTitle, DEFAULT_RES_ID, null, null, false, skipAds);
    }

    /**
     * Shows the Video player activity with the provided videoId.
     *
     * @param context the open context
     * @param videoId the id of the video which should be opened initially
     *                (can not be null, an empty or null videoId leads to no intent)
     * @param trackingSourceResId resId of the local String containing the name of the container
     *                            which used the video player activity
     */
    public static void show(@Nullable final Context context,
                            @NonNull final String videoId,
                            @StringRes int trackingSourceResId) {
        show(context, videoId, null, trackingSourceResId, null, null, false, false);
    }

    /**
     * Shows the Video player activity with the provided videoId.
     *
     * @param context the open context
     * @param videoId the id of the video which should be opened initially
     *                (can not be null, an empty or null videoId leads to no intent)
     * @param screenTitle an optional screen title
     * @param contentTeasers optional array of teasers which should be used in the playlist; if null
     *                       no playlist will be created
     */
    public static void show(@Nullable Context context, @NonNull String videoId,
                            @Nullable String screenTitle, @Nullable List<ContentTeaser> contentTeasers) {
        show(context, videoId, null, DEFAULT_RES_ID, screenTitle, getVideoAssetsFromTeasers(contentTeasers), false, false);
    }

    /**
     * Shows the Video player activity with the provided videoId.
     *
     * @param context the open context
     * @param videoId the id of the video which should be opened initially
     *                (can not be null, an empty or null videoId leads to no intent)
     * @param videoAssets optional array of video assets (dataStructure of a videoPlayerLibrary's video)
     *                        which should be used in the playlist; if null
     *                        no playlist will be created
     * @param skipAds whether ads should be skipped
     */
    public static void show(@Nullable Context context, @NonNull String videoId,
                            @Nullable List<VideoAsset> videoAssets, Boolean skipAds) {
        // skipAds is unboxed for the call below, so it must not be null.
        show(context, videoId, null, DEFAULT_RES_ID, null, videoAssets, false, skipAds);
    }

    /**
     * Shows the Video player activity with the provided videoId.
     *
     * @param context the open context
     * @param videoId the id of the video which should be opened initially
     *                (can not be null, an empty or null videoId leads to no intent)
     * @param singleVideoMode starts playing the video specified by videoId,
     *                        irrespective of whether there is a playlist of videos provided
     */
    public static void show(@Nullable Context context, @NonNull String videoId,
                            boolean singleVideoMode) {
        show(context, videoId, null, DEFAULT_RES_ID, null, null, singleVideoMode, false);
    }

    /**
     * Shows the Video player activity with the provided videoId.
     *
     * @param context the open context
     * @param videoId the id of the video which should be opened initially
     *                    (can not be null, an empty or null videoId leads to no intent)
     * @param videoTitle an optional video title
     * @param trackingSourceResId resId of the local String containing the name of the container
     *                            which used the video player activity
     * @param screenTitle an optional screen title
     * @param videoAssetArray optional array of video assets (dataStructure of a videoPlayerLibrary's video)
     *                           which should be used in the playlist; if null
     *                           no playlist will be created
     * @param singleVideoMode starts playing the video specified by videoId,
     *                        irrespective of whether there is a playlist of videos provided
     * @param skipAds whether ads should be skipped
     */
    public static void show(@Nullable Context context, @NonNull String videoId,
                            @Nullable String videoTitle, @StringRes int trackingSourceResId,
                            @Nullable String screenTitle, @Nullable List<VideoAsset> videoAssetArray,
                            boolean singleVideoMode, boolean skipAds) {
        Intent intent = createIntent(context, videoId, videoTitle, trackingSourceResId, screenTitle,
                videoAssetArray, singleVideoMode, skipAds);

        if (intent != null) {
            // The context cannot be null here, because createIntent only returns an intent when
            // the context is non-null.
            context.startActivity(intent);
        }
    }

    public static boolean shouldContentTeaserBeUnlocked(@Nullable String subType, @Nullable Date publicationDate) {
        return UefaCoreConfiguration.get().getVideosOpener().shouldVideoBeUnlocked(subType, publicationDate);
    }

    @NonNull
    public static VideoAsset getVideoAssetFromTeaser(@NonNull ContentTeaser teaser) {
        // An asset is locked exactly when the configured video opener does not unlock its subtype
        // and publication date.
        VideoAsset videoAsset = VideoAssetHelper.videoAssetFromContentTeaser(teaser);
        videoAsset.setLocked(!shouldContentTeaserBeUnlocked(videoAsset.getSubType(), videoAsset.getPublicationDate()));
        return videoAsset;
    }

    @NonNull
    private VideoAssetPlaylist getVideoAssetPlayList(@NonNull VideoAsset videoAsset) {
        // Reuses the player manager's current playlist if it already contains this item, so
        // reopening a playing video keeps its playlist. Otherwise a one-item playlist is created.
        // Either way the result is also stored in the playlist field.
        if ((playlist = playerManager.getCurrentlyPlayingPlaylistForItem(videoAsset)) == null) {
            playlist = new VideoAssetPlaylist(videoAsset);
        }
        return playlist;
    }

    @NonNull
    public static List<VideoAsset> getVideoAssetsFromTeasers(@Nullable List<ContentTeaser> teasers) {
        List<VideoAsset> extractedVideoAssets = new ArrayList<>();

        // Null teasers give an empty list, which createIntent treats as no playlist.
        if (teasers != null) {
            for (final ContentTeaser teaser : teasers) {
                extractedVideoAssets.add(getVideoAssetFromTeaser(teaser));
            }
        }

        return extractedVideoAssets;
    }

    private void loadVideoData() {
        Intent intent = getIntent();

        String videoTitle = intent.getStringExtra(EXTRA_VIDEO_TITLE);

        String videoId = intent.getStringExtra(EXTRA_VIDEO_ID);

        String streamUrl = intent.getStringExtra(EXTRA_STREAM_URL);
        String trackingLabel = intent.getStringExtra(EXTRA_STREAM_TRACKING_LABEL);
        String subType = intent.getStringExtra(EXTRA_VIDEO_SUBTYPE);

        assets = Parcels.unwrap(intent.getParcelableExtra(EXTRA_ASSET_ARRAY));
        customTitle = intent.getStringExtra(EXTRA_SCREEN_TITLE);

        singleVideoMode = intent.getBooleanExtra(EXTRA_SINGLE_VIDEO_MODE, false);
        skipAdsMode = intent.getBooleanExtra(EXTRA_SKIP_ADS, false);

        // A videoId takes precedence over a stream URL when both extras are present. If neither is
        // present, nothing is loaded.
        if (!TextUtils.isEmpty(videoId)) {
            if (assets == null || assets.isEmpty()) {
                // we have just a videoId and not a playlist ==> try to load the playlist
                // after the current videoData
                playlist = getVideoAssetPlayList(VideoAsset.create(videoId));
                // Without a playlist extra, only the current item is resolved: access rights
                // first, then metadata. The metadata step may then fetch a playlist by subtype.
                loadVideoData(playlist.getCurrentItem());
            } else {
                // we have to search for asset with the selected id
                VideoAsset selectedAsset = null;

                // The first asset whose id matches wins. selectedAsset is taken from assets, so
                // indexOf below cannot return -1.
                for (VideoAsset assetFromList : assets) {
                    if (videoId.equals(assetFromList.getVideoId())) {
                        selectedAsset = assetFromList;
                        break;
                    }
                }

                // if we can't find the asset then we start with index 0
                if (selectedAsset == null) {
                    // An id that is absent from the supplied assets still plays, starting at the
                    // first asset. Example: id "x" with assets [a, b] starts at a.
                    playlist = new VideoAssetPlaylist(assets, 0);
                } else {
                    playlist = new VideoAssetPlaylist(assets, assets.indexOf(selectedAsset));
                }

                setPlaylist(playlist, skipAdsMode);
            }
        } else if (!TextUtils.isEmpty(streamUrl)) {
            // Marks the session as a stream. The error dialogs then show stream messages, and
            // cancelling the playback error dialog finishes the activity.
            streamPlaying = true;

            // we have a stream URL to play
            VideoAsset liveStreamAsset = VideoAsset.forLiveStream(streamUrl, videoTitle, trackingLabel, subType);
            playlist = new VideoAssetPlaylist(liveStreamAsset);
            setPlaylist(playlist, skipAdsMode);
        }
    }

    /**
     * Recomputes the lock state of every playlist item. Returns true only if at least one item
     * went from locked to unlocked, and refreshes the player view in that case.
     */
    private boolean refreshPlaylistIfNeeded() {
        boolean hasPlaylistChangedMeanwhile = false;

        if (playlist != null && playlist.hasPlaylist()) {
            for (VideoAsset videoAsset : playlist) {
                // Items without a videoId or subtype keep whatever lock state they already had.
                if (videoAsset.getVideoId() != null && videoAsset.getSubType() != null) {
                    boolean oldIsLockedState = videoAsset.isLocked();
                    videoAsset.setLocked(!shouldContentTeaserBeUnlocked(videoAsset.getSubType(), videoAsset.getPublicationDate()));
                    // Only an unlock counts as a change. An item that becomes locked is updated
                    // but does not trigger a refresh.
                    if (oldIsLockedState != videoAsset.isLocked() && !videoAsset.isLocked()) {
                        hasPlaylistChangedMeanwhile = true;
                    }
                }
            }
        }

        if (hasPlaylistChangedMeanwhile) {
            requireBinding().playerView.refresh();
        }

        return hasPlaylistChangedMeanwhile;
    }

    private void setVideoTrackerScreenName() {
        String currentScreenName = TrackingNamingHelper.getPageNameForScreen(this, TRACKING_SCREEN);
        VideoPlayerManager.getInstance().setCurrentScreen(currentScreenName);
    }

    @Override
    public void addContentFragment(@NonNull Fragment fragment) {
        // By default the fragment goes on the back stack with an open transition.
        addContentFragment(fragment, true, true);
    }

    @Override
    public void addContentFragment(@NonNull Fragment fragment, boolean addToBackStack) {
        addContentFragment(fragment, addToBackStack, true);
    }

    @Override
    public void addContentFragment(@NonNull Fragment fragment, boolean addToBackStack, boolean enableTransition) {
        // No transaction is started once the activity is finishing.
        if (!isFinishing()) {
            FragmentTransaction fragmentAdd = getSupportFragmentManager().beginTransaction();

            if (enableTransition) {
                fragmentAdd.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
            }
            if (addToBackStack) {
                fragmentAdd.addToBackStack(null);
            }

            // The fragment is tagged with its simple class name, so two fragments of the same
            // class share one tag.
            fragmentAdd.replace(com.bradara.android.videoplayer.R.id.content_fragment_container, fragment,
                    fragment.getClass().getSimpleName());
            fragmentAdd.commit();
        }
    }

    @Override
    protected void loadAsset(@NonNull VideoAsset videoAsset, @Nullable String customTitle) {
        loadVideoData(videoAsset);
    }

    @Override
    protected void showTitle(@NonNull String newTitle) {
        setTitle(newTitle);
    }

    @Override
    protected void closePlayer() {
        finish();
    }

    @Override
    public void onPlaybackFinished() {
        showPlaybackErrorDialog();
    }

    @NonNull
    @Override
    protected Theme getPlayerTheme() {
        return UefaThemeKt.getDefaultTheme();
    }

    public void loadVideoData(@NonNull final VideoAsset videoAsset) {
        loadVideoUrl(videoAsset);
    }

    public void loadVideoUrl(@NonNull final VideoAsset videoAsset) {
        if (!TextUtils.isEmpty(videoAsset.getVideoId())) {
            // Access rights must load before the metadata, because success stores their HLS URL on
            // the asset. An empty videoId makes this a no-op.
            Disposable disposable = MediaAccessRepository.loadAccessRights(this, videoAsset.getVideoId(), new RepositoryCallback<MediaAccessRights>() {
                @Override
                public void failure(@NonNull RepositoryError repositoryError) {
                    // Callbacks can arrive after the user has left, so nothing is shown once the
                    // activity is finishing.
                    if (!isFinishing()) {
                        ArrayList<VideoAsset> playlist = requireBinding().playerView.hasPlaylist() ? requireBinding().playerView.getPlaylist() : null;

                        // With a single video (or single-video mode) there is nothing else to
                        // play, so the loading error dialog closes the activity. With several
                        // videos, the playback error dialog offers a retry instead.
                        if (singleVideoMode || playlist == null || playlist.size() == 1) {
                            showLoadingErrorDialog();
                        } else {
                            // several videos in the playlist ====> offer a retry
                            showPlaybackErrorDialog();
                        }
                    }
                }

                @Override
                public void success(MediaAccessRights mediaAccessRights) {
                    if (!isFinishing()) {
                        videoAsset.setUrl(mediaAccessRights.getHlsStreamUrl());
                        loadVideoMetaData(videoAsset);
                    }
                }
            });
            compositeDisposable.add(disposable);
        }
    }

    public void loadVideoMetaData(final @NonNull VideoAsset videoAsset) {
        if (!TextUtils.isEmpty(videoAsset.getVideoId())) {
            // Metadata is loaded with the application context, so the request does not hold this
            // activity's context.
            Disposable disposable = UefaCoreConfiguration.get().getVideoDataProvider().loadVideo(getApplicationContext(), videoAsset.getVideoId(), new RepositoryCallback<VideoAsset>() {
                @Override
                public void failure(@NonNull RepositoryError repositoryError) {
                    if (!isFinishing()) {
                        ArrayList<VideoAsset> playlist = requireBinding().playerView.hasPlaylist() ? requireBinding().playerView.getPlaylist() : null;

                        if (singleVideoMode || playlist == null || playlist.size() == 1) {
                            showLoadingErrorDialog();
                        } else {
                            // several videos in the playlist ====> offer a retry
                            showPlaybackErrorDialog();
                        }
                    }
                }

                @Override
                public void success(VideoAsset videoAssetFromBackend) {
                    if (!isFinishing()) {
                        updateVideoAsset(videoAsset, videoAssetFromBackend);

                        // no playlist yet ====> load the videos with the same subtype
                        if (!singleVideoMode && playlist != null && !playlist.hasPlaylist() && videoAsset.getSubType() != null) {

                            loadPlaylist(videoAsset, videoAsset.getSubType());
                        } else {
                            // otherwise play the selected asset directly
                            playAsset(videoAsset, skipAdsMode);
                        }
                    }
                }
            });
            compositeDisposable.add(disposable);
        }
    }

    /**
     * Copies the fetched data into the existing asset instance, then recomputes its lock. The
     * subtype or publication date may have changed, and so may the lock.
     */
    public static void updateVideoAsset(@NonNull VideoAsset oldVideoAsset, @NonNull VideoAsset newVideoAsset) {
        oldVideoAsset.updateFrom(newVideoAsset);
        oldVideoAsset.setLocked(!shouldContentTeaserBeUnlocked(oldVideoAsset.getSubType(), oldVideoAsset.getPublicationDate()));
    }

    /**
     * Builds a playlist of videos with the same subtype in the current competition. With no
     * competition, or if the request fails, only the given asset is played.
     */
    private void loadPlaylist(@NonNull final VideoAsset positionalVideoAsset, @NonNull String videoSubType) {
        Competition currentCompetition = UefaCoreConfiguration.get().getCurrentCompetition();

        if (currentCompetition != null) {
            Disposable disposable = UefaCoreConfiguration.get().getVideoDataProvider().loadVideosWithSubtypeForCompetition(getApplicationContext(), currentCompetition.getCompetitionId(), videoSubType, new RepositoryCallback<List<VideoAsset>>() {
                @Override
                public void failure(@NonNull RepositoryError repositoryError) {
                    if (!isFinishing()) {
                        playAsset(positionalVideoAsset, skipAdsMode);
                    }
                }

                @Override
                public void success(List<VideoAsset> videoAssets) {
                    if (!isFinishing()) {
                        updatePlaylistWithVideoAssets(videoAssets, positionalVideoAsset);
                        // Runs even when the fetched list was empty, in which case the existing
                        // playlist is loaded unchanged.
                        setPlaylist(playlist, skipAdsMode);
                    }
                }
            });
            compositeDisposable.add(disposable);
        } else {
            if (!isFinishing()) {
                playAsset(positionalVideoAsset, skipAdsMode);
            }
        }
    }

    private void updatePlaylistWithVideoAssets(@NonNull List<VideoAsset> freshVideoAssetList, @NonNull VideoAsset positionalVideoAsset) {
        // An empty result leaves both the playlist and assets untouched.
        if (!freshVideoAssetList.isEmpty()) {
            if (playlist != null) {
                playlist.clear();
            }

            assets = new ArrayList<>();

            // we have existing playlist items to play ====> set the assets to the newly loaded ones
            boolean currentVideoAssetFound = false;

            for (VideoAsset videoAsset : freshVideoAssetList) {
                // Lock state is recomputed for each fetched asset, the same way as for teasers.
                videoAsset.setLocked(!shouldContentTeaserBeUnlocked(videoAsset.getSubType(), videoAsset.getPublicationDate()));
                // Ids are compared ignoring case here, unlike the exact match used when an asset
                // list comes from the intent.
                if (videoAsset.getVideoId() != null && videoAsset.getVideoId().equalsIgnoreCase(positionalVideoAsset.getVideoId())) {
                    // we have an asset with the same id in the list ====> use the fetched data to overwrite the asset in the list
                    updateVideoAsset(positionalVideoAsset, videoAsset);
                    currentVideoAssetFound = true;

                }
                assets.add(videoAsset);
                playlist.add(videoAsset);
            }

            // If the current video is not part of the fetched list, it is inserted first. Example:
            // fetched [b, c] with current a gives [a, b, c].
            if (!currentVideoAssetFound) {
                // add the positionalVideoAsset as first playlist item
                playlist.add(0, positionalVideoAsset);
            } else {
                // When the current video is in the list, its entry is swapped for the updated
                // positional instance.
                playlist.updateAsset(positionalVideoAsset);
            }

            // Playback continues at the video that was opened, not at the start of the fetched
            // list.
            playlist.setCurrentItem(positionalVideoAsset);
        }
    }

    @Override
    public void onBackPressed() {
        // The mini player is shown after leaving only if something is still playing.
        playerManager.setMiniPlayerDisplayed(playerManager.isPlaying());
        requireBinding().toolbar.setVisibility(View.GONE);
        super.onBackPressed();
    }

    @Override
    public void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Window window = getWindow();
        // Keeps the screen on while this activity's window is visible.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        // Set before any video is loaded and again on every resume, so tracking uses this screen's
        // name.
        setVideoTrackerScreenName();

        // Without an initialised player nothing can play. The loading error dialog closes the
        // activity on OK or cancel.
        if (playerManager.isVideoPlayerInitialised()) {
            loadVideoData();
        } else {
            showLoadingErrorDialog();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Ad positions are reset and pending requests cancelled when the activity is destroyed.
        playerManager.resetAdsPosition();
        compositeDisposable.clear();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == android.R.id.home) {
            onBackPressed();

            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onResume() {
        super.onResume();

        setVideoTrackerScreenName();
        GlobalTrackerHelper.trackScreen(this, TRACKING_SCREEN, UefaCoreConfiguration.get().getCurrentCompetition());
        // A refreshed playlist hides the toolbar, the same way back navigation does.
        if (refreshPlaylistIfNeeded()) {
            requireBinding().toolbar.setVisibility(View.GONE);
        }
    }

    @Override
    public void onVideoClicked(@NonNull View videoView) {
        super.onVideoClicked(videoView);

        if (requireBinding().playerView != null && requireBinding().playerView.hasPlaylist()) {
            VideoAsset currentVideoAsset = requireBinding().playerView.getPlaylist().getCurrentItem();
            // Locked items with an id open the login view after the default click handling has
            // run.
            if (currentVideoAsset.isLocked() && !TextUtils.isEmpty(currentVideoAsset.getVideoId())) {
                UefaCoreConfiguration.get().getVideosOpener().displayHighlightsLoginView(this, currentVideoAsset.getVideoId(), currentVideoAsset.getTitle());
            }
        }
    }

    public void onAdLinkClicked(@Nullable final String url) {
        if (!TextUtils.isEmpty(url)) {
            adLinkUrl = url;
            // Playback is paused while the ad dialog is open. Cancel and dismissing the dialog
            // both resume it.
            playerManager.pausePlayback(true);
            showAdDialog();
        }
    }

    /**
     * Opens the clicked ad's page in the browser.
     */
    private void openAdLink() {
        if (!TextUtils.isEmpty(adLinkUrl)) {
            startActivity(new Intent(Intent.ACTION_VIEW, android.net.Uri.parse(adLinkUrl)));
        }
    }

    private void showAdDialog() {
        // The dialog is built once and reused. The isShowing check keeps repeated ad clicks from
        // stacking dialogs.
        if (adDialog == null) {
            adDialog = new AlertDialog.Builder(this, R.style.AppCompatAlertDialogStyle)
                    .setTitle(getString(R.string.core_lib_videoplayer_advertising_dialog_title))
                    .setMessage(getString(R.string.core_lib_videoplayer_advertising_dialog_text))
                    .setPositiveButton(getString(R.string.core_lib_ok), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            openAdLink();
                        }
                    })
                    .setNegativeButton(getString(R.string.core_lib_cancel), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            playerManager.resumePlayback();
                        }
                    }).setCancelable(true)
                    .setOnCancelListener(new DialogInterface.OnCancelListener() {
                        @Override
                        public void onCancel(DialogInterface dialog) {
                            playerManager.resumePlayback();
                        }
                    })
                    .create();
        }

        if (!adDialog.isShowing()) {
            adDialog.show();
        }
    }

    private void showLoadingErrorDialog() {
        String message = streamPlaying ? getString(R.string.core_lib_videoplayer_loading_stream_failed) : getString(R.string.core_lib_videoplayer_loading_video_failed);
        // Each call builds a new dialog. Both OK and cancel finish the activity.
        AlertDialog errorDialog = new AlertDialog.Builder(this, R.style.AppCompatAlertDialogStyle)
                .setMessage(message)
                .setPositiveButton(getString(R.string.core_lib_ok), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        finish();
                    }
                })
                .setCancelable(true)
                .setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {
                        dialog.dismiss();
                        finish();
                    }
                })
                .create();
        errorDialog.show();
    }

    public void showPlaybackErrorDialog() {
        String message = streamPlaying ? getString(R.string.core_lib_videoplayer_playing_stream_failed) : getString(R.string.core_lib_videoplayer_playing_video_failed);
        AlertDialog errorDialog = new AlertDialog.Builder(this, R.style.AppCompatAlertDialogStyle)
                .setMessage(message)
                .setNegativeButton(R.string.core_lib_cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (dialog != null) {
                            dialog.dismiss();
                        }

                        // Cancelling keeps a non-stream activity open, so the user can pick
                        // another playlist item.
                        if (streamPlaying) {
                            finish();
                        }
                    }
                })
                .setPositiveButton(R.string.core_lib_retry, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (dialog != null) {
                            dialog.dismiss();
                        }

                        // A stream retry re-reads the intent and rebuilds the live asset. A video
                        // retry reloads the current playlist.
                        if (streamPlaying) {
                            loadVideoData();
                        } else {
                            setPlaylist(playlist, skipAdsMode);
                        }
                    }
                })
                .setCancelable(true)
                .setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {
                        if (dialog != null) {
                            dialog.dismiss();
                        }

                        if (streamPlaying) {
                            finish();
                        }
                    }
                })
                .create();
        errorDialog.show();
    }
}
