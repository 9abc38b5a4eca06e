/*
 * Tab entry for the overview page of a view pager: it hands its title to the superclass and builds
 * a new overview statistics hub fragment each time the destination is requested.
 */
package com.bradara.android.core.ui.statistics.tabs;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.bradara.android.core.ui.adapter.pageviewpager.ViewPagerPageItem;
import com.bradara.android.core.ui.statistics.overview.StatisticsHubOverviewFragmentBuilder;

public class OverviewViewPagerPageItem extends ViewPagerPageItem {

    public OverviewViewPagerPageItem(@NonNull String title) {
        super(title);
    }

    @NonNull
    @Override
    public Fragment getDestinationFragment() {
        return new StatisticsHubOverviewFragmentBuilder().build();
    }
}
