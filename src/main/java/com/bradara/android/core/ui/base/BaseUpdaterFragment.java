/*
 * Ties an optional BaseUpdater to the fragment lifecycle: it starts on resume, stops on pause and
 * is detached when the view is destroyed, while loadData here only marks the fragment as loading.
 */
package com.bradara.android.core.ui.base;

import android.support.annotation.Nullable;

import com.bradara.android.core.helper.BaseUpdater;
import com.bradara.android.core.helper.RequestHelper;

public abstract class BaseUpdaterFragment extends BaseRefreshableFragment {

    @Nullable
    protected BaseUpdater updater;

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        if (updater != null) {
            // Clears the runnable first, then nulls the field, so onResume and onPause skip the
            // updater until a subclass assigns a new one.
            updater.setUpdateRunnable(null);
            updater = null;
        }
    }

    @Override
    protected void loadData(RequestHelper.CacheControl cacheControl) {
        isLoading = true;
    }

    @Override
    public void onResume() {
        if (updater != null) {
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
