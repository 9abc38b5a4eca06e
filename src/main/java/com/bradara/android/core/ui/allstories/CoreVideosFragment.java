/*
 * Shows a refreshable, auto-playing list of video teasers for the current competition. Sponsor
 * data is always looked up for CoreContent.Type.VIDEOS in onViewCreated, before the first load.
 * loadData fetches the videos. If the featured-list title string is non-empty, it chains a second
 * request whose results are prepended as one playlist module, and the first of those videos are
 * removed from the main list. Both paths finish in onItemLoadingCompleted, which adds the
 * presented-by row and fills the adapter. The lifecycle callbacks pause, resume and release the
 * adapter and toggle auto-play.
 */
package com.bradara.android.core.ui.allstories;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.hannesdorfmann.fragmentargs.annotation.FragmentWithArgs;
import com.bradara.android.core.R;
import com.bradara.android.core.base.UefaCoreConfiguration;
import com.bradara.android.core.component.data.sponsor.BannerConfigDataModel;
import com.bradara.android.core.component.data.sponsor.SponsorConfigDataModel;
import com.bradara.android.core.helper.Competition;
import com.bradara.android.core.helper.RequestHelper;
import com.bradara.android.core.rest.model.VideoPlaylistTeaser;
import com.bradara.android.core.rest.model.feeditem.FeedItemTeaser;
import com.bradara.android.core.rest.repository.RepositoryCallback;
import com.bradara.android.core.rest.repository.RepositoryError;
import com.bradara.android.core.rest.settings.CoreContent;
import com.bradara.android.core.ui.base.BaseRefreshableListFragment;
import com.bradara.android.core.ui.view.sponsor.SponsorBarViewModel;
import com.bradara.android.core.ui.view.sponsor.SponsorBarViewModelImpl;
import com.bradara.android.core.ui.view.sponsor.SponsorBarViewModelTeaser;

import java.util.ArrayList;
import java.util.List;

@FragmentWithArgs
public class CoreVideosFragment extends BaseRefreshableListFragment {

    /**
     * Leaderboard index used when no featured module is shown. With a featured module, index 1 is
     * used instead.
     */
    public static final int AD_PREFERRED_POSITION = 4;
    /**
     * Caps how many featured results are removed from the main list. With 2 featured results both
     * ids are removed; with 5, only the first 3.
     */
    public static final int MAX_FEATURED_VIDEO_COUNT = 3;

    public Competition competition;
    public CoreBaseEditorialContentAdapter adapter;
    /**
     * Both sponsor fields are filled in onViewCreated before loadInitialData is called, so they
     * are already set when the load starts.
     */
    @Nullable
    public SponsorBarViewModelTeaser sponsorBarViewModelTeaser;
    @Nullable
    public BannerConfigDataModel bannerConfig;

    @Override
    public void loadData(RequestHelper.CacheControl cacheControl) {
        if (getContext() == null) {
            return;
        }
        UefaCoreConfiguration.get().getEditorialContentProvider()
                .loadVideos(getContext(), competition.getCompetitionId(), new RepositoryCallback<List<FeedItemTeaser>>() {
                    @Override
                    public void success(final List<FeedItemTeaser> response) {
                        if (!isAdded()) {
                            return;
                        }
                        // The resource value acts as a switch. An empty title skips the featured
                        // request, and the list is decorated directly.
                        final String featuredContentListTitle = getContext() != null ? getContext().getString(R.string.video_featured_content_list) : null;
                        if (!TextUtils.isEmpty(featuredContentListTitle)) {
                            loadFeaturedVideos(response, featuredContentListTitle);
                        } else {
                            // On this path the headers are added before the leaderboard. The
                            // featured path does the reverse. An empty response is not treated as
                            // a failure here.
                            CoreBaseEditorialContentAdapter.addHeaders(getContext(), response);
                            if (bannerConfig != null) {
                                CoreBaseEditorialContentAdapter.addLeaderBoard(response,
                                        bannerConfig, AD_PREFERRED_POSITION);
                            }
                            onItemLoadingCompleted(response);
                        }
                    }

                    @Override
                    public void failure(RepositoryError error) {
                        if (!isAdded()) {
                            return;
                        }
                        onLoadingFailed();
                    }
                });
    }

