/*
 * Shows a single lineup item for one match inside a feed adapter and keeps it current. Two paths
 * feed changes in: a polling runnable that forces a reload while the match is live, and match
 * provider updates delivered while the fragment is resumed. Both end in updateLineUpTeaser, which
 * marks the teaser at adapter index 0 for a forced load and notifies that item. The match wrapper
 * arrives as a fragment argument and is replaced by each newer wrapper with the same id.
 */
package com.bradara.ucl.ui.matchdetail.lineup;

import android.os.Bundle;
import android.os.Handler;
import android.support.design.widget.AppBarLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;

import com.hannesdorfmann.fragmentargs.annotation.Arg;
import com.hannesdorfmann.fragmentargs.annotation.FragmentWithArgs;
import com.hannesdorfmann.fragmentargs.bundler.ParcelerArgsBundler;
import com.bradara.ucl.helper.RequestHelper;
import com.bradara.ucl.rest.helper.BaseUpdater;
import com.bradara.ucl.rest.helper.MatchProvider;
import com.bradara.ucl.rest.helper.MatchWrapper;
import com.bradara.ucl.rest.model.FeedItemTeaser;
import com.bradara.ucl.rest.model.LineUpTeaser;
import com.bradara.ucl.rest.model.Match;
import com.bradara.ucl.ui.base.BaseListUpdaterFragment;
import com.bradara.ucl.ui.homefeed.ContentFeedAdapter;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("ConstantConditions")
@FragmentWithArgs
public class MatchLineUpFragment extends BaseListUpdaterFragment implements AppBarLayout.b_2, SwipeRefreshLayout.b_2, MatchProvider.Listener {

    /**
     * Filled from the arguments bundle through the Parceler bundler, then overwritten by
     * onMatchUpdated.
     */
    @Arg(bundler = ParcelerArgsBundler.class)
    MatchWrapper matchWrapper;

    /**
     * Kept across view recreation, so the initial load happens only once per fragment instance.
     */
    private ContentFeedAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showToolbar = false;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Null only on the first view creation; a recreated view reuses the existing adapter and
        // its list.
        if (adapter == null) {
            adapter = new ContentFeedAdapter(false, getFragmentManager());
            loadInitialData();
        }

        adapter.setLayoutManager(recyclerViewLayoutManager);
        recyclerView.setAdapter(adapter);

        updater = new BaseUpdater() {
            @Override
            protected boolean shouldUpdaterRun() {
                // Polling continues only while the match is in none of these five states.
                return !matchWrapper.isFinished()
                        && !matchWrapper.isAbandoned()
                        && !matchWrapper.isPostponed()
                        && !matchWrapper.isCancelled()
                        && !matchWrapper.isUnknown();
            }
        };

        updater.setUpdateRunnable(new Runnable() {
            @Override
            public void run() {
                // Once the fragment is detached the runnable does nothing and does not ask for
                // another run, ending the chain.
                if (isAdded()) {
                    // Refresh lineup teaser while the match is live
                    if (!isLoading && matchWrapper.isLive()) {
                        // A null status means reload without any status change.
                        updateLineUpTeaser(null);
                    }
                    // Requested on every pass, including while loading or before the match is
                    // live, so the live check keeps repeating.
                    updater.runUpdater(20000);
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Paired with the unsubscribe in onPause, so provider updates only arrive while resumed.
        MatchProvider.with(parentActivity).subscribe(this);
        if (adapter != null && recyclerView != null) {
            adapter.onResume(recyclerView);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        MatchProvider.with(parentActivity).unsubscribe(this);
        if (adapter != null && recyclerView != null) {
            adapter.onPause(recyclerView);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The adapter is null if no view was ever created.
        if (adapter != null) {
            adapter.onDestroyView();
        }
    }

    // BaseListUpdaterFragment
    @Override
    public void loadData(RequestHelper.CacheControl cacheControl) {
        // The cache control is not used; the list is rebuilt from the current wrapper, and index 0
        // holding the lineup teaser is what updateLineUpTeaser depends on.
        List<FeedItemTeaser> feedItemTeaserList = new ArrayList<>();
        feedItemTeaserList.add(FeedItemTeaser.create(FeedItemTeaser.Type.LINEUP, LineUpTeaser.fromMatchWrapper(matchWrapper)));
        adapter.setFeedItemTeaserList(feedItemTeaserList);
        onLoadingCompleted();
    }

    // SwipeRefreshLayout.b_2
    @Override
    public void onRefresh() {
        loadData(RequestHelper.CacheControl.NO_CACHE);

        // The spinner is cleared 300 ms later; the null check covers a view destroyed in the
        // meantime.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (swipeRefreshLayout != null) {
                    swipeRefreshLayout.setRefreshing(false);
                }
            }
        }, 300);
    }

    // MatchProvider.Listener
    @Override
    public void onMatchUpdated(MatchWrapper matchWrapper) {
        // Ignores null wrappers and updates for other match ids.
        if (matchWrapper != null && matchWrapper.getId().equals(this.matchWrapper.getId())) {
            this.matchWrapper = matchWrapper;
            updateLineUpTeaser(matchWrapper.getStatus());
        }
    }

    @Override
    public void onMatchUpdateFailed(String reason) {
        // nothing to do here
    }


    private void updateLineUpTeaser(Match.Status newStatus) {
        if (adapter != null) {
            // The first item always is the lineup teaser
            LineUpTeaser teaser = (LineUpTeaser) adapter.getFeedItemTeaser(0).getTeaser();

            if (newStatus == null) {
                // Update requested
                teaser.setForceLoad(true);
            } else if (!teaser.getMatchStatus().equals(newStatus)) {
                // Status changed
                teaser.setMatchStatus(newStatus);
                teaser.setForceLoad(true);
            }

            // An unchanged status with no pending force flag notifies nothing; a flag still set
            // from an earlier request notifies again.
            if (teaser.isForceLoad()) {
                adapter.notifyItemChanged(0);
            }
        }
    }
}
