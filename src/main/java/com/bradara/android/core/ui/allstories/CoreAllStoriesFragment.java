/*
 * Shows a tabbed pager of news, video and photo pages inside a drawer layout, and reports a
 * screen-tracking event whenever a tab is selected. onCreate reads the optional startPage argument
 * and the current competition. onViewCreated builds the pager through initViews and
 * setupViewPager. onResume re-attaches the tracking listener and tracks the current page, unless
 * the view was just built (signalled by onViewCreatedWasCalled). onPause stores the current tab in
 * currentSelectedTab, which the state companion saves, and detaches the listener. The adapter
 * survives view recreation until onDestroy.
 */
package com.bradara.android.core.ui.allstories;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.hannesdorfmann.fragmentargs.annotation.Arg;
import com.hannesdorfmann.fragmentargs.annotation.FragmentWithArgs;
import com.bradara.android.core.R;
import com.bradara.android.core.base.UefaCoreConfiguration;
import com.bradara.android.core.helper.Competition;
import com.bradara.android.core.helper.tracking.TrackingScreen;
import com.bradara.android.core.helper.tracking.global.GlobalTrackerHelper;
import com.bradara.android.core.rest.settings.CoreContent;
import com.bradara.android.core.ui.adapter.TrackableFragmentPagerAdapter;
import com.bradara.android.core.ui.base.BaseFragment;
import com.bradara.android.core.ui.view.ViewPagerCustomStateSaving;

import icepick.State;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("RtlHardcoded")
@FragmentWithArgs
public class CoreAllStoriesFragment extends BaseFragment {

    /**
     * Gravity.RIGHT is fixed rather than END, which is why RtlHardcoded is suppressed; it picks
     * the side that gets the drawer shadow.
     */
    public static final int DRAWER_GRAVITY = Gravity.RIGHT;

    @BindView(R.id.view_pager)
    public ViewPagerCustomStateSaving viewPager;
    @BindView(R.id.loading_spinner)
    public ProgressBar loadingSpinner;
    @BindView(R.id.no_connection_layout)
    public LinearLayout noConnectionLayout;
    @BindView(R.id.all_stories_drawer)
    public DrawerLayout drawerLayout;
    @BindView(R.id.all_stories_drawer_recycler_view)
    public RecyclerView drawerRecyclerView;

    /**
     * Written in onPause and kept across state restore; setupViewPager resets it to 0 when it
     * exceeds the last page index.
     */
    @State
    public int currentSelectedTab = 0;

    /**
     * Consumed once by setupViewPager, which then sets it to null so later setups fall back to
     * currentSelectedTab.
     */
    @Arg(required = false)
    @Nullable
    public Page startPage;

    public enum Page {
        NEWS, VIDEOS, PHOTOS, HIGHLIGHTS
    }

    /**
     * Read once in onCreate; the tracking listener fetches the current competition again instead
     * of using this field.
     */
    public Competition competition;

    @Nullable
    public CoreViewPagerAdapter adapter;

    @SuppressWarnings("deprecation")
    public class CoreViewPagerAdapter extends TrackableFragmentPagerAdapter {
        public final List<Page> pages;

        public CoreViewPagerAdapter(@NonNull FragmentManager fragmentManager, @NonNull List<Page> pages) {
            super(fragmentManager);
            this.pages = pages;
        }

        @Override
        public int getCount() {
            return pages.size();
        }

        @CallSuper
        @Override
        public Fragment getItem(int position) {
            // NEWS and PHOTOS share the editorial fragment and differ only in display flag and ad
            // content type; HIGHLIGHTS falls to default and yields null, though the base
            // getEnabledPages does not list it.
            switch (pages.get(position)) {
                case NEWS:
                    return new CoreEditorialContentFragmentBuilder()
                            .displayArticle(true)
                            .adContentType(CoreContent.Type.NEWS)
                            .build();
                case VIDEOS:
                    return new CoreVideosFragmentBuilder().build();
                case PHOTOS:
                    return new CoreEditorialContentFragmentBuilder()
                            .displayPhotoGallery(true)
                            .adContentType(CoreContent.Type.PHOTOS)
                            .build();
                default:
                    return null;
            }
        }

        @CallSuper
        @Override
        public CharSequence getPageTitle(int position) {
            switch (pages.get(position)) {
                case NEWS:
                    return getString(R.string.core_lib_all_stories_tab_news);
                case VIDEOS:
                    return getString(R.string.core_lib_all_stories_tab_videos);
                case PHOTOS:
                    return getString(R.string.core_lib_all_stories_tab_photos);
                default:
                    return null;
            }
        }

        @CallSuper
        @Override
        public String getTracking(int position) {
            switch (pages.get(position)) {
                case NEWS:
                    return getString(R.string.tracking_tab_news);
                case VIDEOS:
                    return getString(R.string.tracking_tab_videos);
                case PHOTOS:
                    return getString(R.string.tracking_tab_photos);
                default:
                    return null;
            }
        }

        @Nullable
        @Override
        public TrackingScreen getTrackingScreen(int position) {
            switch (pages.get(position)) {
                case NEWS:
                    return TrackingScreen.NEWS;
                case VIDEOS:
                    return TrackingScreen.VIDEOS;
                case PHOTOS:
                    return TrackingScreen.PHOTOS;
                default:
                    return null;
            }
        }