    /**
     * Runs only after the main list has arrived, and mutates that list in place. A failure here
     * fails the whole load, even though the main list was loaded.
     */
    private void loadFeaturedVideos(final List<FeedItemTeaser> response,
            final String featuredContentListTitle) {
        if (getContext() == null) {
            return;
        }
        UefaCoreConfiguration.get().getEditorialContentProvider()
                .loadFeaturedVideos(getContext(), featuredContentListTitle,
                        new RepositoryCallback<List<FeedItemTeaser>>() {
                            @Override
                            public void success(final List<FeedItemTeaser> featuredResult) {
                                if (!isAdded()) {
                                    return;
                                }
                                // The playlist is built from every featured result. Its video
                                // teasers decide whether a module is shown at all.
                                final VideoPlaylistTeaser videoPlaylistTeaser = VideoPlaylistTeaser
                                        .create(featuredResult,
                                                getString(R.string.core_lib_featured_content_module_title));
                                if (!videoPlaylistTeaser.getVideoTeasers().isEmpty()) {
                                    // The featured module takes index 0. The presented-by row,
                                    // added later, pushes it to index 1.
                                    response.add(0, FeedItemTeaser
                                            .create(FeedItemTeaser.Type.VIDEO_FEATURED, videoPlaylistTeaser));
                                    final ArrayList<String> editorialIds = new ArrayList<>(
                                            MAX_FEATURED_VIDEO_COUNT);
                                    // The bound check stops the loop at the featured list's size,
                                    // so fewer than three results never index past the end.
                                    for (int i = 0; i < MAX_FEATURED_VIDEO_COUNT; i++) {
                                        if (featuredResult.size() > i) {
                                            editorialIds
                                                    .add(featuredResult.get(i).getTeaser().getId());
                                        }
                                    }
                                    // Called with the ids gathered above and the main response
                                    // list.
                                    FeedItemTeaser.removeByIds(editorialIds, response);
                                    if (bannerConfig != null) {
                                        // The banner goes at index 1, directly below the featured
                                        // module at index 0.
                                        CoreBaseEditorialContentAdapter
                                                .addLeaderBoard(response, bannerConfig, 1);
                                    }
                                } else {
                                    // When the featured request returns no videos, the list is
                                    // decorated like the plain path, except that the leaderboard
                                    // is added before the headers.
                                    if (bannerConfig != null) {
                                        CoreBaseEditorialContentAdapter.addLeaderBoard(response,
                                                bannerConfig, AD_PREFERRED_POSITION);
                                    }
                                }
                                CoreBaseEditorialContentAdapter.addHeaders(getContext(), response);
                                onItemLoadingCompleted(response);
                            }

                            @Override
                            public void failure(RepositoryError error) {
                                if (!isAdded()) {
                                    return;
                                }
                                onLoadingFailed();
                            }
                        });
    }

    /**
     * The shared final step for both load paths. The loading state is cleared before the items are
     * handed to the adapter.
     */
    private void onItemLoadingCompleted(final List<FeedItemTeaser> response) {
        onLoadingCompleted();
        if (sponsorBarViewModelTeaser != null) {
            // The sponsor row is inserted last, so it sits above the featured module and the
            // headers. Each load tracks it once.
            response.add(0, FeedItemTeaser.create(FeedItemTeaser.Type.PRESENTED_BY, sponsorBarViewModelTeaser));
            trackPresentedBy(sponsorBarViewModelTeaser.getSponsorBarViewModel());
        }
        adapter.setItems(response);
        adapter.setVideoItems(response);
        restartAutoPlay();
    }

    @NonNull
    public CoreBaseEditorialContentAdapter getAdapter() {
        // Always a plain CoreBaseEditorialContentAdapter. Unlike the editorial fragment, this does
        // not go through the configured adapter factory.
        return new CoreBaseEditorialContentAdapter();
    }

    @Override
    public void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CoreVideosFragmentBuilder.injectArguments(this);
        competition = UefaCoreConfiguration.get().getCurrentCompetition();
        showToolbar = false;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Videos always use the auto-play layout.
        return inflater
                .inflate(R.layout.fragment_refreshable_list_base_no_toolbar_auto_play, container, false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (adapter != null) {
            // The adapter outlives view recreation, so it is released only when the fragment
            // itself is destroyed.
            adapter.onDestroyView();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        final CoreBaseEditorialContentAdapter adapter = this.adapter;
        if (adapter != null) {
            adapter.onPause();
        }
        setAutoPlayPlaying(false);
    }

    @Override
    public void onResume() {
        super.onResume();
        final CoreBaseEditorialContentAdapter adapter = this.adapter;
        if (adapter != null) {
            adapter.onResume();
        }
        // Auto-play restarts only when the fragment is marked visible to the user.
        if (getUserVisibleHint()) {
            setAutoPlayPlaying(true);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, android.os.Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The sponsor type is fixed to VIDEOS. Resolving it before the load starts lets the first
        // response already carry the banner and the sponsor row.
        final SponsorConfigDataModel sponsorConfig = UefaCoreConfiguration.get().getSettingsContentProvider().getSponsorConfigForType(getContext(), CoreContent.Type.VIDEOS);
        if (sponsorConfig != null) {
            bannerConfig = sponsorConfig.getBannerConfig();
            final SponsorBarViewModel sponsorBarViewModel = SponsorBarViewModelImpl.from(sponsorConfig);
            if (sponsorBarViewModel != null) {
                sponsorBarViewModelTeaser = new SponsorBarViewModelTeaser(sponsorBarViewModel);
            }
        }
        // A recreated view reuses the existing adapter without a new request.
        if (adapter == null) {
            adapter = getAdapter();
            loadInitialData();
        } else {
            onLoadingCompleted();
        }
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        setAutoPlayPlaying(isVisibleToUser);
        // Unlike the editorial fragment, this checks getItems() for null and emptiness instead of
        // getItemCount(), so tracking waits until a list has been set.
        if (isVisibleToUser && sponsorBarViewModelTeaser != null && adapter != null && adapter.getItems() != null && !adapter.getItems().isEmpty()) {
            trackPresentedBy(sponsorBarViewModelTeaser.getSponsorBarViewModel());
        }
    }
}
