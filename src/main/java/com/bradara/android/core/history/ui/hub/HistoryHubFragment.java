/*
 * Shows the competition's history as one tabbed pager with a page per Tab value, and sets the hub
 * title once the view exists. getAdapter builds the pages lazily, in the enum's declaration order,
 * each titled through titleOf. Each TabPage creates its tab's fragment only when the pager asks
 * for it, so a page's list fragment is made on demand. selectTab depends on that same order,
 * because it uses a tab's ordinal as the page index. Arguments are copied into fields in onCreate,
 * before any view is created.
 */
package com.bradara.android.core.history.ui.hub;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.hannesdorfmann.fragmentargs.annotation.FragmentWithArgs;
import com.bradara.android.core.history.R;
import com.bradara.android.core.ui.adapter.pageviewpager.BasePageViewPagerAdapter;
import com.bradara.android.core.ui.adapter.pageviewpager.ViewPagerPageItem;
import com.bradara.android.core.ui.base.BaseTabbedWithPagerFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * The history hub: the competition's past in tabs, one page per {@link Tab}.
 */
@FragmentWithArgs
public class HistoryHubFragment extends BaseTabbedWithPagerFragment {

    /**
     * The hub's tabs, in their order.
     */
    public enum Tab {
        /**
         * Declaration order is page order: getAdapter adds pages in values() order and selectTab
         * uses ordinal() as the index, so SEASONS (ordinal 1) is the second page.
         */
        OVERVIEW,
        SEASONS,
        WINNERS
    }

    /**
     * Stays null until the first getAdapter call, and that adapter is returned from then on.
     */
    @Nullable
    public BasePageViewPagerAdapter adapter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only sets hasBottomNavigation, and only when the arguments hold that key.
        HistoryHubFragmentBuilder.injectArguments(this);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_history_hub, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setTitle(getString(R.string.history_hub_title));
    }

    @Nullable
    @Override
    public BasePageViewPagerAdapter getAdapter() {
        // The adapter is built once, so tab titles are resolved on the first call; getString needs
        // the fragment attached at that point.
        if (adapter == null) {
            List<ViewPagerPageItem> pages = new ArrayList<>();
            for (Tab tab : Tab.values()) {
                pages.add(new TabPage(tab, getString(titleOf(tab))));
            }
            // The pages are nested fragments of this hub, so they go to the child fragment
            // manager.
            adapter = new BasePageViewPagerAdapter(getChildFragmentManager(), pages);
        }
        return adapter;
    }

    @Override
    public int getBackgroundDrawableResId() {
        return R.color.history_hub_background;
    }

    /**
     * Shows the page of the tab.
     */
    public void selectTab(@NonNull Tab tab) {
        // Without a pager, for instance before the view is created, the call does nothing.
        if (viewPager != null) {
            // The ordinal is the page index, so WINNERS (ordinal 2) shows the third page.
            viewPager.setCurrentItem(tab.ordinal());
        }
    }

    private static int titleOf(@NonNull Tab tab) {
        // Uses the same tab-to-title mapping as TabPage's tab-to-fragment mapping; SEASONS and any
        // value not listed take the seasons title.
        switch (tab) {
            case WINNERS:
                return R.string.history_hub_tab_winners;
            case OVERVIEW:
                return R.string.history_hub_tab_overview;
            case SEASONS:
            default:
                return R.string.history_hub_tab_seasons;
        }
    }

    /**
     * Each getDestinationFragment call builds a new fragment from an empty argument Bundle, so
     * that fragment's hasBottomNavigation keeps its default.
     */
    static class TabPage extends ViewPagerPageItem {

        @NonNull
        private final Tab tab;

        TabPage(@NonNull Tab tab, @NonNull String title) {
            super(title);
            this.tab = tab;
        }

        @NonNull
        @Override
        public Fragment getDestinationFragment() {
            switch (tab) {
                case WINNERS:
                    return new HistoryHubWinnersFragmentBuilder().build();
                case OVERVIEW:
                    return new HistoryHubOverviewFragmentBuilder().build();
                case SEASONS:
                default:
                    return new HistoryHubSeasonsFragmentBuilder().build();
            }
        }
    }
}
