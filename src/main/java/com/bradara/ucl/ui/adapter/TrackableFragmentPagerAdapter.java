/*
 * Abstract pager adapter that requires each subclass to give every page a tracking string and a
 * title.
 */
package com.bradara.ucl.ui.adapter;

import android.support.v4.b.ab;
import android.support.v4.b.v;

public abstract class TrackableFragmentPagerAdapter extends ab {

    public TrackableFragmentPagerAdapter(v fm) {
        super(fm);
    }

    public abstract String getTracking(int page);

    @Override
    public abstract CharSequence getPageTitle(int position);
}
