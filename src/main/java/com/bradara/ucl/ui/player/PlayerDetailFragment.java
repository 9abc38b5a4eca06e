/*
 * Shows a player's detail screen: a header with photo, jersey number and club, above a ViewPager
 * whose tabs depend on what the server returns. Loading runs as a chain of callbacks. It checks
 * editorial content, then tournament stats, then qualifying stats when tournament stats are empty
 * or fail, then player detail, and only then builds the pager. Every callback checks isAdded(), so
 * results that arrive after the fragment is detached are dropped. If player detail fails, a
 * tappable error layout replaces the spinner and restarts the chain, and a restored connection
 * does the same. Page changes are sent to tracking only between onResume and onPause.
 */
package com.bradara.ucl.ui.player;

import android.content.Context;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.hannesdorfmann.fragmentargs.annotation.Arg;
import com.hannesdorfmann.fragmentargs.annotation.FragmentWithArgs;
import com.hannesdorfmann.fragmentargs.bundler.ParcelerArgsBundler;
import com.bradara.ucl.R;
import com.bradara.ucl.helper.ContextHelper;
import com.bradara.ucl.helper.RequestHelper;
import com.bradara.ucl.helper.TealiumHelper;
import com.bradara.ucl.helper.TeamLogoLoader;
import com.bradara.ucl.rest.RestClientProvider;
import com.bradara.ucl.rest.model.FeedItemTeaser;
import com.bradara.ucl.rest.model.PlayerDetail;
import com.bradara.ucl.rest.model.PlayerStatistics;
import com.bradara.ucl.rest.model.PlayerTeaser;
import com.bradara.android.core.rest.model.team.TeamTeaser;
import com.bradara.ucl.ui.AppBarLayoutProvider;
import com.bradara.ucl.ui.MainActivity;
import com.bradara.ucl.ui.adapter.TrackableFragmentPagerAdapter;
import com.bradara.ucl.ui.allstories.EditorialContentFragment;
import com.bradara.ucl.ui.allstories.EditorialContentFragmentBuilder;
import com.bradara.android.core.util.Animator;
import com.bradara.ucl.ui.base.BaseFragment;
import com.bradara.ucl.ui.base.BaseRefreshableListFragment;
import com.bradara.android.core.picasso.PicassoProvider;
import com.bradara.ucl.ui.player.profile.PlayerProfileFragmentBuilder;
import com.bradara.ucl.ui.player.stats.PlayerStatsFragment;
import com.bradara.ucl.ui.player.stats.PlayerStatsFragmentBuilder;

import java.util.ArrayList;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

@FragmentWithArgs
public class PlayerDetailFragment extends BaseFragment implements AppBarLayoutProvider {

    /**
     * The constant order here does not set the pager order; addTab calls in setupViewPager do:
     * PROFILE, then STATS and ALL_STORIES when available.
     */
    public enum Tab {
        PROFILE,
        STATS,
        ALL_STORIES
    }

    protected AppBarLayout appBarLayout;

    protected CollapsingToolbarLayout collapsingToolbarLayout;

    protected ViewPager viewPager;

    protected ProgressBar loadingSpinner;

    protected LinearLayout noConnectionLayout;

    protected TextView noConnectionLabel;

    // Header

    protected ImageView headerBackgroundImage;

    protected RelativeLayout headerLayout;

    protected ImageView headerPlayerImage;

    protected TextView headerPlayerJerseyNumber;

    protected TextView headerPlayerClubName;

    protected ImageView headerPlayerClubLogo;

    /**
     * playerTeaser is the only required argument and is dereferenced freely throughout; teamTeaser
     * and startTab may be null.
     */
    @Arg(bundler = ParcelerArgsBundler.class)
    PlayerTeaser playerTeaser;

    @Arg(bundler = ParcelerArgsBundler.class, required = false)
    TeamTeaser teamTeaser;

    @Arg(bundler = ParcelerArgsBundler.class, required = false)
    Tab startTab;

    /**
     * Built on the first completed load and reused afterwards, so later calls to setupViewPager
     * keep its tab set.
     */
    private ViewPagerAdapter adapter;
    /**
     * Null until loadPlayerDetail succeeds; once set, statsLoadingFinished skips the request and
     * goes straight to building the screen.
     */
    private PlayerDetail playerDetail;
    /**
     * Both flags are written by the loading chain before setupViewPager reads them.
     */
    private boolean allStoriesAvailable = false;
    private boolean statsAvailable = false;
    protected int defaultToolbarHeight;
    /**
     * The border values are handed to the circular crop applied to the header player image.
     */
    protected int borderRadius;
    protected int borderColor;

