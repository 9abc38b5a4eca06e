/*
 * Shows one match in a tabbed pager whose pages depend on the match status. onViewCreated either
 * builds the pager at once for matches that are over or not going ahead, or calls loadData.
 * loadData shows upcoming matches straight from the wrapper, and otherwise shows a spinner and
 * asks matchProvider to refresh the match, passing this fragment. setupTabsForMatch fills the
 * adapter on its first call and on later calls only adds tabs, sometimes after an asynchronous
 * line-up availability check.
 */
package com.bradara.android.core.ui.matchdetail;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import butterknife.BindString;

import com.hannesdorfmann.fragmentargs.annotation.Arg;
import com.hannesdorfmann.fragmentargs.annotation.FragmentWithArgs;
import com.hannesdorfmann.fragmentargs.bundler.ParcelerArgsBundler;
import com.bradara.android.core.R;
import com.bradara.android.core.helper.MatchWrapper;
import com.bradara.android.core.helper.tracking.TrackingScreen;
import com.bradara.android.core.helper.tracking.TrackingUtil;
import com.bradara.android.core.rest.service.MatchService;
import com.bradara.android.core.ui.matchdetail.lineup.MatchLineUpFragmentBuilder;
import com.bradara.android.core.ui.matchdetail.liveblog.CoreMatchLiveBlogFragmentBuilder;
import com.bradara.android.core.ui.matchdetail.statistics.MatchStatisticsFragmentBuilder;

import com.bradara.feature.core.navigation.MatchInfoFragmentArgs;
import com.bradara.feature.core.navigation.MatchStatisticsFragmentArgs;

import io.reactivex.disposables.Disposable;

import org.parceler.Parcel;

@FragmentWithArgs
public class CoreMatchDetailFragment extends BaseMatchDetailFragment<CoreMatchDetailFragment.Tab> {
    /**
     * Optional tab to open on. If it is not among the pages added on the first build, the pager
     * falls back to page 0.
     */
    @Arg(bundler = ParcelerArgsBundler.class, required = false)
    public Tab startTab;

    /**
     * These four titles are filled from string resources by the view binding and returned by the
     * adapter's getPageTitle.
     */
    @BindString(R.string.core_lib_match_detail_tab_overview)
    public String overviewTitle;

    @BindString(R.string.core_lib_match_detail_tab_lineup)
    public String lineupTitle;

    @BindString(R.string.core_lib_match_detail_tab_stats)
    public String statsTitle;

