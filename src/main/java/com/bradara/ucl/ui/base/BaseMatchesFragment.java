/*
 * Base for list fragments that show match teasers. onViewCreated creates a MatchWrapperAdapter
 * once from the header and ad fields that subclasses set, then starts the first load when the
 * adapter's count is 1 with showStandingsButton or 0 without. The shared callback wraps the
 * received teasers and hands them to the adapter. While the fragment is resumed, the adapter is
 * subscribed to the MatchProvider; on pause it is unsubscribed.
 */
package com.bradara.ucl.ui.base;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.hannesdorfmann.fragmentargs.annotation.Arg;
import com.hannesdorfmann.fragmentargs.annotation.FragmentWithArgs;
import com.bradara.ucl.rest.helper.MatchProvider;
import com.bradara.ucl.rest.helper.MatchWrapper;
import com.bradara.ucl.rest.model.MatchTeaser;
import com.bradara.ucl.ui.matchesdraws.FilterOption;
import com.bradara.ucl.ui.matchesdraws.MatchWrapperAdapter;

import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

@FragmentWithArgs
public abstract class BaseMatchesFragment extends BaseRefreshableListFragment {

    protected MatchWrapperAdapter adapter;
    /**
     * These fields are read only when the adapter is built in onViewCreated, so subclasses must
     * set them before then; being primitives, later changes do not reach an existing adapter.
     */
    protected boolean displayDateHeader = false;
    protected boolean displayGroupHeader = false;
    protected boolean showStandingsButton  = false;
    protected boolean showOnlyRoundHeader     = false;
    protected int adUnitResourceId = -1;
    protected int adPosition = -1;

    /**
     * Filled from the fragment arguments by the FragmentArgs library; onRefresh clears it, so only
     * loads before the first refresh can scroll.
     */
    @Arg
    public boolean scrollToNearestMatch;

    private MatchProvider matchProvider;

    /**
     * Subclasses pass this callback to their requests. When the fragment is no longer added, both
     * paths only clear isLoading, because the completion and failure methods are not called then.
     */
    protected final Callback<List<MatchTeaser>> callback = new Callback<List<MatchTeaser>>() {

        @Override
        public void success(List<MatchTeaser> matches, Response response) {
            if (!isAdded()) {
                isLoading = false;
                return;
            }

            final List<MatchWrapper> wrappers = MatchWrapper.create(parentActivity, matches);
            adapter.setMatchWrapperList(wrappers);
            if (scrollToNearestMatch) {
                scrollToNearestMatch(recyclerView, adapter);
            }
            onLoadingCompleted();
        }

        @Override
        public void failure(RetrofitError error) {
            if (!isAdded()) {
                isLoading = false;
            } else {
                onLoadingFailed();
            }
        }
    };


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // A provider is obtained again for each new view, while the adapter may be reused.
        matchProvider = MatchProvider.with(parentActivity);
        if (adapter == null) {
            adapter = new MatchWrapperAdapter(parentActivity, displayDateHeader, displayGroupHeader, showStandingsButton, showOnlyRoundHeader, adUnitResourceId, adPosition);
        }
        // Loading starts only when the adapter holds no items beyond the optional standings row,
        // so a reused adapter with matches is shown without a new request.
        if (adapter.getItemCount() == (showStandingsButton ? 1 : 0)) {
            loadInitialData();
        }
        adapter.setLayoutManager(recyclerViewLayoutManager);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onPause() {
        super.onPause();

        if (adapter != null) {
            // Pause and resume pair unsubscribe and subscribe, so the adapter gets provider
            // updates only while the fragment is resumed.
            adapter.onPause();
            if (matchProvider != null) {
                matchProvider.unsubscribe(adapter);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        if (adapter != null) {
            adapter.onResume();
            if (matchProvider != null) {
                matchProvider.subscribe(adapter);
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        if (adapter != null) {
            adapter.onDestroyView();
        }
    }

    @Override
    public void onRefresh() {
        // the flag must not apply to loads triggered by the refresh gesture
        scrollToNearestMatch = false;
        super.onRefresh();
    }

     /**
      * Scrolls only with the default filter and a laid-out view; a position of 0 or 1 leaves the
      * list where it is, while 5 scrolls to position 5.
      */
     private void scrollToNearestMatch(RecyclerView recyclerView, MatchWrapperAdapter adapter) {
         if (recyclerView == null || adapter.getActiveFilter() != FilterOption.Type.DEFAULT) {
             return;
         }

         final int pos = adapter.getNearestMatchPosition();
         if (pos > 1) {
             recyclerView.scrollToPosition(pos);
         }
     }
}
