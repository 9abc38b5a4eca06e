/*
 * Shows story categories as swipeable tabs, with a right-side filter drawer and a toolbar badge
 * that appear only on the highlights tab for a logged-in user. initViews loads the all-stories
 * settings, builds the pager and then adds the badge to the toolbar. The tab list comes from those
 * settings through getEnabledPages, which getAdapter reads each time it is called. The page
 * listener runs base tracking and then locks or unlocks the drawer and hides or shows the badge
 * for the selected page. The inner adapter chooses each tab's fragment, title and tracking values,
 * and some choices depend on login state.
 */
package com.bradara.ucl.ui.allstories;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.hannesdorfmann.fragmentargs.annotation.FragmentWithArgs;
import com.bradara.android.core.helper.tracking.TrackingScreen;
import com.bradara.android.core.rest.settings.CoreContent;
import com.bradara.android.core.ui.allstories.CoreAllStoriesFragment;
import com.bradara.ucl.R;
import com.bradara.ucl.helper.idp.IdpHelper;
import com.bradara.ucl.rest.settings.model.Content;
import com.bradara.ucl.ui.allstories.photos.PhotosFragmentBuilder;
import com.bradara.ucl.ui.allstories.videos.VideosFragmentBuilder;
import com.bradara.ucl.ui.filter.FilterBadgeView;
import com.bradara.ucl.ui.helper.SettingsHelper;
import com.bradara.ucl.ui.highlights.HighlightsFragmentBuilder;
import com.bradara.ucl.ui.highlights.HighlightsLoginFragmentBuilder;

import java.util.ArrayList;
import java.util.List;

@FragmentWithArgs
public class AllStoriesFragment extends CoreAllStoriesFragment {
    /**
     * The drawer is pinned to the physical right edge in both layout directions, which is why the
     * RTL lint warning is suppressed; this constant is used only for the drawer shadow.
     */
    @SuppressLint("RtlHardcoded")
    public static final int DRAWER_GRAVITY = Gravity.RIGHT;

    /**
     * Stays null until initViews runs, and also when settings have no all-stories entry; in either
     * case getEnabledPages returns an empty list.
     */
    @Nullable
    public Content allStoriesSettings;

    /**
     * Exists only from initViews, and only if a toolbar and context were present then, until
     * onDestroyView; every reader must check for null.
     */
    @Nullable
    public FilterBadgeView filterBadgeView;

    @NonNull
    @Override
    public List<Page> getEnabledPages() {
        // Tab order follows the order of the settings entries, and entries of other types are
        // skipped; for example, settings [PHOTOS, NEWS, other] give [PHOTOS, NEWS], and a repeated
        // entry gives a repeated tab.
        List<Page> enabledPages = new ArrayList<>();

        if (allStoriesSettings != null) {
            for (Content type : allStoriesSettings.getContent()) {
                switch (type.getType()) {
                    case NEWS:
                        enabledPages.add(Page.NEWS);
                        break;
                    case VIDEOS:
                        enabledPages.add(Page.VIDEOS);
                        break;
                    case PHOTOS:
                        enabledPages.add(Page.PHOTOS);
                        break;
                    case HIGHLIGHTS:
                        enabledPages.add(Page.HIGHLIGHTS);
                        break;
                }
            }
        }

        return enabledPages;
    }

    @NonNull
    @Override
    public ViewPagerAdapter getAdapter() {
        // Builds a new page list from the current settings on every call; the child fragment
        // manager makes the tab fragments belong to this fragment.
        return new ViewPagerAdapter(getChildFragmentManager(), getEnabledPages());
    }

    private void addFilterBadgeView() {
        if (toolbar != null && getContext() != null) {
            filterBadgeView = new FilterBadgeView(getContext());
            filterBadgeView.setVisibility(View.GONE);

            // Clearing the toolbar first means that a repeated call still leaves a single badge;
            // the badge starts hidden until the page listener shows it.
            toolbar.removeAllViews();
            toolbar.addView(filterBadgeView, new Toolbar.LayoutParams(Toolbar.LayoutParams.WRAP_CONTENT,
                    Toolbar.LayoutParams.MATCH_PARENT, Gravity.END));
        }
    }

