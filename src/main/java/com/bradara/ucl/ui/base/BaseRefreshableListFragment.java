package com.bradara.ucl.ui.base;

import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.v4.b.q;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.bradara.ucl.R;
import com.bradara.ucl.helper.RequestHelper;
import com.bradara.ucl.rest.RestClientProvider;
import com.bradara.ucl.ui.AppBarLayoutProvider;
import com.bradara.android.core.util.Animator;

/**
 * Class that handles the basic states of a standard list, like loading, reloading and error panels
 */
public abstract class BaseRefreshableListFragment extends BaseListFragment implements AppBarLayout.b_2,
        SwipeRefreshLayout.b_2 {

    protected ViewStub toolbarStub;

    protected SwipeRefreshLayout swipeRefreshLayout;

    protected ProgressBar loadingSpinner;

    protected LinearLayout noConnectionLayout;

    protected TextView noConnectionLabel;

    /**
     * Default error message can be changed by calling setNoConnectionLabelStringRes()
     */
    protected int noConnectionLabelStringRes = R.string.no_data_available;

    /**
     * Boolean tells if fragment is loading currently
     */
    protected boolean isLoading = false;

    /**
     * Loads the list data
     *
     * @param cacheControl cache control used for the request
     */
    protected abstract void loadData(RequestHelper.CacheControl cacheControl);

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container,
                             final Bundle savedInstanceState) {
        // The no-toolbar layout is used when showToolbar is false.
        return inflater.inflate(
                showToolbar ? R.layout.fragment_refreshable_list_base : R.layout.fragment_refreshable_list_base_no_toolbar,
                container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Add refresh listener for swipe to refresh
        swipeRefreshLayout.setOnRefreshListener(this);

        // Add click listener that reloads data after first loading error
        noConnectionLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadInitialData();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();

        // Reloads on resume when F() is below 1, so a list left empty by an earlier failure
        // retries.
        if (recyclerView != null && recyclerViewLayoutManager != null &&
                recyclerViewLayoutManager.F() < 1) {
            loadInitialData();
        }

        // Listen to scrolling in the AppBarLayout of the parent fragment
        q parentFragment = getParentFragment();

        // Registers this fragment as the offset listener on the parent's AppBarLayout. The
        // condition must stay identical to the one in onPause, which unregisters it.
        if (parentFragment != null && parentFragment instanceof AppBarLayoutProvider &&
                ((AppBarLayoutProvider) parentFragment).getAppBarLayout() != null) {
            ((AppBarLayoutProvider) parentFragment).getAppBarLayout().a(this);
        }
    }

    @Override
    public void onPause() {
        super.onPause();

        // Reset the loading state while paused
        isLoading = false;

        // Stop listening to scrolling in the AppBarLayout of the parent fragment
        q parentFragment = getParentFragment();
        if (parentFragment != null && parentFragment instanceof AppBarLayoutProvider &&
                ((AppBarLayoutProvider) parentFragment).getAppBarLayout() != null) {
            ((AppBarLayoutProvider) parentFragment).getAppBarLayout().b(this);
        }
    }

    /**
     * Cancels all animations to ensure that the new crossfades are working properly
     */
    private void cancelAnimations() {
        // Cancel all animations to ensure that the new crossfades are working properly
        if (swipeRefreshLayout != null) {
            // Pending fades could otherwise finish after the visibility changes made next and
            // override them.
            swipeRefreshLayout.animate().cancel();
        }

        if (loadingSpinner != null) {
            loadingSpinner.animate().cancel();
        }

        if (noConnectionLayout != null) {
            noConnectionLayout.animate().cancel();
        }
    }

    /**
     * Show the list and hide the loading and error overlays
     */
    protected void onLoadingCompleted() {
        // While b() is true, only refreshing is stopped. The crossfade to the list runs only from
        // the state loadInitialData sets up, with the spinner visible and the list gone.
        cancelAnimations();

        if (swipeRefreshLayout != null) {
            if (swipeRefreshLayout.b()) {
                swipeRefreshLayout.setRefreshing(false);
            } else if (loadingSpinner.getVisibility() == View.VISIBLE &&
                    swipeRefreshLayout.getVisibility() == View.GONE) {
                Animator.crossFadeViews(loadingSpinner, swipeRefreshLayout);
            }
        }

        if (noConnectionLayout != null && noConnectionLayout.getVisibility() == View.VISIBLE) {
            // If error layout is visible - hide
            noConnectionLayout.setVisibility(View.GONE);
        }

        // Cleared last so loadInitialData can start a new load.
        isLoading = false;
    }

    /**
     * Loading failed: Show error panel with retry button
     */
    protected void onLoadingFailed() {
        cancelAnimations();

        if (swipeRefreshLayout != null) {
            // During b() the list stays and no error panel is shown. Otherwise the label tells an
            // offline device apart from an empty or failed response.
            if (swipeRefreshLayout.b()) {
                swipeRefreshLayout.setRefreshing(false);
            } else {
                // Show error panel with retry button
                if (RestClientProvider.isOnline(parentActivity)) {
                    noConnectionLabel.setText(noConnectionLabelStringRes);
                } else {
                    noConnectionLabel.setText(R.string.no_network_connection);
                }

                noConnectionLayout.setVisibility(View.VISIBLE);
                loadingSpinner.setVisibility(View.GONE);
            }
        }

        isLoading = false;
    }

    @Override
    public void onRefresh() {
        // Swipe refresh bypasses the cache.
        loadData(RequestHelper.CacheControl.NO_CACHE);
    }

    /**
     * Load initial data and display loading spinner
     */
    protected void loadInitialData() {
        // Skips the call while a load is pending. isLoading is cleared by onLoadingCompleted,
        // onLoadingFailed and onPause.
        if (!isLoading) {
            isLoading = true;

            if (noConnectionLayout != null) {
                noConnectionLayout.setVisibility(View.GONE);
            }

            if (swipeRefreshLayout != null) {
                swipeRefreshLayout.setVisibility(View.GONE);
            }

            if (loadingSpinner != null) {
                loadingSpinner.setVisibility(View.VISIBLE);
            }

            loadData(RequestHelper.CacheControl.DEFAULT);
        }
    }

    /**
     * Called when toolbar is scrolling. Swipe to refresh is only enabled while the toolbar is fully expanded.
     */
    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        if (swipeRefreshLayout != null) {
            // Swipe to refresh works only when the app bar is fully expanded, at offset 0.
            swipeRefreshLayout.setEnabled(verticalOffset == 0);
        }
    }

    @Override
    protected void displayConnectionStatus(boolean isShowing) {
        super.displayConnectionStatus(isShowing);

        // Reload data if loading has failed and connection comes back
        if (isShowing && noConnectionLayout.getVisibility() == View.VISIBLE) {
            noConnectionLayout.setVisibility(View.GONE);
            loadInitialData();
        }
    }

    /**
     * Takes effect on the next onLoadingFailed. A label already shown is not updated.
     */
    public void setNoConnectionLabelStringRes(final int noConnectionLabelStringRes) {
        this.noConnectionLabelStringRes = noConnectionLabelStringRes;
    }
}
