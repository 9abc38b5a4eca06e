/*
 * Hosts a three-page ViewPager: all players, the performance zone and team-of-the-week editorial
 * content. It opens on the performance zone page. A page listener, added in onResume and removed
 * in onPause, tracks each page's screen. The same listener unlocks the side drawer and shows a
 * toolbar filter badge only while the performance zone page is selected. The adapter survives view
 * recreation and is dropped in onDestroy, while the badge is dropped with the view.
 */
package com.bradara.ucl.ui.players;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.hannesdorfmann.fragmentargs.annotation.FragmentWithArgs;
import com.bradara.android.core.base.UefaCoreConfiguration;
import com.bradara.android.core.helper.DeviceHelper;
import com.bradara.android.core.helper.tracking.TrackingScreen;
import com.bradara.android.core.helper.tracking.global.GlobalTrackerHelper;
import com.bradara.android.core.ui.adapter.TrackableFragmentPagerAdapter;
import com.bradara.android.core.ui.allstories.CoreEditorialContentFragmentBuilder;
import com.bradara.android.core.ui.base.BaseFragment;
import com.bradara.ucl.R;
import com.bradara.ucl.ui.filter.FilterBadgeView;
import com.bradara.ucl.ui.helper.SettingsHelper;
import com.bradara.ucl.ui.players.performance.PlayersPerformanceZoneFragmentBuilder;

@FragmentWithArgs
public class PlayersHubFragment extends BaseFragment {

    /**
     * Must match case 1 in ViewPagerAdapter.getItem. It serves both as the default page and as the
     * only page with an unlocked drawer.
     */
    public static final int PLAYERS_PERFORMANCE_ZONE_INDEX = 1;
    @BindView(R.id.view_pager)
    public ViewPager viewPager;
    @BindView(R.id.all_stories_drawer)
    public DrawerLayout drawerLayout;
    @BindView(R.id.all_stories_drawer_recycler_view)
    public RecyclerView drawerRecyclerView;
    @Nullable
    public FilterBadgeView filterBadgeView;
    public ViewPagerAdapter adapter;
    /**
     * Fired by the pager on page changes and called directly in onResume for the page already
     * selected.
     */
    public final ViewPager.OnPageChangeListener trackingListener = new ViewPager.SimpleOnPageChangeListener() {
        @Override
        public void onPageSelected(int position) {
            // Skips work after onDestroy has cleared the adapter or for an out-of-range page. With
            // 3 pages, position 3 returns here.
            if (adapter == null || adapter.getCount() <= position) {
                return;
            }

            // Page 2 yields no screen, so the team-of-the-week tab is not tracked here.
            TrackingScreen trackingScreen = adapter.getTrackingScreen(position);
            if (trackingScreen != null) {
                GlobalTrackerHelper.trackScreen(getActivity(), trackingScreen, UefaCoreConfiguration.get().getCurrentCompetition());
            }

            if (PLAYERS_PERFORMANCE_ZONE_INDEX == position) {
                // unlock the drawer for the player performance zone
                drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
                if (filterBadgeView != null) {
                    filterBadgeView.setVisibility(View.VISIBLE);
                }
            } else {
                // Locked closed on every other page, so the drawer cannot be swiped open there.
                drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
                if (filterBadgeView != null) {
                    filterBadgeView.setVisibility(View.GONE);
                }
            }
        }
    };

    @Nullable
    public DrawerLayout getDrawerLayout() {
        return drawerLayout;
    }

    @Nullable
    public RecyclerView getDrawerRecyclerView() {
        return drawerRecyclerView;
    }

    @Nullable
    public FilterBadgeView getFilterBadgeView() {
        return filterBadgeView;
    }

