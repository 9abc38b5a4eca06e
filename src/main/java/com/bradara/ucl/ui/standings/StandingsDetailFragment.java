/*
 * Shows one group's standings and that group's matches in a refreshable list, with the legend in a
 * drawer that opens from the right. If standings are passed in as an argument, they are shown at
 * once and only the matches are fetched. Otherwise loadData fetches the standings first and then
 * chains into the match request. A load ends with onLoadingCompleted only after the matches
 * arrive, and with onLoadingFailed if either request fails. onResume and onPause pair the
 * adapter's subscription to the match provider, and every network callback checks isAdded before
 * it touches the adapter.
 */
package com.bradara.ucl.ui.standings;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.v4.widget.DrawerLayout;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.hannesdorfmann.fragmentargs.annotation.Arg;
import com.hannesdorfmann.fragmentargs.annotation.FragmentWithArgs;
import com.hannesdorfmann.fragmentargs.bundler.ParcelerArgsBundler;
import com.bradara.ucl.R;
import com.bradara.ucl.helper.RequestHelper;
import com.bradara.ucl.helper.TealiumHelper;
import com.bradara.ucl.rest.RestClient;
import com.bradara.ucl.rest.RestClientProvider;
import com.bradara.ucl.rest.helper.MatchProvider;
import com.bradara.ucl.rest.helper.MatchWrapper;
import com.bradara.android.core.rest.model.GroupStandings;
import com.bradara.ucl.rest.model.GroupTeaser;
import com.bradara.ucl.rest.model.MatchTeaser;
import com.bradara.ucl.ui.MainActivity;
import com.bradara.ucl.ui.base.BaseRefreshableListFragment;

import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

@FragmentWithArgs
public class StandingsDetailFragment extends BaseRefreshableListFragment {

    /**
     * Required argument: its id selects both the standings and the match requests, and its name
     * sets the screen title.
     */
    @Arg(bundler = ParcelerArgsBundler.class)
    GroupTeaser groupTeaser;

    /**
     * Optional argument. When it is null, the first load fetches standings. A successful fetch
     * stores them here, so every later load, refreshes included, requests only the matches.
     */
    @Arg(bundler = ParcelerArgsBundler.class, required = false)
    GroupStandings groupStandings;

    /**
     * Set by the view binder and cleared on unbind; initDrawerLegend and drawerToggle need it to
     * be non-null.
     */
    DrawerLayout drawerLayout;

    View legendView;

    /**
     * Kept when the view is destroyed and reused when the view is created again, so data already
     * loaded survives view recreation.
     */
    private StandingsDetailAdapter adapter;

    private MatchProvider matchProvider;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_standings_detail, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Depends on parentActivity, which the base class must already have set at this point.
        matchProvider = MatchProvider.with(parentActivity);

        // Inject legend
        StandingsLegendFragment fragment = new StandingsLegendFragment();
        // replace rather than add, so recreating the view swaps the legend fragment in the
        // container instead of stacking a second copy on top.
        getChildFragmentManager().beginTransaction().replace(R.id.fragment_standings_detail_side_menu, fragment, fragment.getClass().getSimpleName()).commit();
        // Needs drawerLayout and legendView to be bound already, or the listener calls throw.
        initDrawerLegend();

        if (adapter == null) {
            adapter = new StandingsDetailAdapter(this);
        }

        // The adapter gets the same layout manager the RecyclerView uses, and this is set before
        // the adapter is attached.
        adapter.setLayoutManager(recyclerViewLayoutManager);
        recyclerView.setAdapter(adapter);

        // Show standings passed in as argument before anything is loaded
        if (groupStandings != null)
            adapter.setStandings(groupStandings);