    @Nullable
    public FilterBadgeView getFilterBadgeView() {
        return filterBadgeView;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_tabbed_with_drawer, container, false);
    }

    @Override
    public void initViews() {
        // The view can be absent here, so the background is set only when it exists.
        if (getView() != null) {
            getView().setBackgroundResource(R.drawable.bg_news_and_videos);
        }
        drawerLayout.setDrawerShadow(R.drawable.drawer_shadow_flipped, DRAWER_GRAVITY);
        // The drawer starts locked shut, and only the page listener unlocks it, on the highlights
        // tab.
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        viewPager.setSaveInstanceState(false);

        // Loaded before the pager is set up, because getEnabledPages builds the tab list from this
        // field.
        allStoriesSettings = SettingsHelper.get().getContentByType(getContext(), CoreContent.Type.ALL_STORIES);
        setupViewPager(false);

        // The badge is added after the pager, and until then the page listener finds it null and
        // skips it.
        addFilterBadgeView();
    }

    @Override
    public void onDestroyView() {
        // Drops the badge together with the view hierarchy, so that later page events do not touch
        // a detached view.
        filterBadgeView = null;
        super.onDestroyView();
    }

    public void reloadTabs() {
        // Clearing the adapter means the old page list is not reused, and the listener skips its
        // checks while the adapter is null.
        adapter = null;
        setupViewPager(true);
    }

    public final ViewPager.SimpleOnPageChangeListener trackingListener = new ViewPager.SimpleOnPageChangeListener() {
        @Override
        public void onPageSelected(int position) {
            // Base tracking runs for every selection, before the drawer and badge are updated.
            defaultTrackingListener.onPageSelected(position);

            // The bounds check skips positions that the current adapter no longer has, for example
            // after a reload leaves fewer tabs.
            if (adapter != null && adapter.getCount() > position) {
                // Login is checked at selection time, so a login made elsewhere takes effect on
                // the next tab change.
                if (Page.HIGHLIGHTS.equals(adapter.getPage(position)) && IdpHelper.isUserLoggedIn()) {
                    drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
                    // The field is read once into a local, so the null check and the visibility
                    // call act on the same reference.
                    FrameLayout badgeViewLayout = filterBadgeView;
                    if (badgeViewLayout != null) {
                        badgeViewLayout.setVisibility(View.VISIBLE);
                    }
                } else {
                    drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
                    FrameLayout badgeViewLayout = filterBadgeView;
                    if (badgeViewLayout != null) {
                        badgeViewLayout.setVisibility(View.GONE);
                    }
                }
            }
        }
    };

    @NonNull
    @Override
    public ViewPager.SimpleOnPageChangeListener getTrackingListener() {
        return trackingListener;
    }

    /**
     * Overrides the base adapter only for VIDEOS, PHOTOS and HIGHLIGHTS; NEWS and every other page
     * use the base behaviour.
     */
    public class ViewPagerAdapter extends CoreViewPagerAdapter {
        private ViewPagerAdapter(FragmentManager fm, List<Page> enabledPages) {
            super(fm, enabledPages);
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            switch (getPage(position)) {
                case VIDEOS:
                    return new VideosFragmentBuilder().build();
                case PHOTOS:
                    return new PhotosFragmentBuilder().build();
                case HIGHLIGHTS:
                    // Login state is read when the fragment is created; a logged-out user gets the
                    // login screen with its own tracking turned off.
                    if (IdpHelper.isUserLoggedIn()) {
                        return new HighlightsFragmentBuilder().build();
                    } else {
                        return new HighlightsLoginFragmentBuilder().shouldTrack(false).hasBottomNavigation(true).build();
                    }
                default:
                    return super.getItem(position);
            }
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Only the highlights title comes from this module's strings.
            if (getPage(position) == Page.HIGHLIGHTS) {
                return getString(R.string.all_stories_tab_highlights);
            } else {
                return super.getPageTitle(position);
            }
        }

        @Override
        public String getTracking(int position) {
            if (getPage(position) == Page.HIGHLIGHTS) {
                return getString(R.string.tracking_tab_highlights);
            } else {
                return super.getTracking(position);
            }
        }

        @Nullable
        @Override
        public TrackingScreen getTrackingScreen(int position) {
            switch (getPage(position)) {
                case HIGHLIGHTS:
                    // Uses the same login check as getItem, so logged-out users are reported as
                    // the locked highlights screen.
                    if (IdpHelper.isUserLoggedIn()) {
                        return TrackingScreen.HIGHLIGHTS;
                    } else {
                        return TrackingScreen.HIGHLIGHTS_LOCKED;
                    }
                default:
                    return super.getTrackingScreen(position);
            }
        }
    }
}