    @BindString(R.string.core_lib_match_detail_tab_match_info)
    public String matchInfoTitle;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Throws IllegalStateException when the fragment has no arguments or lacks matchWrapper,
        // so instances must be created through the builder.
        CoreMatchDetailFragmentBuilder.injectArguments(this);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // These states need no fetch. For every other status, loadData(false) runs, and it also
        // skips the fetch for upcoming matches.
        if (matchWrapper.isFinished() || matchWrapper.isAbandoned() || matchWrapper.isPostponed()
                || matchWrapper.isCancelled() || matchWrapper.isUnknown()) {
            setupViewPager();
            showUnavailableHighlightsIfNeeded();
        } else {
            loadData(false);
        }
    }

    @Override
    public void setupTabsForMatch(@NonNull MatchWrapper match) {
        // The first call builds the adapter and picks the start page. Later calls never remove
        // pages and only add any missing LINEUPS or STATS tab.
        if (pagerAdapter == null) {
            pagerAdapter = buildPagerAdapter();

            // For a LIVE match, for example, the pages are OVERVIEW, LINEUPS, STATS and INFO at
            // indices 0 to 3.
            switch (match.getStatus()) {
                case FINISHED:
                case LIVE:
                case ABANDONED:
                case SUSPENDED:
                    // Match has started: Overview, Lineup, Statistics, and Match Info
                    pagerAdapter.addPage(CoreMatchDetailFragment.Tab.OVERVIEW);
                    pagerAdapter.addPage(CoreMatchDetailFragment.Tab.LINEUPS);
                    pagerAdapter.addPage(CoreMatchDetailFragment.Tab.STATS);
                    pagerAdapter.addPage(CoreMatchDetailFragment.Tab.INFO);
                    break;
                case UPCOMING:
                case POSTPONED:
                case CANCELED:
                case UNKNOWN:
                    pagerAdapter.addPage(CoreMatchDetailFragment.Tab.OVERVIEW);
                    pagerAdapter.addPage(CoreMatchDetailFragment.Tab.INFO);
                    // When the caller asked to open on line-ups, the tab is added right away so it
                    // can be selected below. Otherwise the asynchronous check may add it only
                    // after the start page is chosen.
                    if (CoreMatchDetailFragment.Tab.LINEUPS.equals(startTab)) {
                        pagerAdapter.addPage(CoreMatchDetailFragment.Tab.LINEUPS);
                    } else {
                        checkLineUpAvailable();
                    }
                    break;
                // Any other status leaves the adapter without pages.
                default:
                    break;
            }

            viewPager.setAdapter(pagerAdapter);

            // Example: an UPCOMING match with startTab LINEUPS gets OVERVIEW, INFO, LINEUPS, so
            // page 2 is selected.
            if (pagerAdapter.contains(startTab)) {
                viewPager.setCurrentItem(pagerAdapter.indexOf(startTab));
            } else if (viewPager.getCurrentItem() != 0) {
                viewPager.setCurrentItem(0);
            }
        } else if (match.isUpcoming() || match.isPostponed() || match.isCancelled() || match.isUnknown()) {
            if (!pagerAdapter.contains(CoreMatchDetailFragment.Tab.LINEUPS)) {
                checkLineUpAvailable();
            }
        } else {
            if (!pagerAdapter.contains(CoreMatchDetailFragment.Tab.LINEUPS)) {
                pagerAdapter.addPage(CoreMatchDetailFragment.Tab.LINEUPS);
            }
            if (!pagerAdapter.contains(CoreMatchDetailFragment.Tab.STATS)) {
                pagerAdapter.addPage(CoreMatchDetailFragment.Tab.STATS);
            }
        }
    }

    /**
     * Maps each position to the tab at that index in tabs, in addPage order, for its fragment,
     * title and tracking screen.
     */
    public class ViewPagerAdapter extends BaseMatchDetailFragment.ViewPagerAdapter<CoreMatchDetailFragment.Tab> {

        public ViewPagerAdapter(@NonNull FragmentManager fm) {
            super(fm);
        }

        @Nullable
        @Override
        public Fragment getItem(int position) {
            // Every call builds a new page fragment from the current matchWrapper.
            switch (tabs.get(position)) {
                case OVERVIEW:
                    return new CoreMatchLiveBlogFragmentBuilder(matchWrapper).build();
                case LINEUPS:
                    return new MatchLineUpFragmentBuilder(matchWrapper).build();
                case STATS:
                    return new MatchStatisticsFragmentBuilder(new MatchStatisticsFragmentArgs(matchWrapper.getId(), matchWrapper.getHomeTeam().getId(),
                            matchWrapper.getAwayTeam().getId(), matchWrapper.getCompetitionId(), String.valueOf(matchWrapper.getSeasonYear()), null)).build();
                case INFO:
                    return new MatchInfoFragmentBuilder(new MatchInfoFragmentArgs(matchWrapper.getId(), String.valueOf(matchWrapper.getSeasonYear()),
                            matchWrapper.getCompetitionId(), null, matchWrapper.getHomeTeam().getId(), matchWrapper.getAwayTeam().getId())).build();
            }
            return null;
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            switch (tabs.get(position)) {
                case OVERVIEW:
                    return overviewTitle;
                case LINEUPS:
                    return lineupTitle;
                case STATS:
                    return statsTitle;
                case INFO:
                    return matchInfoTitle;
            }
            return null;
        }

        @Nullable
        @Override
        public TrackingScreen getTrackingScreen(int position) {
            // The screen-name bundle is built before the switch, so it is created even when no
            // screen is returned.
            Bundle screenBundle = TrackingUtil.buildMatchScreenNameBundle(matchWrapper.getId(), matchWrapper.getHomeTeam().getInternationalName(),
                    matchWrapper.getAwayTeam().getInternationalName());

            TrackingScreen trackingScreen;
            switch (tabs.get(position)) {
                case OVERVIEW:
                    trackingScreen = TrackingScreen.MATCH;
                    break;
                case LINEUPS:
                    trackingScreen = TrackingScreen.MATCH_LINEUPS;
                    break;
                case STATS:
                    trackingScreen = TrackingScreen.MATCH_STATISTICS;
                    break;
                case INFO:
                    trackingScreen = TrackingScreen.MATCH_INFO;
                    break;
                default:
                    return null;
            }

            trackingScreen.setContentSection3(matchWrapper.getId());

            trackingScreen.addScreenNameParameters(screenBundle);
            return trackingScreen;
        }

    }

    @NonNull
    @Override
    public ViewPagerAdapter buildPagerAdapter() {
        // The child fragment manager ties the page fragments to this fragment's lifecycle.
        return new ViewPagerAdapter(getChildFragmentManager());
    }

    /**
     * Adds the LINEUPS tab only when the service reports line-ups as available. An error or a
     * false result leaves the pages unchanged, and nothing runs while the fragment has no
     * activity.
     */
    private void checkLineUpAvailable() {
        if (getActivity() != null) {
            Disposable disposableLineAvail = MatchService.isMatchLineupAvailable(getActivity(), matchWrapper.getId()).subscribe(((isLineupAvailable, throwable) -> {
                // The result can arrive after the fragment is detached, and then the adapter must
                // not be touched.
                if (!isAdded()) {
                    return;
                }

                // Only show the line-ups tab once line-ups are available
                if (throwable == null && isLineupAvailable) {
                    // This guard prevents a second LINEUPS page when the check runs more than once
                    // or the tab was added another way.
                    if (pagerAdapter != null && !pagerAdapter.contains(CoreMatchDetailFragment.Tab.LINEUPS)) {
                        pagerAdapter.addPage(CoreMatchDetailFragment.Tab.LINEUPS);
                    }
                }
            }));
            // The subscription is kept in compositeDisposable with the fragment's other
            // subscriptions.
            compositeDisposable.add(disposableLineAvail);

        }
    }

    @Override
    public void loadData(boolean fetchFromCache) {
        // A fresh load of an upcoming match shows data from the match object. A cache load, or any
        // other status, hides the pager and shows the spinner. If matchProvider is null, the
        // spinner stays visible.
        if (!fetchFromCache && matchWrapper.isUpcoming()) {
            setupViewPager(); // no rest call required, display ui using match object instead
        } else {
            noConnectionLayout.setVisibility(View.GONE);
            viewPager.setVisibility(View.GONE);
            loadingSpinner.setVisibility(View.VISIBLE);

            if (matchProvider != null) {
                matchProvider.updateMatch(matchWrapper, this);
            }
        }
    }

    /**
     * Marked for Parceler so the builder's startTab argument is stored through the name-based
     * wrapper. Renaming a constant breaks restoring it, while reordering does not.
     */
    @Parcel
    public enum Tab {
        OVERVIEW,
        LINEUPS,
        STATS,
        INFO
    }
}