    @Override
    public View onCreateView(@NonNull final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_tabbed_with_drawer, container, false);
    }

    @Override
    public void onViewCreated(@NonNull final View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        if (getView() != null) {
            getView().setBackgroundResource(R.drawable.bg_players_hub);
        }

        // Reused when only the view is recreated, so the child fragments are not rebuilt through a
        // new adapter.
        if (adapter == null) {
            adapter = new ViewPagerAdapter(getChildFragmentManager());
        }
        viewPager.setVisibility(View.VISIBLE);
        viewPager.setAdapter(adapter);

        // set default page to PerformanceZone
        viewPager.setCurrentItem(PLAYERS_PERFORMANCE_ZONE_INDEX);

        if (getContext() != null && !DeviceHelper.isCrappyDevice(getContext())) {
            // Keeps up to two pages on each side alive, enough for all three tabs, unless
            // DeviceHelper.isCrappyDevice reports true.
            viewPager.setOffscreenPageLimit(2);
        }

        showTabLayout();

        if (tabLayout != null) {
            tabLayout.setupWithViewPager(viewPager);
        }

        drawerLayout.setDrawerShadow(R.drawable.drawer_shadow_flipped, 5);
        // Starts locked until the listener unlocks it on the performance zone page.
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        addFilterBadgeView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The hub's title depends on whether the performance zone setting is enabled.
        if (SettingsHelper.isPerformanceZoneEnabled(getContext())) {
            setTitle(getString(R.string.menu_player_ranking));
        } else {
            setTitle(getString(R.string.clubs_players_tab_players));
        }
        viewPager.addOnPageChangeListener(trackingListener);
        // The pager does not report the page that is already selected, so the listener is called
        // manually to apply tracking and drawer state.
        trackingListener.onPageSelected(viewPager.getCurrentItem());
    }

    @Override
    public void onPause() {
        super.onPause();
        if (viewPager != null) {
            // Pairs with the add in onResume, so the listener is never registered twice.
            viewPager.removeOnPageChangeListener(trackingListener);
        }
    }

    @Override
    public void onDestroyView() {
        // The badge belongs to the toolbar of the destroyed view, while the adapter is kept until
        // onDestroy.
        this.filterBadgeView = null;
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        this.adapter = null;
        super.onDestroy();
    }

    private void addFilterBadgeView() {
        if (toolbar != null && getContext() != null) {
            filterBadgeView = new FilterBadgeView(getContext());
            filterBadgeView.setVisibility(View.GONE);
            // Clearing the toolbar's children first means that recreating the view replaces the
            // badge rather than stacking a second one. The badge stays hidden until the
            // performance zone page is selected.
            toolbar.removeAllViews();
            Toolbar.LayoutParams lp = new Toolbar.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.MATCH_PARENT, Gravity.END);
            toolbar.addView(filterBadgeView, lp);
        }
    }

    /**
     * All four lookups must agree on the page order: 0 is all players, 1 is the performance zone
     * and 2 is team of the week.
     */
    public class ViewPagerAdapter extends TrackableFragmentPagerAdapter {

        private ViewPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return 3;
        }

        @Override
        public Fragment getItem(int position) {
            switch (position) {
                case 0:
                    // Hosted as a child, so PlayersFragment sees a parent fragment, hides its own
                    // toolbar and leaves tracking to this hub.
                    return new PlayersFragmentBuilder().build();
                case 1:
                    return new PlayersPerformanceZoneFragmentBuilder().build();
                // Covers position 2, the last of the three pages.
                default:
                    return new CoreEditorialContentFragmentBuilder()
                            .displayArticle(true)
                            .displayVideos(true)
                            .displayPhotoGallery(true)
                            .onlyTeamOfTheWeekContent(true)
                            .build();
            }
        }

        @Override
        public CharSequence getPageTitle(int position) {
            switch (position) {
                case 0:
                    return getString(R.string.players_hub_tab_all);
                case 1:
                    return getString(R.string.players_hub_tab_performance_zone);
                case 2:
                    return getString(R.string.tab_team_of_the_week);
                default:
                    return null;
            }
        }

        @Override
        public String getTracking(final int position) {
            switch (position) {
                case 0:
                    return getString(R.string.tracking_tab_players_all);
                case 1:
                    return getString(R.string.tracking_tab_players_performance_zone);
                case 2:
                    return getString(R.string.tracking_team_of_the_week);
                default:
                    return null;
            }
        }

        @Nullable
        @Override
        public TrackingScreen getTrackingScreen(final int position) {
            switch (position) {
                case 0:
                    return TrackingScreen.PLAYERS;
                case 1:
                    return TrackingScreen.PLAYER_RANKING;
                // A null screen makes onPageSelected skip trackScreen.
                case 2:
                    return null;
                default:
                    return null;
            }
        }
    }
}
