/*
 * Shows a refreshable list of editorial teasers for the current competition, narrowed by optional
 * team or player ids and by content-type flags. onCreate copies the fragment arguments into the
 * public fields. onViewCreated creates the adapter once, starts the first load, and resolves the
 * sponsor config for adContentType. loadData sends all filters to the configured editorial content
 * provider. On success it adds the leaderboard banner, then the headers, then the presented-by
 * row, and gives the list to the adapter. Pause, resume, destroy and visibility changes are
 * forwarded to the adapter and to auto-play.
 */
package com.bradara.android.core.ui.allstories;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.hannesdorfmann.fragmentargs.annotation.Arg;
import com.hannesdorfmann.fragmentargs.annotation.FragmentWithArgs;
import com.bradara.android.core.R;
import com.bradara.android.core.base.UefaCoreConfiguration;
import com.bradara.android.core.component.data.sponsor.BannerConfigDataModel;
import com.bradara.android.core.component.data.sponsor.SponsorConfigDataModel;
import com.bradara.android.core.helper.Competition;
import com.bradara.android.core.helper.RequestHelper;
import com.bradara.android.core.rest.model.feeditem.FeedItemTeaser;
import com.bradara.android.core.rest.repository.RepositoryCallback;
import com.bradara.android.core.rest.repository.RepositoryError;
import com.bradara.android.core.rest.settings.CoreContent;
import com.bradara.android.core.ui.base.BaseRefreshableListFragment;
import com.bradara.android.core.ui.view.sponsor.SponsorBarViewModel;
import com.bradara.android.core.ui.view.sponsor.SponsorBarViewModelImpl;
import com.bradara.android.core.ui.view.sponsor.SponsorBarViewModelTeaser;

import java.util.List;

@FragmentWithArgs
public class CoreEditorialContentFragment extends BaseRefreshableListFragment {

    /**
     * Preferred index for the leaderboard banner. It is counted against the raw response, before
     * the headers and the presented-by row are inserted.
     */
    public static final int AD_PREFERRED_POSITION = 4;

    public Competition competition;
    public CoreBaseEditorialContentAdapter adapter;

    /**
     * Set in onViewCreated from the sponsor config for adContentType. While it is null, no
     * leaderboard is inserted.
     */
    @Nullable
    public BannerConfigDataModel bannerConfig;
    @Nullable
    @Arg(required = false)
    public String teamId;
    /**
     * These flags are passed unchanged to loadEditorialContent. displayVideos also selects the
     * auto-play layout.
     */
    @Arg(required = false)
    public boolean displayArticle = false;
    @Arg(required = false)
    public boolean displayVideos = false;
    @Arg(required = false)
    public boolean displayPhotoGallery = false;
    @Arg(required = false)
    public boolean displayHighlightVideos = false;
    @Nullable
    @Arg(required = false)
    public String playerId;

    /**
     * Key for the sponsor lookup in onViewCreated. When it is null, neither bannerConfig nor
     * sponsorBarViewModelTeaser is ever set.
     */
    @Nullable
    @Arg(required = false)
    public CoreContent.Type adContentType;

    /**
     * Present only when the sponsor config yields a SponsorBarViewModel. The success callback
     * reads it when the callback runs, not when the request starts.
     */
    @Nullable
    public SponsorBarViewModelTeaser sponsorBarViewModelTeaser;

    @Arg(required = false)
    public boolean onlyPlayerBarometerContent = false;
    @Arg(required = false)
    public boolean onlyTeamOfTheWeekContent = false;

