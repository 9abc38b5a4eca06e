/*
 * Shows the event list of one match page by page and keeps it current through MatchProvider. The
 * first load can come straight from the event list in the wrapper; otherwise the events are
 * requested 20 at a time, and later pages are asked for with an orderId. The fragment subscribes
 * to the provider only while resumed. Each update for the same match replaces the stored wrapper
 * and the list.
 */
package com.bradara.ucl.ui.matchdetail.event;

import android.os.Bundle;
import android.view.View;

import com.hannesdorfmann.fragmentargs.annotation.Arg;
import com.hannesdorfmann.fragmentargs.annotation.FragmentWithArgs;
import com.hannesdorfmann.fragmentargs.bundler.ParcelerArgsBundler;
import com.bradara.ucl.rest.RestClientProvider;
import com.bradara.ucl.rest.helper.MatchProvider;
import com.bradara.ucl.rest.helper.MatchWrapper;
import com.bradara.ucl.rest.model.MatchEvent;
import com.bradara.ucl.ui.base.BasePageableListFragment;
import com.bradara.ucl.ui.helper.RequestHelper;

import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

@FragmentWithArgs
public class MatchEventFragment extends BasePageableListFragment<MatchEvent, MatchEventAdapter>
            implements MatchProvider.Listener {

    private final static String LOG_TAG = MatchEventFragment.class.getSimpleName();

    /**
     * Filled in by MatchEventFragmentBuilder.injectArguments; later replaced by newer wrappers
     * from onMatchUpdated.
     */
    @Arg(bundler = ParcelerArgsBundler.class)
    MatchWrapper matchWrapper;

    // provider for which the view subscribes for updates
    private MatchProvider matchProvider;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // disable the toolbar
        showToolbar = false;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Set only here, so onResume and onPause check for null before using it.
        matchProvider = MatchProvider.with(parentActivity);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (matchProvider != null) {
            matchProvider.subscribe(this);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (matchProvider != null) {
            matchProvider.unsubscribe(this);
        }
    }

    // region Loading
    // ---------------------------------------
    @Override
    protected void loadData(RequestHelper.CacheControl cacheControl) {
        // initial use the cached matchWrapper eventList
        if (matchWrapper.hasComments() && cacheControl != RequestHelper.CacheControl.NO_CACHE) {
            // The events already held by the wrapper are shown as a first page (false), and no
            // request is made; NO_CACHE always goes to the network instead.
            onItemListLoadingFinished(matchWrapper.getEventList(), false);
        } else {
            super.loadData(cacheControl);
        }
    }

    @Override
    protected void loadData(final String orderId, RequestHelper.CacheControl cacheControl) {
        Callback<List<MatchEvent>> callback = new Callback<List<MatchEvent>>() {
            @Override
            public void success(List<MatchEvent> matchEvents, Response response) {
                if (isAdded()) {
                    // orderId != null marks a follow-up page; a null orderId is the first page.
                    onItemListLoadingFinished(matchEvents, orderId != null);
                }
            }

            @Override
            public void failure(RetrofitError error) {
                if (isAdded()) {
                    // a conversion error is treated as the end of the list
                    if (error.getKind() == RetrofitError.Kind.CONVERSION) {
                        // Paging stops instead of showing a retry.
                        onLastPageReached();
                    } else {
                        onItemListLoadingFailed(orderId != null);
                    }
                }
            }
        };

        // The first page sends the wrapper's version hash and no orderId; later pages send the
        // orderId and no version hash. Both ask for 20 events.
        if (orderId == null) {
            RestClientProvider.with(parentActivity).loadMatchEvents(cacheControl, matchWrapper.getId(), null, 20, matchWrapper.getVersionHash(), null, callback);
        } else {
            RestClientProvider.with(parentActivity).loadMatchEvents(cacheControl, matchWrapper.getId(), null, 20, null, orderId, callback);
        }
    }

    @Override
    protected MatchEventAdapter onCreateAdapter() {
        return new MatchEventAdapter(matchWrapper);
    }
    // ---------------------------------------
    // endregion

    // region MatchProvider
    // ---------------------------------------
    @Override
    public void onMatchUpdated(MatchWrapper matchWrapper) {
        // Updates for other matches, or null updates, are ignored; this also requires the fragment
        // to be attached.
        if (isAdded() && matchWrapper != null && matchWrapper.getId().equals(this.matchWrapper.getId())) {
            this.matchWrapper = matchWrapper;
            // show the updated events only if the match has comments
            if (matchWrapper.hasComments()) {
                onItemListLoadingFinished(matchWrapper.getEventList(), false);
            } else {
                // An updated match without comments is shown as a failed first-page load.
                onItemListLoadingFailed(false);
            }
        }
    }

    @Override
    public void onMatchUpdateFailed(String errorMessage) {
        // no error handling for failed Match updates in this class
    }
    // ---------------------------------------
    // endregion
}
