/*
 * Shows a player's detail screen: a collapsing header with photo, club logo and club name, a
 * toolbar title built from the name and jersey number, and a ViewPager of tabs. Loading runs as a
 * chain of callbacks. It may first check for editorial stories, then checks tournament stats,
 * falls back to qualifying stats, fetches the player detail, and only then builds the tabs. Every
 * callback returns early once the fragment is no longer added. The fields playerDetail,
 * teamTeaser, allStoriesAvailable and statsAvailable carry results from one step to the next and
 * into the adapter, which builds each tab's fragment from them.
 */
package com.bradara.android.core.ui.player;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindColor;
import butterknife.BindDimen;
import butterknife.BindView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.hannesdorfmann.fragmentargs.annotation.Arg;
import com.hannesdorfmann.fragmentargs.annotation.FragmentWithArgs;
import com.hannesdorfmann.fragmentargs.bundler.ParcelerArgsBundler;
import com.bradara.android.core.R;
import com.bradara.android.core.base.UefaCoreConfiguration;
import com.bradara.android.core.helper.Competition;
import com.bradara.android.core.helper.ContextHelper;
import com.bradara.android.core.helper.RequestHelper;
import com.bradara.android.core.helper.TeamLogoLoader;
import com.bradara.android.core.helper.tracking.TrackingScreen;
import com.bradara.android.core.helper.tracking.TrackingUtil;
import com.bradara.android.core.helper.tracking.global.GlobalTrackerHelper;
import com.bradara.android.core.picasso.PicassoProvider;
import com.bradara.android.core.rest.model.feeditem.FeedItemTeaser;
import com.bradara.android.core.rest.model.player.PlayerDetail;
import com.bradara.android.core.rest.model.player.PlayerStatistics;
import com.bradara.android.core.rest.model.player.PlayerTeaser;
import com.bradara.android.core.rest.model.team.TeamTeaser;
import com.bradara.android.core.rest.repository.EditorialRepository;
import com.bradara.android.core.rest.repository.PlayerRepository;
import com.bradara.android.core.rest.repository.RepositoryCallback;
import com.bradara.android.core.rest.repository.RepositoryError;
import com.bradara.android.core.ui.allstories.CoreEditorialContentFragmentBuilder;
import com.bradara.android.core.ui.base.AppBarLayoutProvider;
import com.bradara.android.core.ui.base.BaseActivity;
import com.bradara.android.core.ui.base.BaseFragment;
import com.bradara.android.core.ui.player.profile.PlayerProfileFragmentBuilder;
import com.bradara.android.core.ui.player.stats.PlayerStatsFragment;
import com.bradara.android.core.ui.player.stats.PlayerStatsFragmentBuilder;
import com.bradara.android.core.util.Animator;
import com.bradara.android.core.util.ConnectionUtils;

import io.github.inflationx.calligraphy3.TypefaceUtils;

import java.util.ArrayList;
import java.util.List;

import org.parceler.Parcel;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint(BaseFragment.class)
@FragmentWithArgs
public class PlayerDetailFragment extends Hilt_PlayerDetailFragment implements AppBarLayout.OnOffsetChangedListener, AppBarLayoutProvider {

    /**
     * Set in onCreate from the configuration. Its id is sent with the editorial request and both
     * stats requests.
     */
    public Competition competition;
    /**
     * Stays null until loadPlayerDetail succeeds. While it is null, displayData shows nothing from
     * it and trackScreen does nothing. Once it is set, it is kept, so a retry skips the detail
     * request.
     */
    @Nullable
    public PlayerDetail playerDetail;
    /**
     * Set when tracking is sent and cleared in onPause, so the screen is tracked at most once per
     * resume. If the detail arrives after onResume, allLoadingFinished sends the tracking instead.
     */
    public boolean screenTracked = false;
    /**
     * Both flags are filled in by the loading chain and passed to setupViewPager from
     * allLoadingFinished.
     */
    public boolean allStoriesAvailable = false;
    public boolean statsAvailable = false;

    @SuppressWarnings("unused")
    @Arg
    public String playerId;

    @BindView(R.id.loading_spinner)
    public ProgressBar loadingSpinner;
    @BindView(R.id.view_pager)
    public ViewPager viewPager;

    @BindView(R.id.no_connection_layout)
    public LinearLayout noConnectionLayout;
    @BindView(R.id.no_connection_label)
    public TextView noConnectionLabel;

