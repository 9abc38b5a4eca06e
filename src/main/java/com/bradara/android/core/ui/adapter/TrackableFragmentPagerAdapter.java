package com.bradara.android.core.ui.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.bradara.android.core.helper.tracking.TrackingScreen;

/**
 * Extension of {@link FragmentStatePagerAdapter} that extends basic API with tracking which should be used by
 * appropriate tab hosting {@link androidx.fragment.app.Fragment} like {@code PageFragment}.
 */
public abstract class TrackableFragmentPagerAdapter extends FragmentStatePagerAdapter {

    public TrackableFragmentPagerAdapter(@NonNull FragmentManager fragmentManager) {
        super(fragmentManager);
    }

    /**
     * This is redeclared abstract so every subclass must supply tab titles.
     */
    @Override
    public abstract CharSequence getPageTitle(int position);

    @Nullable
    public TrackingScreen getTrackingScreen(int position) {
        return null;
    }

    @Nullable
    public String getTracking(int position) {
        return null;
    }
}