        // Runs after the adapter exists, because the request callbacks call the adapter without a
        // null check.
        loadInitialData();
    }

    @Override
    public void onResume() {
        super.onResume();

        // groupTeaser must have been injected by now, otherwise getName throws.
        setTitle(groupTeaser.getName());

        TealiumHelper.trackScreenTitle(getString(R.string.tracking_screen_standings_detail), groupTeaser.getName());

        if (adapter != null) {
            if (matchProvider != null) {
                // The subscription runs from onResume to onPause, so the adapter receives match
                // updates only while the fragment is resumed.
                matchProvider.subscribe(adapter);
            }

            if (recyclerView != null) {
                adapter.onResume(recyclerView);
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (adapter != null) {
            if (matchProvider != null) {
                matchProvider.unsubscribe(adapter);
            }

            if (recyclerView != null) {
                adapter.onPause(recyclerView);
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        if (adapter != null) {
            // The adapter only releases its view-related state here; the instance itself stays in
            // the field for the next onViewCreated.
            adapter.onDestroyView();
        }
    }

    @Override
    protected void loadData(RequestHelper.CacheControl cacheControl) {
        // For example, opened without standings, the first call fetches them and then the matches;
        // a later refresh finds groupStandings set and calls only loadGroupMatches.
        if (groupStandings == null) {
            loadGroupStandings(cacheControl);
        } else {
            loadGroupMatches(cacheControl);
        }
    }

    private void loadGroupStandings(final RequestHelper.CacheControl cacheControl) {
        RestClientProvider.with(parentActivity).loadGroupStandings(cacheControl, groupTeaser.getId(),
                new Callback<GroupStandings>() {
                    @Override
                    public void success(GroupStandings groupStandings, Response response) {
                        // The response can arrive after the fragment has been detached; in that
                        // case the result is dropped and neither completion nor failure is
                        // reported.
                        if (isAdded()) {
                            // Stored on the fragment, not only handed to the adapter, so that
                            // loadData skips the standings request from now on.
                            StandingsDetailFragment.this.groupStandings = groupStandings;
                            adapter.setStandings(groupStandings);

                            // Uses the same cache policy as the standings request; loading is not
                            // finished until this second request answers.
                            loadGroupMatches(cacheControl);
                        }
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        if (isAdded()) {
                            onLoadingFailed();
                        }
                    }
                });
    }

    private void loadGroupMatches(RequestHelper.CacheControl cacheControl) {
        // Asks for this group's matches in ascending order, using the group id from groupTeaser.
        RestClientProvider.with(parentActivity).loadMatches(cacheControl, "1", null, groupTeaser.getId(),
                null, null, RestClient.Order.ASC, null, null, new Callback<List<MatchTeaser>>() {
                    @Override
                    public void success(List<MatchTeaser> matchTeasers, Response response) {
                        if (isAdded()) {
                            // The raw teasers are wrapped with the parent activity as context
                            // before the adapter receives them.
                            List<MatchWrapper> matchWrappers = MatchWrapper.create(parentActivity, matchTeasers);
                            adapter.setMatchWrapperList(matchWrappers);
                            // This is the only place a load is reported as complete, whether or
                            // not standings were fetched first.
                            onLoadingCompleted();
                        }
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        if (isAdded()) {
                            onLoadingFailed();
                        }
                    }
                });
    }

    private void initDrawerLegend() {

        // Tapping the legend container toggles the right-side drawer.
        legendView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                drawerToggle();
            }
        });

        drawerLayout.setDrawerListener(new DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerSlide(View view, float v) {
            }

            @Override
            public void onDrawerOpened(View view) {
                // While the drawer is open, MainActivity is given the drawer so the back button
                // can close it. The cast assumes the host activity is a MainActivity.
                if (parentActivity != null) {
                    ((MainActivity) parentActivity).setObjectToDismissWithBackButton(drawerLayout);
                }
            }

            @Override
            public void onDrawerClosed(View view) {
                // Clears the reference passed on open, so the back button stops targeting the
                // closed drawer.
                if (parentActivity != null) {
                    ((MainActivity) parentActivity).setObjectToDismissWithBackButton(null);
                }
            }

            @Override
            public void onDrawerStateChanged(int i) {
            }
        });
    }

    @SuppressLint("RtlHardcoded")
    public void drawerToggle() {
        // The check, open and close all use the right edge, so the drawer in the layout must have
        // right gravity for the toggle to work.
        if (drawerLayout.isDrawerOpen(Gravity.RIGHT)) {
            drawerLayout.closeDrawer(Gravity.RIGHT);
        } else {
            drawerLayout.openDrawer(Gravity.RIGHT);
        }
    }
}