        public Page getPage(int position) {
            return pages.get(position);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before the view is built, because setupViewPager reads startPage.
        CoreAllStoriesFragmentBuilder.injectArguments(this);
        competition = UefaCoreConfiguration.get().getCurrentCompetition();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_tabbed_with_drawer, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Lets the next onResume skip re-attaching and re-tracking, since setupViewPager has just
        // done both.
        onViewCreatedWasCalled = true;
        initViews();
    }

    @Override
    public void onResume() {
        super.onResume();
        setTitle(getString(R.string.core_lib_menu_all_stories));

        // when the view was just created, setupViewPager has already attached the listener and tracked
        if (viewPager != null && !onViewCreatedWasCalled) {
            viewPager.addOnPageChangeListener(getTrackingListener());
            getTrackingListener().onPageSelected(viewPager.getCurrentItem());
        }
        // Reset so a later resume without a new view, such as coming back from another screen,
        // attaches the listener and tracks again.
        onViewCreatedWasCalled = false;
    }

    @Override
    public void onPause() {
        super.onPause();
        if (viewPager != null) {
            // Removing the listener here pairs with the add in onResume, so listeners do not pile
            // up over several pause/resume cycles.
            currentSelectedTab = viewPager.getCurrentItem();
            viewPager.removeOnPageChangeListener(getTrackingListener());
        }
    }

    @Override
    public void onDestroy() {
        // Dropped here rather than when the view is destroyed, so a recreated view keeps the same
        // adapter and page list.
        adapter = null;
        super.onDestroy();
    }

    public void initViews() {
        // The drawer starts locked closed and cannot be swiped open; the tracking listener
        // re-applies the lock on each page selection.
        drawerLayout.setDrawerShadow(R.drawable.drawer_shadow_flipped, DRAWER_GRAVITY);
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        viewPager.setSaveInstanceState(false);
        // Passing false attaches the tracking listener before the first setCurrentItem, so the
        // jump to the start tab is tracked through it.
        setupViewPager(false);
        if (toolbar != null) {
            toolbar.setNavigationIcon(R.drawable.ic_backbutton);
        }
    }

    /**
     * trackingDelayed decides whether the tracking listener is added before or after the initial
     * setCurrentItem. When it is added after, the move to the start tab is not tracked by the
     * listener.
     */
    public void setupViewPager(boolean trackingDelayed) {
        showTabLayout();
        loadingSpinner.setVisibility(View.GONE);
        viewPager.setVisibility(View.VISIBLE);
        // Clears the tracking listener as well, so calling this again does not stack duplicate
        // listeners.
        viewPager.clearOnPageChangeListeners();
        if (tabLayout != null) {
            tabLayout.clearOnTabSelectedListeners();
        }
        if (adapter == null) {
            adapter = getAdapter();
        }
        // Clamps a stale saved index: a saved tab 4 with 3 pages gives 4 > 2, so it falls back to
        // 0.
        if (currentSelectedTab > adapter.getCount() - 1) {
            currentSelectedTab = 0;
        }
        viewPager.setAdapter(adapter);

        if (tabLayout != null) {
            // Three or more pages give scrollable tabs; one or two give fixed-width tabs.
            if (adapter.getCount() > 2) {
                tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
            } else {
                tabLayout.setTabMode(TabLayout.MODE_FIXED);
            }

            tabLayout.setupWithViewPager(viewPager);
            // A null startPage is not in the list, so indexOf gives -1 and the saved tab is used;
            // startPage PHOTOS gives index 2 in the base list.
            int startPageIndex = getEnabledPages().indexOf(startPage);

            if (!trackingDelayed) {
                viewPager.addOnPageChangeListener(getTrackingListener());
            }

            if (startPageIndex == -1) {
                viewPager.setCurrentItem(currentSelectedTab);
            } else {
                viewPager.setCurrentItem(startPageIndex);
                startPage = null;
            }

            if (trackingDelayed) {
                viewPager.addOnPageChangeListener(getTrackingListener());
            }
        }

        // Page 0 is tracked directly here because selecting the item that is already current
        // raises no page-selected event. Without a tab layout this is the only tracking done, as
        // no listener is added above.
        if (currentSelectedTab <= 0 && viewPager.getCurrentItem() == 0) {
            getTrackingListener().onPageSelected(0);
        }
    }

    @NonNull
    public CoreViewPagerAdapter getAdapter() {
        // Creates a new adapter on each call; setupViewPager calls it only while adapter is null.
        return new CoreViewPagerAdapter(getChildFragmentManager(), getEnabledPages());
    }

    @NonNull
    public List<Page> getEnabledPages() {
        ArrayList<Page> pages = new ArrayList<>();
        pages.add(Page.NEWS);
        pages.add(Page.VIDEOS);
        pages.add(Page.PHOTOS);
        return pages;
    }

    @NonNull
    public ViewPager.OnPageChangeListener getTrackingListener() {
        return defaultTrackingListener;
    }

    @NonNull
    public final ViewPager.OnPageChangeListener defaultTrackingListener = new ViewPager.SimpleOnPageChangeListener() {
        @SuppressWarnings("deprecation")
        @Override
        public void onPageSelected(int position) {
            // Skips positions outside the adapter and calls that arrive before an adapter exists.
            if (adapter != null && adapter.getCount() > position) {
                TrackingScreen trackingScreen = adapter.getTrackingScreen(position);
                if (trackingScreen != null) {
                    GlobalTrackerHelper.trackScreen(getActivity(), trackingScreen,
                            UefaCoreConfiguration.get().getCurrentCompetition());
                }
                drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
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

    /**
     * Set in onViewCreated and cleared at the end of every onResume.
     */
    public boolean onViewCreatedWasCalled = false;
}
