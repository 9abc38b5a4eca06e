package com.bradara.ucl.ui.base;

import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.bradara.ucl.helper.RequestHelper;
import com.bradara.ucl.rest.Pageable;
import com.bradara.ucl.rest.helper.PaginationLoaderCallback;
import com.bradara.ucl.ui.adapter.PaginationAdapter;
import com.bradara.android.core.util.Animator;
import com.bradara.ucl.ui.helper.UiHelper;
import com.bradara.ucl.ui.matchdetail.liveblog.FooterViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * Base for paged lists whose items carry an order ID. Pages are requested by passing the last
 * order ID held by the adapter, and a null ID requests the most recent items.
 */
public abstract class BasePageableListFragment<T extends Pageable, A extends PaginationAdapter<T>>
        extends BaseRefreshableListFragment implements PaginationLoaderCallback<T>, FooterViewHolder.OnRetryClickListener {

    /**
     * How many items should be left until next page is loaded
     */
    private static final int ITEM_PAGINATION_TRIGGER_COUNT = 10;

    /**
     * Delay in milliseconds before the button fades out after scrolling starts.
     */
    private static final int FADE_OUT_NEW_EVENTS_BUTTON_ON_SCROLLING_TIME = 2000;

    protected Button newEventsButton;

    protected A adapter;

    /**
     * Whether the button is faded out 2 seconds after scrolling starts while it is visible
     */
    protected boolean fadeOutButtonOnScrolling = false;

    /**
     * Once true, the scroll listener stops requesting pages. It is reset when fresh first-page
     * items replace the list.
     */
    protected boolean isLastPage = false;

    /**
     * List that holds all cached items
     */
    protected List<T> cachedItemList = new ArrayList<>();

    /**
     * A scroll listener that pulls new item pages when necessary
     */
    private final RecyclerView.m paginationOnScrollListener = new RecyclerView.m() {
        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);

            // The flag is cleared before posting so that repeated scroll events schedule only one
            // fade-out. It is set again when the fade runs, which re-arms it for the next time the
            // button shows.
            if (fadeOutButtonOnScrolling && newEventsButton.getVisibility() == View.VISIBLE) {
                fadeOutButtonOnScrolling = false;
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        fadeOutButtonOnScrolling = true;
                        Animator.fadeOutView(newEventsButton);
                    }
                }, FADE_OUT_NEW_EVENTS_BUTTON_ON_SCROLLING_TIME);
            }

            // While the new-events button is visible and m() returns 0, scrolling reloads the most
            // recent items.
            if (recyclerViewLayoutManager.m() == 0 && newEventsButton.getVisibility() == View.VISIBLE) {
                loadFirstItems();
            }

            // Example: with lastVisibleItem 14, l() 5 and totalItemCount 30, visibleItemCount is
            // 10 and the next page loads once lastVisibleItem reaches 20, which is 30 minus 10.
            int totalItemCount = recyclerViewLayoutManager.F();
            int lastVisibleItem = recyclerViewLayoutManager.n();
            int visibleItemCount = recyclerViewLayoutManager.n() - recyclerViewLayoutManager.l() + 1;

            // Loads the next page when the list is scrollable and its end is near
            if (!isLastPage && !adapter.getShowFooter() && totalItemCount > visibleItemCount &&
                    lastVisibleItem >= totalItemCount - ITEM_PAGINATION_TRIGGER_COUNT) {
                // Show a loading element
                adapter.setShowFooter(true);

                // Load the next item page
                loadAfterLastOrderId();
            }
        }
    };

    /**
     * A null lastOrderId requests the first page. Any other value requests the items after that
     * ID.
     */
    protected abstract void loadData(String lastOrderId, RequestHelper.CacheControl cacheControl);

    protected abstract A onCreateAdapter();

    /**
     * Loads the most recent items
     */
    protected void loadFirstItems() {
        loadData(RequestHelper.CacheControl.DEFAULT);
    }

    /**
     * Loads the items following the last order ID in the adapter
     */
    protected void loadAfterLastOrderId() {
        loadData(adapter.getLastOrderId(), RequestHelper.CacheControl.DEFAULT);
    }

    /**
     * Loads the first page of items
     *
     * @param cacheControl cache control used for the request
     */
    @Override
    protected void loadData(RequestHelper.CacheControl cacheControl) {
        // Null as the order ID means the first page. Swipe refresh with NO_CACHE also arrives
        // here.
        loadData(null, cacheControl);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Subclasses must supply their own view. Calling this base version always throws.
        throw new RuntimeException("Needs to be overwritten by subclass");
    }

    /**
     * Creates and binds all views and variables
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Create adapter and get initial data
        if (adapter == null) {
            // The adapter outlives view recreation. It is only created, and initial data only
            // loaded, the first time. Afterwards the existing adapter is reattached and the
            // loading overlays are hidden.
            adapter = onCreateAdapter();
            adapter.setOnRetryClickListener(this);

            // Get initial data
            loadInitialData();
        } else {
            onLoadingCompleted();
        }

        recyclerView.setAdapter(adapter);

        // Clearing first keeps a recreated view from receiving the pagination listener twice. The
        // listener itself stops requesting pages once the last page is known.
        recyclerView.clearOnScrollListeners();
        recyclerView.addOnScrollListener(paginationOnScrollListener);
    }

    @Override
    public void onPause() {
        super.onPause();
        saveRecyclerViewState();
    }

    @Override
    public void onResume() {
        super.onResume();
        isLastPage = false;
        restoreRecyclerViewState();
    }

    /**
     * Scrolls to the top and fetches the newest items. onItemListLoadingFinished then replaces the
     * list because the first position is shown.
     */
    public void onNewEventsButtonClicked() {
        if (recyclerView != null && adapter != null) {
            recyclerView.smoothScrollToPosition(adapter.getFirstItemPosition());
        }

        Animator.fadeOutView(newEventsButton);
        loadFirstItems();
    }

    /**
     * Needs to be implemented to be notified about retry button clicks in the pagination footer
     */
    @Override
    public void onRetryClick() {
        if (adapter != null) {
            // The footer goes back from retry to loading state before the same page is requested
            // again.
            adapter.setShowFooterTryAgain(false);
            adapter.notifyDataSetChanged();
            loadAfterLastOrderId();
        }
    }

    /**
     * Gets called when paginated request completes
     *
     * @param itemList list that was received from server
     */
    @Override
    public void onItemListLoadingFinished(List<T> itemList, boolean isLoadingMorePage) {
        // Check if fragment view is still there
        if (!isAdded() || recyclerViewLayoutManager == null) return;

        // A first-page result replaces the displayed list only when the list is empty or scrolled
        // to the top. Otherwise the user's position is kept and the result is only cached.
        if (!isLoadingMorePage && (recyclerViewLayoutManager.F() == 0 ||
                recyclerViewLayoutManager.l() == 0 ||
                recyclerViewLayoutManager.l() == adapter.getFirstItemPosition())) {
            // Update adapter list
            cachedItemList.clear();
            cachedItemList.addAll(itemList);

            // setItemList is also used to add later pages below, so the list is cleared first to
            // avoid appending the new first page to the old items.
            adapter.clearItemList();
            adapter.setItemList(itemList);

            Animator.fadeOutView(newEventsButton);

            isLastPage = false;
            adapter.setShowFooter(false);
        } else if (!isLoadingMorePage) {
            // Fade in button if new events have arrived
            if (cachedItemList.size() > 0 &&
                    !itemList.get(0).getOrderId().equals(cachedItemList.get(0).getOrderId())) {
                // New items have arrived - show new events button
                Animator.fadeInView(newEventsButton);
            }

            // The adapter is left untouched here. Only the cache changes, so the next first-page
            // result is compared against these items.
            cachedItemList.clear();
            cachedItemList.addAll(itemList);
        } else {
            // Add additional items
            adapter.setItemList(itemList);

            adapter.setShowFooter(false);
        }

        onLoadingCompleted();
    }

    /**
     * Gets called when paginated request fails
     */
    @Override
    public void onItemListLoadingFailed(boolean isLoadingMorePage) {
        // Reset before the isAdded check so a detached fragment does not stay marked as loading.
        isLoading = false;

        // Check if fragment view is still there
        if (!isAdded()) return;

        // Do not show full screen error if list has been listed before
        if (cachedItemList.isEmpty() || adapter == null) {
            // The full-screen error appears only if nothing was ever cached. With items already
            // listed, the overlays are simply hidden.
            onLoadingFailed();
        } else {
            onLoadingCompleted();
        }

        // After 1000 ms the footer switches to its retry state. isAdded is checked again because
        // the fragment may be detached by then.
        if (isLoadingMorePage && !isLastPage) {
            // Show try again and fade in with a delay
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (isAdded() && adapter != null) {
                        adapter.setShowFooterTryAgain(true);
                        UiHelper.scrollToRecyclerViewPosition(recyclerView, recyclerViewLayoutManager,
                                recyclerViewLayoutManager.F() - 1);
                    }
                }
            }, 1000);
        }
    }

    /**
     * Called when no new page is available
     */
    @Override
    public void onLastPageReached() {
        isLoading = false;

        // Check if fragment view is still there
        if (!isAdded()) return;

        onLoadingCompleted();
        // Stops further page requests from the scroll listener.
        isLastPage = true;

        if (adapter != null) {
            adapter.setShowFooter(false);
        }
    }
}
