/*
 * Tab entry for the players page of a view pager: it hands its title to the superclass and builds
 * a new StatisticsHubPlayerFragment each time, with no hasBottomNavigation argument set.
 */
package com.bradara.android.core.ui.statistics.tabs;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.bradara.android.core.ui.adapter.pageviewpager.ViewPagerPageItem;
import com.bradara.android.core.ui.statistics.player.StatisticsHubPlayerFragmentBuilder;

public class PlayerViewPagerPageItem extends ViewPagerPageItem {

    public PlayerViewPagerPageItem(@NonNull String title) {
        super(title);
    }

    @NonNull
    @Override
    public Fragment getDestinationFragment() {
        return new StatisticsHubPlayerFragmentBuilder().build();
    }
}
