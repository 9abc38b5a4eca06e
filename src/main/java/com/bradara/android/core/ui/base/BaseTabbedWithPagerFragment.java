package com.bradara.android.core.ui.base;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bradara.android.core.ui.adapter.pageviewpager.BasePageViewPagerAdapter;
import com.bradara.android.core.ui.view.ViewPagerCustomStateSaving;

/**
 * A fragment whose pages stand in a view pager under the tab layout: the subclass gives the pages' adapter and the
 * background behind them.
 */
public abstract class BaseTabbedWithPagerFragment extends BaseFragment {

    // Bound by BaseTabbedWithPagerFragment_ViewBinding.
    public ViewPagerCustomStateSaving viewPager;

    public BaseTabbedWithPagerFragment() {
        showTabLayout = true;
    }

    @Nullable
    public abstract BasePageViewPagerAdapter getAdapter();

    @DrawableRes
    public abstract int getBackgroundDrawableResId();

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        view.setBackgroundResource(getBackgroundDrawableResId());
        viewPager.setAdapter(getAdapter());
        if (tabLayout != null) {
            tabLayout.setupWithViewPager(viewPager);
        }
    }
}