    @BindView(R.id.toolbar_indicator_divider)
    public View toolbarIndicatorDivider;

    @SuppressWarnings("unused")
    @Nullable
    @Arg(required = false)
    public String playerImageUrl;

    @SuppressWarnings("unused")
    @Nullable
    @Arg(bundler = ParcelerArgsBundler.class, required = false)
    public Tab startTab;

    @BindView(R.id.header_player_image)
    public ImageView headerPlayerImage;
    @BindView(R.id.header_player_club_logo)
    public ImageView headerPlayerClubLogo;
    @BindView(R.id.header_player_club_name)
    public TextView headerPlayerClubName;
    @BindView(R.id.app_bar_layout)
    public AppBarLayout appBarLayout;
    @BindView(R.id.collapsing_toolbar)
    public CollapsingToolbarLayout collapsingToolbarLayout;
    @BindView(R.id.collapsing_view)
    public ViewGroup collapsingView;

    @BindDimen(R.dimen.tournament_overview_toolbar_height)
    public int defaultToolbarHeight;
    @BindDimen(R.dimen.team_border_radius)
    public int borderRadius;
    @BindColor(R.color.team_image_border)
    public int colorImageBorder;

    /**
     * Built once in setupViewPager and reused on later setups. It is dropped in onDestroy.
     */
    public ViewPagerAdapter adapter;
    @Nullable
    public TeamTeaser teamTeaser;

    @Parcel
    public enum Tab {
        PROFILE,
        STATS,
        ALL_STORIES
    }

    public static void show(@Nullable Context context, @Nullable PlayerTeaser player) {
        show(context, player, null);
    }

    public static void show(@Nullable Context context, @Nullable PlayerTeaser player,
                            @Nullable Tab tab) {
        if(player != null) {
            show(context, player.getId(), player.getImageUrl(), tab);
        }
    }

    public static void show(@Nullable Context context, @Nullable Competition competition, @Nullable PlayerTeaser player,
                            @Nullable TeamTeaser team) {
        show(context, player, null);
    }

    public static void show(@Nullable Context context, @Nullable Competition competition, @Nullable PlayerTeaser player,
                            @Nullable TeamTeaser team, @Nullable Tab tab) {
        show(context, player, tab);
    }

    public static void show(@Nullable Context context, @Nullable String playerId, @Nullable String playerImageUrl) {
        show(context, playerId, playerImageUrl, null);
    }

