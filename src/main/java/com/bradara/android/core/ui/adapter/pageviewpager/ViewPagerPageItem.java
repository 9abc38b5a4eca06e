package com.bradara.android.core.ui.adapter.pageviewpager;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

/**
 * One page of a {@link BasePageViewPagerAdapter}: its tab title and the fragment it shows.
 */
public abstract class ViewPagerPageItem {

    @NonNull
    private final String title;

    public ViewPagerPageItem(@NonNull String title) {
        this.title = title;
    }

    @NonNull
    public String getTitle() {
        return title;
    }

    @NonNull
    public abstract Fragment getDestinationFragment();
}
