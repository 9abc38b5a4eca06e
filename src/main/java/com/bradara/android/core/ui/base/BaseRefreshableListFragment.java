package com.bradara.android.core.ui.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.bradara.android.core.R;
import com.bradara.android.core.helper.RequestHelper;
import com.bradara.android.core.util.Animator;
import com.bradara.android.core.util.ConnectionUtils;

/**
 * Handles the basic states of a standard list, like loading, reloading and error panels.
 */
public abstract class BaseRefreshableListFragment extends BaseListFragment implements AppBarLayout.OnOffsetChangedListener,
        SwipeRefreshLayout.OnRefreshListener {

    @Nullable
    protected SwipeRefreshLayout swipeRefreshLayout;
    @Nullable
    protected ProgressBar loadingSpinner;
    @Nullable
    protected LinearLayout noConnectionLayout;
    @Nullable
    protected TextView noConnectionLabel;
    /**
     * The gradient over the list's top, where the layout has one.
     */
    @Nullable
    protected View scrollableTopGradient;

    private final RecyclerView.OnScrollListener topGradientScrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            if (scrollableTopGradient != null) {
                scrollableTopGradient.setVisibility(recyclerView.canScrollVertically(-1) ? View.VISIBLE : View.GONE);
            }
        }
    };

    /**
     * Default error message, shown when the device is online but the load failed.
     */
    @StringRes
    protected int noConnectionLabelStringRes = R.string.core_lib_no_data_available;

    /**
     * Tells if the fragment is loading currently.
     */
    protected boolean isLoading = false;
    private boolean pullToRefreshDisabled = false;

    /**
     * Loads the list data.
     *
     * @param cacheControl cache control used for the request
     */
    protected abstract void loadData(RequestHelper.CacheControl cacheControl);

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(showToolbar ? R.layout.fragment_refreshable_list_base
                : R.layout.fragment_refreshable_list_base_no_toolbar, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        swipeRefreshLayout = view.findViewById(R.id.swipe_refresh_layout);
        loadingSpinner = view.findViewById(R.id.loading_spinner);
        noConnectionLayout = view.findViewById(R.id.no_connection_layout);
        noConnectionLabel = view.findViewById(R.id.no_connection_label);
        scrollableTopGradient = view.findViewById(R.id.scrollable_top_gradient);

        // Add refresh listener for swipe to refresh
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setOnRefreshListener(this);
        }

        // Add click listener that reloads data after first loading error
        if (noConnectionLayout != null) {
            noConnectionLayout.setOnClickListener(v -> loadInitialData());
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        swipeRefreshLayout = null;
        loadingSpinner = null;
        noConnectionLayout = null;
        noConnectionLabel = null;
        scrollableTopGradient = null;
    }

    /**
     * From now on the top gradient shows while the list is scrolled down from its top.
     */
    protected void setTopGradientAvailable() {
        if (recyclerView != null) {
            recyclerView.removeOnScrollListener(topGradientScrollListener);
            recyclerView.addOnScrollListener(topGradientScrollListener);
        }
    }

    /**
     * Keeps a grid's first row clear of the toolbar over it (a grid of [spanCount] spans laid out by [spanSizeLookup]):
     * each item of the first row is offset by the toolbar's height, which holds when the grid's padding is set later.
     */
    protected void addToolbarOffset(int spanCount, androidx.recyclerview.widget.GridLayoutManager.SpanSizeLookup spanSizeLookup) {
        if (recyclerView == null || getContext() == null) {
            return;
        }
        final int offset = com.bradara.android.core.helper.UiHelper.getToolbarHeight(getContext());
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull android.graphics.Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                                       @NonNull RecyclerView.State state) {
                int position = parent.getChildAdapterPosition(view);
                if (position != RecyclerView.NO_POSITION && spanSizeLookup.getSpanGroupIndex(position, spanCount) == 0) {
                    outRect.top = offset;
                }
            }
        });
    }

    /**
     * Whether the list's auto-playing video cards may play: the list is the page that is shown.
     */
    protected boolean autoPlayPlaying = false;

    /**
     * Lets the list's auto-playing video cards play (the list is shown) or not (it is paused or hidden).
     */
    protected void setAutoPlayPlaying(boolean playing) {
        autoPlayPlaying = playing;
    }

    /**
     * After the list's items changed: while the list may play, it lays out again and so picks anew the card to play.
     */
    protected void restartAutoPlay() {
        if (autoPlayPlaying && recyclerView != null) {
            recyclerView.requestLayout();
        }
    }

    /**
     * The height of the gradient over the list's top.
     */
    protected void setTopGradientHeight(int height) {
        if (scrollableTopGradient != null) {
            final ViewGroup.LayoutParams layoutParams = scrollableTopGradient.getLayoutParams();
            layoutParams.height = height;
            scrollableTopGradient.setLayoutParams(layoutParams);
        }
    }

    /**
     * Hides the top gradient (until the list scrolls again, once it is available).
     */
    protected void hideRecyclerViewGradient() {
        if (scrollableTopGradient != null) {
            scrollableTopGradient.setVisibility(View.GONE);
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Reloads on resume while the list is empty, so a list left empty by an earlier failure
        // retries.
        if (recyclerView != null && recyclerViewLayoutManager != null
                && recyclerViewLayoutManager.getItemCount() < 1) {
            loadInitialData();
        } else if (!isLoading && swipeRefreshLayout != null && swipeRefreshLayout.getVisibility() == View.GONE
                && loadingSpinner != null && loadingSpinner.getVisibility() == View.VISIBLE) {
            // A new view over a kept, loaded list (its adapter outlived the old view) shows the list at once.
            swipeRefreshLayout.setVisibility(View.VISIBLE);
            loadingSpinner.setVisibility(View.GONE);
        }

        // Listen to scrolling in the AppBarLayout of the parent fragment
        AppBarLayout parentAppBarLayout = getParentAppBarLayout();
        if (parentAppBarLayout != null) {
            parentAppBarLayout.addOnOffsetChangedListener(this);
        }
    }

    @Override
    public void onPause() {
        super.onPause();

        // Reset the loading state while paused
        isLoading = false;

        // Stop listening to scrolling in the AppBarLayout of the parent fragment
        AppBarLayout parentAppBarLayout = getParentAppBarLayout();
        if (parentAppBarLayout != null) {
            parentAppBarLayout.removeOnOffsetChangedListener(this);
        }
    }

    @Nullable
    private AppBarLayout getParentAppBarLayout() {
        Fragment parentFragment = getParentFragment();
        return parentFragment instanceof AppBarLayoutProvider
                ? ((AppBarLayoutProvider) parentFragment).getAppBarLayout() : null;
    }

    /**
     * Cancels all animations to ensure that the new crossfades are working properly.
     */
    private void cancelAnimations() {
        if (swipeRefreshLayout != null) {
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
     * Shows the list and hides the loading and error overlays.
     */
    protected void onLoadingCompleted() {
        cancelAnimations();

        if (swipeRefreshLayout != null) {
            if (swipeRefreshLayout.isRefreshing()) {
                swipeRefreshLayout.setRefreshing(false);
            } else if (loadingSpinner != null && loadingSpinner.getVisibility() == View.VISIBLE
                    && swipeRefreshLayout.getVisibility() == View.GONE) {
                Animator.crossFadeViews(loadingSpinner, swipeRefreshLayout);
            }
        }

        if (noConnectionLayout != null && noConnectionLayout.getVisibility() == View.VISIBLE) {
            noConnectionLayout.setVisibility(View.GONE);
        }

        // Cleared last so loadInitialData can start a new load.
        isLoading = false;
    }

    /**
     * Loading failed: shows the error panel with its retry button.
     */
    protected void onLoadingFailed() {
        cancelAnimations();

        if (swipeRefreshLayout != null) {
            // While refreshing, the list stays and no error panel is shown. Otherwise the label
            // tells an offline device apart from an empty or failed response.
            if (swipeRefreshLayout.isRefreshing()) {
                swipeRefreshLayout.setRefreshing(false);
            } else {
                if (noConnectionLabel != null) {
                    if (getContext() != null && ConnectionUtils.isOnline(getContext())) {
                        noConnectionLabel.setText(noConnectionLabelStringRes);
                    } else {
                        noConnectionLabel.setText(R.string.core_lib_no_network_connection);
                    }
                }
                if (noConnectionLayout != null) {
                    noConnectionLayout.setVisibility(View.VISIBLE);
                }
                if (loadingSpinner != null) {
                    loadingSpinner.setVisibility(View.GONE);
                }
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
     * Loads the initial data and displays the loading spinner.
     */
    protected void loadInitialData() {
        // Skips the call while a load is pending.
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
     * Swipe to refresh is only enabled while the toolbar is fully expanded.
     */
    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setEnabled(!pullToRefreshDisabled && verticalOffset == 0);
        }
    }

    /**
     * Turns swipe to refresh off for good, for lists that get their new content otherwise.
     */
    protected void disablePullToRefresh() {
        pullToRefreshDisabled = true;
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setEnabled(false);
        }
    }

    @Override
    public void displayConnectionStatus(boolean isOnline) {
        super.displayConnectionStatus(isOnline);

        // Reload data if loading has failed and connection comes back
        if (isOnline && noConnectionLayout != null && noConnectionLayout.getVisibility() == View.VISIBLE) {
            noConnectionLayout.setVisibility(View.GONE);
            loadInitialData();
        }
    }
}