    public static void show(@Nullable Context context, @Nullable String playerId, @Nullable String playerImageUrl,
                            @Nullable Tab tab) {
        // Does nothing when no BaseActivity is found for the context or playerId is empty. An
        // empty image URL and a null tab are not set, so they reach the fragment as null.
        BaseActivity baseActivity = ContextHelper.getBaseActivity(context);
        if(baseActivity != null && !TextUtils.isEmpty(playerId)) {
            PlayerDetailFragmentBuilder builder = new PlayerDetailFragmentBuilder(playerId);
            if(!TextUtils.isEmpty(playerImageUrl)) {
                builder.playerImageUrl(playerImageUrl);
            }
            if(tab != null) {
                builder.startTab(tab);
            }
            baseActivity.addContentFragment(builder.build());
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments must be injected before playerId or startTab is read, which loadData does from
        // onViewCreated.
        PlayerDetailFragmentBuilder.injectArguments(this);
        competition = UefaCoreConfiguration.get().getCurrentCompetition();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_player_detail, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The font is loaded from the activity's assets. Without an activity, the toolbar keeps
        // its default typefaces.
        if(getActivity() != null) {
            Typeface typeface = TypefaceUtils.load(getActivity().getAssets(), getString(R.string.player_detail_title_font_path));
            collapsingToolbarLayout.setCollapsedTitleTypeface(typeface);
            collapsingToolbarLayout.setExpandedTitleTypeface(typeface);
        }
        view.setBackgroundResource(R.drawable.bg_player_profile_id);
        if (toolbar != null) {
            toolbar.setBackgroundResource(android.R.color.transparent);
            toolbar.setNavigationIcon(R.drawable.ic_backbutton);
        }

        // Tapping the error layout reruns the whole loading chain.
        noConnectionLayout.setOnClickListener( v -> loadData());
        // Every view creation starts the chain again. A playerDetail that is already loaded is not
        // fetched again.
        loadData();
    }

    @Override
    public void onPause() {
        super.onPause();
        // The offset listener is only attached between onResume and onPause, so the header fades
        // only while the screen is active.
        appBarLayout.removeOnOffsetChangedListener(this);
        screenTracked = false;
    }

    @Override
    public void onResume() {
        super.onResume();
        // displayData only fills in pieces that are already loaded, so at this point it may show
        // nothing.
        displayData();
        appBarLayout.addOnOffsetChangedListener(this);
        trackScreen();
    }

    @Override
    public void onDestroy() {
        adapter = null;
        super.onDestroy();
    }

    @Override
    public void displayConnectionStatus(boolean isConnected) {
        super.displayConnectionStatus(isConnected);

        // Reloads only when the error layout is showing. A connection that comes back during a
        // normal display does not trigger a fetch.
        if(isConnected && noConnectionLayout.getVisibility() == View.VISIBLE) {
            noConnectionLayout.setVisibility(View.GONE);
            loadData();
        }
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        // Fade the header content out as the app bar collapses
        float percentageCollapsed = (verticalOffset * -1) / (appBarLayout.getTotalScrollRange() / 100f) / 100f;
        // percentageCollapsed is minus verticalOffset divided by the total scroll range. With a
        // range of 300, an offset of -150 gives 0.5 and alpha 0.5. The fully collapsed offset of
        // -300 gives 1, so alpha is 0.
        if (collapsingView != null ) {
            collapsingView.setAlpha(1 - percentageCollapsed);
        }
    }

    @Override
    public AppBarLayout getAppBarLayout() {
        return appBarLayout;
    }

    private void loadData() {
        // Hides the content and error views behind the spinner. The divider stays hidden until
        // allLoadingFinished decides whether tabs are shown.
        viewPager.setVisibility(View.GONE);
        noConnectionLayout.setVisibility(View.GONE);
        loadingSpinner.setVisibility(View.VISIBLE);
        toolbarIndicatorDivider.setVisibility(View.GONE);

        // With the all-stories flag off, the editorial check is skipped and allStoriesAvailable
        // keeps its value, which is false at first. setupViewPager also checks the flag before
        // adding that tab.
        if(UefaCoreConfiguration.get().isAllStoriesTabPlayerDetailEnabled()) {
            checkAllStoriesAvailability();
        } else {
           checkTournamentStatsAvailability();
        }
    }

    private void checkAllStoriesAvailability() {
        // The returned list is not inspected. Any success counts as stories available and any
        // failure as none, and both outcomes go on to the stats check.
        EditorialRepository.loadEditorialContent(getActivity(), RequestHelper.CacheControl.DEFAULT, competition.getCompetitionId(), null,
                playerId, true, true, true, true, false, new RepositoryCallback<List<FeedItemTeaser>>() {
                    @Override
                    public void success(List<FeedItemTeaser> result) {
                        // After the fragment is detached, the callback neither sets state nor
                        // starts the next request, so the chain stops here.
                        if(!isAdded()) { return; }

                        allStoriesAvailable = true;
                        checkTournamentStatsAvailability();
                    }

                    @Override
                    public void failure(RepositoryError error) {
                        if(!isAdded()) { return; }

                        allStoriesAvailable = false;
                        checkTournamentStatsAvailability();
                    }
                });
    }

    private void checkTournamentStatsAvailability() {
        PlayerStatsFragment.loadTournamentStats(getActivity(), RequestHelper.CacheControl.DEFAULT, competition.getCompetitionId(),
                playerId, new RepositoryCallback<PlayerStatistics>() {
            @Override
            public void success(PlayerStatistics result) {
                if(!isAdded()) { return; }

                // Tournament stats count only when PlayerStatistics.statsAvailable accepts them.
                // Otherwise, or on failure, qualifying stats are tried.
                if(PlayerStatistics.statsAvailable(result.getStatistics())) {
                    statsLoadingFinished(true);
                } else {
                    checkQualifyingStatsAvailability();
                }
            }

            @Override
            public void failure(RepositoryError error) {
                if(!isAdded()) { return; }

                checkQualifyingStatsAvailability();
            }
        });
    }

    private void checkQualifyingStatsAvailability() {
        PlayerStatsFragment.loadQualifyingStats(getActivity(), RequestHelper.CacheControl.DEFAULT, competition.getCompetitionId(),
                playerId, new RepositoryCallback<PlayerStatistics>() {
            @Override
            public void success(PlayerStatistics result) {
                if(!isAdded()) { return; }

                // Qualifying stats are the last source, so their result decides the flag directly.
                if(PlayerStatistics.statsAvailable(result.getStatistics())) {
                    statsLoadingFinished(true);
                } else {
                    statsLoadingFinished(false);
                }
            }

            @Override
            public void failure(RepositoryError error) {
                if(!isAdded()) { return; }

                statsLoadingFinished(false);
            }
        });
    }

    private void statsLoadingFinished(boolean isStatsAvailable) {
        // Every path through the stats checks ends here. On a retry where playerDetail is already
        // loaded, the detail request is skipped.
        statsAvailable = isStatsAvailable;

        if(playerDetail == null) {
            loadPlayerDetail();
        } else {
            allLoadingFinished();
        }
    }

    private void allLoadingFinished() {
        // trackScreen and displayData need playerDetail, which is set before this runs. The tabs
        // are built after that.
        trackScreen();
        displayData();
        setupViewPager(allStoriesAvailable, statsAvailable);

        // With no tab layout, or with only one tab, the toolbar shrinks to the default height
        // because no tab strip is shown. Otherwise the divider under the tabs fades in.
        if(toolbar != null && (tabLayout == null || adapter.getCount() <= 1)) {
            CollapsingToolbarLayout.LayoutParams params = (CollapsingToolbarLayout.LayoutParams) toolbar.getLayoutParams();
            params.height = defaultToolbarHeight;
            toolbar.setLayoutParams(params);
        } else {
            Animator.fadeInView(toolbarIndicatorDivider);
        }
    }

    private void loadPlayerDetail() {
        PlayerRepository.loadPlayerDetail(RequestHelper.CacheControl.DEFAULT, getActivity(), playerId,
                new RepositoryCallback<PlayerDetail>() {
                    @Override
                    public void success(PlayerDetail result) {
                        if(!isAdded()) { return; }

                        // Only the first team for the current competition is kept. An empty list
                        // leaves teamTeaser unchanged.
                        playerDetail = result;
                        List<PlayerDetail.PlayerTeam> playerTeams = result.getTeamsForCurrentCompetition();
                        if(!playerTeams.isEmpty()) {
                            teamTeaser = playerTeams.get(0);
                        }

                        allLoadingFinished();
                    }

                    @Override
                    public void failure(RepositoryError error) {
                        if(!isAdded()) { return; }

                        // The message depends on connectivity. Being online means the request
                        // failed for lack of data, not for lack of network.
                        if (ConnectionUtils.isOnline(getActivity())) {
                            noConnectionLabel.setText(R.string.core_lib_no_data_available);
                        } else {
                            noConnectionLabel.setText(R.string.core_lib_no_network_connection);
                        }

                        loadingSpinner.setVisibility(View.GONE);
                        noConnectionLayout.setVisibility(View.VISIBLE);
                    }
                });
    }

    private void setupViewPager(boolean shouldDisplayAllStories, boolean shouldDisplayPlayerStats) {
        // Does nothing until all three views exist.
        if (loadingSpinner != null && viewPager != null && tabLayout != null) {
            Animator.crossFadeViews(loadingSpinner, viewPager);

            // Tabs are fixed from the first setup and reused later, even if availability changes.
            // The order is PROFILE, then STATS, then ALL_STORIES. For example, with stats
            // available and no stories the list is PROFILE and STATS, and the count is 2.
            if (adapter == null) {
                adapter = new ViewPagerAdapter(getChildFragmentManager());
                adapter.addTab(Tab.PROFILE);
                if(shouldDisplayPlayerStats) {
                    adapter.addTab(Tab.STATS);
                }
                if(shouldDisplayAllStories &&
                        UefaCoreConfiguration.get().isAllStoriesTabPlayerDetailEnabled()) {
                    adapter.addTab(Tab.ALL_STORIES);
                }
            }
            viewPager.setAdapter(adapter);

            if(startTab != null) {
                // startTab is cleared after this, so it only applies to the first setup.
                viewPager.setCurrentItem(adapter.indexOf(startTab));
                startTab = null;
            }

            // The tab strip is linked only when there are two or more tabs.
            if (tabLayout != null && adapter.getCount() > 1) {
                tabLayout.setupWithViewPager(viewPager);
            }
        }
    }

    private void trackScreen() {
        // Needs the player's name from playerDetail, and runs once per resume.
        if (playerDetail != null && !screenTracked) {
            screenTracked = true;

            String internationalName = playerDetail.getInternationalName();
            TrackingScreen screen = TrackingScreen.PLAYER_DETAIL;
            screen.addScreenNameParameters(TrackingUtil.buildPlayerNameEventBundle(internationalName));
            Bundle additionalBundle = TrackingUtil.buildPlayerIdEventBundle(playerId);
            GlobalTrackerHelper.trackScreen(getActivity(), screen,
                    UefaCoreConfiguration.get().getCurrentCompetition(), additionalBundle);
        }
    }

    private void setToolbarTitle(@NonNull String name, @Nullable String number) {
        String displayName;
        // For a name "Ana" and number "7" the title is "7 - Ana". A null or empty number gives
        // just "Ana".
        if(TextUtils.isEmpty(number)) {
            displayName = name;
        } else {
            displayName = String.format("%s - %s", number, name);
        }
        setTitle(displayName);
    }

    private void displayData() {
        // The photo waits for playerDetail, even though its URL comes from the arguments.
        if(getActivity() != null && playerDetail != null) {
            PicassoProvider.with(getActivity())
                    .load(playerImageUrl)
                    .placeholder(R.drawable.player_detail_player_image_placeholder)
                    .noFade()
                    .transform(new PicassoProvider.CircleTransformation(colorImageBorder, borderRadius))
                    .fit()
                    .centerCrop()
                    .into(headerPlayerImage);
        }

        // The club header is filled only when a team is known and its views are bound.
        if(teamTeaser != null && headerPlayerClubLogo != null && headerPlayerClubName != null) {
            TeamLogoLoader.load(teamTeaser)
                    .withSize(TeamLogoLoader.Size.MEDIUM)
                    .placeholder(R.drawable.placeholder_club)
                    .into(headerPlayerClubLogo);

            headerPlayerClubName.setText(teamTeaser.getDisplayName());
        }

        // A jersey number exists only when teamTeaser is a PlayerDetail.PlayerTeam, which is what
        // loadPlayerDetail stores.
        if(playerDetail != null && teamTeaser instanceof PlayerDetail.PlayerTeam) {
            String jerseyNumber = ((PlayerDetail.PlayerTeam) teamTeaser).getJerseyNumber();
            setToolbarTitle(playerDetail.getDisplayName(), jerseyNumber);
        } else if(playerDetail != null){
            setToolbarTitle(playerDetail.getDisplayName(), null);
        }
    }

    public class ViewPagerAdapter extends FragmentPagerAdapter {
        /**
         * List positions are the pager positions. addTab skips duplicates, so each Tab appears at
         * most once.
         */
        public final List<Tab> tabList = new ArrayList<>();

        private ViewPagerAdapter(FragmentManager manager) {
            super(manager);
        }

        private void addTab(Tab tab) {
            if(!tabList.contains(tab)) {
                tabList.add(tab);
            }
        }

        public int indexOf(Tab tab) {
            return tabList.indexOf(tab);
        }

        public boolean contains(Tab tab) {
            return tabList.contains(tab);
        }

        @Override
        public Fragment getItem(int position) {
            // Each tab's fragment reads playerDetail and teamTeaser when it is created.
            // FragmentPagerAdapter calls getItem only when it has no fragment for that position
            // yet.
            switch (tabList.get(position)) {
                case PROFILE:
                    return new PlayerProfileFragmentBuilder(playerDetail).build();
                case STATS:
                    return new PlayerStatsFragmentBuilder(playerDetail, teamTeaser).build();
                case ALL_STORIES:
                    return new CoreEditorialContentFragmentBuilder()
                            .playerId(playerId)
                            .displayArticle(true)
                            .displayVideos(true)
                            .displayHighlightVideos(true)
                            .displayPhotoGallery(true)
                            .build();
                default:
                    return null;
            }
        }

        @Override
        public CharSequence getPageTitle(int position) {
            switch (tabList.get(position)) {
                case PROFILE:
                    return getString(R.string.core_lib_player_detail_tab_profile);
                case STATS:
                    return getString(R.string.core_lib_club_detail_tab_statistics);
                case ALL_STORIES:
                    return getString(R.string.core_lib_club_detail_tab_all_stories);
                default:
                    return null;
            }
        }

        @Override
        public int getCount() {
            // The count follows tabList. allLoadingFinished uses it to choose between the short
            // toolbar and the tab divider.
            return tabList.size();
        }
    }
}
