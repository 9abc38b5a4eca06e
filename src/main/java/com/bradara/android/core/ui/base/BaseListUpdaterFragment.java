/*
 * Runs the updater with 1000 while the fragment is resumed and stops it on pause. Its loadData
 * only marks the list as loading, so data arrives through the updater.
 */
package com.bradara.android.core.ui.base;

import androidx.annotation.Nullable;

import com.bradara.android.core.helper.BaseUpdater;
import com.bradara.android.core.helper.RequestHelper;

/**
 * A refreshable list whose updater runs while the fragment is resumed.
 */
public abstract class BaseListUpdaterFragment extends BaseRefreshableListFragment {

    @Nullable
    protected BaseUpdater updater;

    @Override
    protected void loadData(RequestHelper.CacheControl cacheControl) {
        isLoading = true;
    }

    @Override
    public void onResume() {
        if (updater != null) {
            // Started before super.onResume, which may itself request a load.
            updater.runUpdater(1000);
        }
        super.onResume();
    }

    @Override
    public void onPause() {
        if (updater != null) {
            updater.stopUpdater();
        }
        super.onPause();
    }

}
