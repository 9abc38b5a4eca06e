/*
 * Serves fragment pages to a view pager from a caller-supplied list: each entry gives both its
 * fragment and its tab title, and the page count is the list's size.
 */
package com.bradara.android.core.ui.adapter.pageviewpager;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.bradara.android.core.ui.adapter.TrackableFragmentPagerAdapter;

import java.util.List;

public class BasePageViewPagerAdapter extends TrackableFragmentPagerAdapter {

    @NonNull
    public final List<ViewPagerPageItem> pages;

    public BasePageViewPagerAdapter(@NonNull final FragmentManager fragmentManager,
                                    @NonNull final List<ViewPagerPageItem> pages) {

        super(fragmentManager);
        // Kept as given, without a copy, so each position indexes straight into the caller's list.
        this.pages = pages;
    }

    @Override
    public int getCount() {

        return pages.size();
    }

    @Override
    @CallSuper
    public Fragment getItem(final int position) {
        // Subclasses overriding this or getPageTitle must call these versions; a position outside
        // the list makes List.get throw.
        return pages.get(position).getDestinationFragment();
    }

    @Override
    @CallSuper
    public CharSequence getPageTitle(final int position) {
        return pages.get(position).getTitle();
    }

}