    @Override
    public void loadData(RequestHelper.CacheControl cacheControl) {
        // The provider needs a Context. When the fragment is detached the load is skipped, so no
        // callback fires and the loading state is left as it is.
        if (getContext() == null) {
            return;
        }
        UefaCoreConfiguration.get().getEditorialContentProvider()
                .loadEditorialContent(getContext(), competition.getCompetitionId(), teamId, playerId,
                        displayArticle, displayPhotoGallery,
                        displayVideos, displayHighlightVideos, onlyPlayerBarometerContent,
                        onlyTeamOfTheWeekContent, new RepositoryCallback<List<FeedItemTeaser>>() {
                    @Override
                    public void success(final List<FeedItemTeaser> response) {
                        // The response can arrive after the fragment has been removed. Returning
                        // here keeps the callback from touching the adapter or the views.
                        if (!isAdded()) {
                            return;
                        }
                        // An empty list takes the same path as a repository error.
                        if (response.isEmpty()) {
                            onLoadingFailed();
                            return;
                        }
                        // Insertion order matters here: leaderboard, then headers, then the
                        // presented-by row at index 0. So position 4 counts only feed items, and
                        // the sponsor row always ends up first.
                        if (bannerConfig != null) {
                            CoreBaseEditorialContentAdapter.addLeaderBoard(response,
                                    bannerConfig, AD_PREFERRED_POSITION);
                        }
                        CoreBaseEditorialContentAdapter.addHeaders(getContext(), response);
                        restartAutoPlay();
                        if (sponsorBarViewModelTeaser != null) {
                            // Every successful load inserts and tracks the presented-by row again.
                            // Each load works on a fresh response list, so the row is not
                            // duplicated.
                            response.add(0, FeedItemTeaser.create(FeedItemTeaser.Type.PRESENTED_BY, sponsorBarViewModelTeaser));
                            trackPresentedBy(sponsorBarViewModelTeaser.getSponsorBarViewModel());
                        }
                        // The same decorated list serves as both the display items and the video
                        // items for auto-play.
                        adapter.setItems(response);
                        adapter.setVideoItems(response);
                        adapter.notifyDataSetChanged();
                        onLoadingCompleted();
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
     * Called only from onViewCreated, and only while no adapter exists yet. The concrete adapter
     * comes from the factory in the core configuration.
     */
    @NonNull
    public CoreBaseEditorialContentAdapter getAdapter() {
        return UefaCoreConfiguration.get().getEditorialContentAdapterFactory().create();
    }

    @Override
    public void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before any argument field is read, because onCreateView reads displayVideos.
        CoreEditorialContentFragmentBuilder.injectArguments(this);
        competition = UefaCoreConfiguration.get().getCurrentCompetition();
        showToolbar = false;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Only video lists get the auto-play layout. Every other combination uses the plain
        // no-toolbar list.
        return inflater.inflate(displayVideos ? R.layout.fragment_refreshable_list_base_no_toolbar_auto_play : R.layout.fragment_refreshable_list_base_no_toolbar, container, false);
    }

    @Override
    public void onDestroy() {
        // The adapter lives in a field and outlives view recreation, so it is released in
        // onDestroy rather than with the view.
        super.onDestroy();
        if (adapter != null) {
            adapter.onDestroyView();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // A local copy means the null check and the call both use the same reference.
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
        // Auto-play resumes only when the fragment is marked visible to the user. Off-screen pages
        // in a pager stay paused.
        if (getUserVisibleHint()) {
            setAutoPlayPlaying(true);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, android.os.Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // When the view is recreated, the existing adapter and its items are reused without a
        // reload. onLoadingCompleted only clears the loading state.
        if (adapter == null) {
            adapter = getAdapter();
            loadInitialData();
        } else {
            onLoadingCompleted();
        }
        recyclerView.setAdapter(adapter);

        // This lookup runs after loadInitialData has been called, so the banner and sponsor row
        // apply to any success callback that runs after these fields are set.
        if (adContentType != null) {
            final SponsorConfigDataModel sponsorConfig = UefaCoreConfiguration.get().getSettingsContentProvider().getSponsorConfigForType(getContext(), adContentType);
            if (sponsorConfig != null) {
                bannerConfig = sponsorConfig.getBannerConfig();
                final SponsorBarViewModel sponsorBarViewModel = SponsorBarViewModelImpl.from(sponsorConfig);
                if (sponsorBarViewModel != null) {
                    sponsorBarViewModelTeaser = new SponsorBarViewModelTeaser(sponsorBarViewModel);
                }
            }
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        setAutoPlayPlaying(isVisibleToUser);
        // The presented-by impression is re-tracked each time the page becomes visible, but only
        // once the adapter holds items.
        if (isVisibleToUser && sponsorBarViewModelTeaser != null && adapter != null && adapter.getItemCount() > 0) {
            trackPresentedBy(sponsorBarViewModelTeaser.getSponsorBarViewModel());
        }
    }
}
