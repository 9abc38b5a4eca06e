package com.bradara.android.core.ui.base;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bradara.android.core.helper.RequestHelper;

/**
 * Base of the screens that load their data, show a loading spinner while they do, and reload on
 * swipe to refresh.
 */
public abstract class BaseRefreshableFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener {

    @Nullable
    public ProgressBar loadingSpinner;

    /**
     * Tells if the fragment is loading currently.
     */
    protected boolean isLoading = false;

    /**
     * Loads the screen's data; by default with the default cache control.
     */
    protected void loadData() {
        loadData(RequestHelper.CacheControl.DEFAULT);
    }

    /**
     * Loads the screen's data with the given cache control. Screens override this one or loadData().
     */
    protected void loadData(RequestHelper.CacheControl cacheControl) {
    }

    /**
     * Shows the loading spinner and loads the data, unless a load is pending.
     */
    protected void loadInitialData() {
        if (!isLoading) {
            isLoading = true;
            if (loadingSpinner != null) {
                loadingSpinner.setVisibility(View.VISIBLE);
            }
            loadData();
        }
    }

    protected void onLoadingCompleted() {
        if (loadingSpinner != null) {
            loadingSpinner.setVisibility(View.GONE);
        }
        isLoading = false;
    }

    protected void onLoadingFailed() {
        if (loadingSpinner != null) {
            loadingSpinner.setVisibility(View.GONE);
        }
        isLoading = false;
    }

    @Override
    public void onRefresh() {
        // Swipe refresh bypasses the cache.
        loadData(RequestHelper.CacheControl.NO_CACHE);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Reset the loading state while paused
        isLoading = false;
    }
}