    public static void show(Context context, PlayerTeaser playerTeaser) {
        show(context, playerTeaser, null, null);
    }

    public static void show(Context context, PlayerTeaser playerTeaser, TeamTeaser teamTeaser) {
        show(context, playerTeaser, teamTeaser, null);
    }

    /**
     * Does nothing when playerTeaser is null or no MainActivity can be reached from the context;
     * otherwise the arguments go into the builder and the fragment is added as content.
     */
    public static void show(Context context, PlayerTeaser playerTeaser, TeamTeaser teamTeaser, Tab startTab) {
        MainActivity mainActivity = ContextHelper.getMainActivity(context);
        if (playerTeaser != null && mainActivity != null) {
            PlayerDetailFragment fragment = new PlayerDetailFragmentBuilder(playerTeaser)
                    .teamTeaser(teamTeaser)
                    .startTab(startTab)
                    .build();
            mainActivity.addContentFragment(fragment);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_player_detail, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // toolbar comes from the base class and may be absent, hence the check.
        if (toolbar != null) {
            toolbar.setBackgroundResource(android.R.color.transparent);
        }

        // Set the player image and team values
        PicassoProvider.with(parentActivity).load(playerTeaser.getImageUrl())
                .placeholder(R.drawable.player_detail_player_image_placeholder)
                .transform(new PicassoProvider.CircleTransformation(borderColor, borderRadius))
                .into(headerPlayerImage);
        // The teaser's number is shown first; displayTeam later overwrites it when given a
        // PlayerDetail.PlayerTeam, which carries a team-specific number.
        headerPlayerJerseyNumber.setText(playerTeaser.getJerseyNumber());
        displayTeam(teamTeaser);

        // Tapping the error layout reruns the whole chain from the editorial check.
        noConnectionLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadData();
            }
        });

        loadData();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Adding the listener does not report the page already on screen, so it is reported by
        // hand right after; onPause removes it so a hidden fragment stops tracking.
        setTitle(playerTeaser.getDisplayName());
        viewPager.addOnPageChangeListener(trackingListener);
        trackingListener.onPageSelected(viewPager.getCurrentItem());
    }

    @Override
    public void onPause() {
        super.onPause();

        viewPager.removeOnPageChangeListener(trackingListener);
    }

    @Override
    protected void displayConnectionStatus(boolean isConnected) {
        super.displayConnectionStatus(isConnected);

        // Reloads only when the error layout is showing, that is, when the last load failed; a
        // connection change while the content is shown does nothing.
        if (isConnected) {
            if (noConnectionLayout.getVisibility() == View.VISIBLE) {
                noConnectionLayout.setVisibility(View.GONE);
                loadData();
            }
        }
    }

    @Override
    public AppBarLayout getAppBarLayout() {
        return appBarLayout;
    }

    /**
     * Hides the pager and error layout and shows the spinner before starting the chain, which ends
     * in either allLoadingFinished or the error layout.
     */
    private void loadData() {
        viewPager.setVisibility(View.GONE);
        noConnectionLayout.setVisibility(View.GONE);
        loadingSpinner.setVisibility(View.VISIBLE);
        checkAllStoriesAvailability();
    }

    private void checkAllStoriesAvailability() {
        // Any successful response, even an empty list, marks the stories tab available; only a
        // failure hides it.
        EditorialContentFragment.loadEditorialContent(parentActivity, RequestHelper.CacheControl.DEFAULT, null, playerTeaser.getId(), true, true, true, true, false, new Callback<List<FeedItemTeaser>>() {
            @Override
            public void success(List<FeedItemTeaser> feedItemTeasers, Response response) {
                if (isAdded()) {
                    allStoriesAvailable = true;
                    checkTournamentStatsAvailability();
                }
            }

            @Override
            public void failure(RetrofitError error) {
                if (isAdded()) {
                    allStoriesAvailable = false;
                    checkTournamentStatsAvailability();
                }
            }
        });
    }

    private void checkTournamentStatsAvailability() {
        // Tournament stats are tried first. For example, if tournament stats succeed but
        // statsAvailable finds nothing, and qualifying stats then return data, the STATS tab is
        // still shown.
        PlayerStatsFragment.loadTournamentStats(parentActivity, RequestHelper.CacheControl.DEFAULT, playerTeaser.getId(), new Callback<PlayerStatistics>() {
            @Override
            public void success(PlayerStatistics tournamentStats, Response response) {
                if (isAdded()) {
                    if (PlayerStatistics.statsAvailable(tournamentStats.getStatistics())) {
                        statsLoadingFinished(true);
                    } else {
                        checkQualifyingStatsAvailability();
                    }
                }
            }

            @Override
            public void failure(RetrofitError error) {
                if (isAdded()) {
                    checkQualifyingStatsAvailability();
                }
            }
        });
    }

    private void checkQualifyingStatsAvailability() {
        // Last stats step: any outcome here settles statsAvailable and moves the chain on.
        PlayerStatsFragment.loadQualifyingStats(parentActivity, RequestHelper.CacheControl.DEFAULT, playerTeaser.getId(), new Callback<PlayerStatistics>() {
            @Override
            public void success(PlayerStatistics qualificationStats, Response response) {
                if (isAdded()) {
                    if (PlayerStatistics.statsAvailable(qualificationStats.getStatistics())) {
                        statsLoadingFinished(true);
                    } else {
                        statsLoadingFinished(false);
                    }
                }
            }

            @Override
            public void failure(RetrofitError error) {
                if (isAdded()) {
                    statsLoadingFinished(false);
                }
            }
        });
    }

    /**
     * Stats availability never blocks the screen; the chain continues either way and fetches
     * player detail only if it is not already held.
     */
    private void statsLoadingFinished(boolean statsAvailable) {
        this.statsAvailable = statsAvailable;
        if (playerDetail == null) {
            loadPlayerDetail();
        } else {
            allLoadingFinished();
        }
    }

    private void loadPlayerDetail() {
        // Success stores the detail and builds the screen. On failure, the error text depends on
        // isOnline: being online means the server had no data, while being offline means no
        // network.
        RestClientProvider.with(parentActivity).loadPlayer(RequestHelper.CacheControl.DEFAULT, playerTeaser.getId(), new Callback<PlayerDetail>() {
            @Override
            public void success(PlayerDetail newPlayerDetail, Response response) {
                if (isAdded()) {
                    playerDetail = newPlayerDetail;
                    allLoadingFinished();
                }
            }

            @Override
            public void failure(RetrofitError error) {
                if (isAdded()) {
                    if (RestClientProvider.isOnline(parentActivity)) {
                        noConnectionLabel.setText(R.string.no_data_available);
                    } else {
                        noConnectionLabel.setText(R.string.no_network_connection);
                    }
                    loadingSpinner.setVisibility(View.GONE);
                    noConnectionLayout.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * The header goes first because displayPlayer may set teamTeaser, which the STATS tab reads
     * when the adapter creates it.
     */
    private void allLoadingFinished() {
        displayPlayer(playerDetail);
        setupViewPager(allStoriesAvailable, statsAvailable);
    }

    /**
     * Does nothing when the team or any header view is null. Otherwise it stores the team in
     * teamTeaser and loads the same logo twice: medium into the club logo and large into the
     * background.
     */
    private void displayTeam(TeamTeaser newTeamTeaser) {
        if (newTeamTeaser != null && headerPlayerClubLogo != null && headerPlayerClubName != null && headerPlayerJerseyNumber != null) {
            teamTeaser = newTeamTeaser;
            TeamLogoLoader.load(newTeamTeaser).withSize(TeamLogoLoader.Size.MEDIUM).placeholder(R.drawable.placeholder_club).into(headerPlayerClubLogo);
            TeamLogoLoader.load(newTeamTeaser).withSize(TeamLogoLoader.Size.LARGE).into(headerBackgroundImage);
            headerPlayerClubName.setText(newTeamTeaser.getDisplayName());

            if (newTeamTeaser instanceof PlayerDetail.PlayerTeam) {
                headerPlayerJerseyNumber.setText(((PlayerDetail.PlayerTeam) newTeamTeaser).getJerseyNumber());
            }
        }
    }

    private void displayPlayer(PlayerDetail playerDetail) {
        // Because && binds tighter than ||, the team from the detail is used when no team was
        // passed in, or when the jersey number text is still empty. For example, if a team was
        // passed and "10" is shown, the header is left alone; if teamTeaser is null, the first
        // team for the current competition is shown.
        if (playerDetail != null && (teamTeaser == null || headerPlayerJerseyNumber != null && TextUtils.isEmpty(headerPlayerJerseyNumber.getText()))) {
            List<PlayerDetail.PlayerTeam> selectedTeams = playerDetail.getTeamsForCurrentCompetition();
            if (!selectedTeams.isEmpty()) {
                displayTeam(selectedTeams.get(0));
            }
        }
    }

    private void setupViewPager(boolean allStoriesAvailable, boolean statsAvailable) {
        // tabLayout comes from the base class; without these views the pager is not set up at all.
        if (loadingSpinner != null && viewPager != null && tabLayout != null) {

            Animator.crossFadeViews(loadingSpinner, viewPager);

            if (adapter == null) {
                adapter = new ViewPagerAdapter(getChildFragmentManager());
                adapter.addTab(Tab.PROFILE);
                if (statsAvailable) {
                    adapter.addTab(Tab.STATS);
                }
                if (allStoriesAvailable) {
                    adapter.addTab(Tab.ALL_STORIES);
                }
            }

            viewPager.setAdapter(adapter);

            // startTab is applied once and then cleared, so later setups do not jump back to it.
            if (startTab != null) {
                viewPager.setCurrentItem(adapter.indexOf(startTab));
                startTab = null;
            }

            // The tab strip is attached only when there is more than one tab; a profile-only pager
            // shows no strip.
            if (tabLayout != null && adapter.getCount() > 1) {
                tabLayout.setupWithViewPager(viewPager);
            }
        }
    }

    /**
     * Sends the screen title, the lowercased international name, the player id and the per-tab
     * tracking string. The position guard skips the call when no adapter exists yet, as when
     * onResume reports position 0 before loading finishes.
     */
    private final ViewPager.OnPageChangeListener trackingListener = new ViewPager.SimpleOnPageChangeListener() {
        @Override
        public void onPageSelected(int position) {
            if (playerTeaser != null && adapter != null && adapter.getCount() > position) {
                TealiumHelper.trackScreenTitle(getString(R.string.tracking_screen_player_detail), playerTeaser.getInternationalName().toLowerCase(), playerTeaser.getId(), adapter.getTracking(position));
            }
        }
    };

    /**
     * tabList order defines page positions; the title, tracking value and fragment for a position
     * all come from the same tab.
     */
    private class ViewPagerAdapter extends TrackableFragmentPagerAdapter {

        private final List<Tab> tabList = new ArrayList<>();

        public ViewPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        public boolean contains(Tab tab) {
            return tabList.contains(tab);
        }

        public int indexOf(Tab tab) {
            return tabList.indexOf(tab);
        }

        public void addTab(Tab tab) {
            // Duplicates are ignored, so each tab appears at most once and getCount stays between
            // one and three.
            if (!tabList.contains(tab)) {
                tabList.add(tab);
            }
        }

        @Override
        public CharSequence getPageTitle(int position) {
            String title = null;
            switch (tabList.get(position)) {
                case PROFILE:
                    title = getString(R.string.player_detail_tab_profile);
                    break;
                case STATS:
                    title = getString(R.string.club_detail_tab_statistics);
                    break;
                case ALL_STORIES:
                    title = getString(R.string.club_detail_tab_all_stories);
                    break;
            }
            return title;
        }

        @Override
        public String getTracking(int position) {
            String tracking = null;
            switch (tabList.get(position)) {
                case PROFILE:
                    tracking = getString(R.string.tracking_tab_profile);
                    break;
                case STATS:
                    tracking = getString(R.string.tracking_tab_statistics);
                    break;
                case ALL_STORIES:
                    tracking = getString(R.string.tracking_tab_all_stories);
                    break;
            }
            return tracking;
        }

        @Override
        public Fragment getItem(int position) {
            // A new fragment is created per page. PROFILE can use playerDetail directly because
            // the adapter is only built after the detail has loaded.
            BaseRefreshableListFragment fragment = null;

            switch (tabList.get(position)) {
                case PROFILE:
                    fragment = new PlayerProfileFragmentBuilder(playerDetail).build();
                    break;
                case STATS:
                    // STATS uses teamTeaser as it stands when the page is created, either the one
                    // passed in or the one taken from the player detail.
                    fragment = new PlayerStatsFragmentBuilder(playerTeaser, teamTeaser).build();
                    break;
                case ALL_STORIES:
                    // Uses the same player id as the availability check, so this tab appears only
                    // after that request succeeded.
                    fragment = new EditorialContentFragmentBuilder()
                            .playerId(playerTeaser.getId())
                            .displayArticle(true)
                            .displayVideos(true)
                            .displayHighlightVideos(true)
                            .displayPhotoGallery(true)
                            .build();
                    break;
            }

            return fragment;
        }

        @Override
        public int getCount() {
            return tabList.size();
        }
    }
}
