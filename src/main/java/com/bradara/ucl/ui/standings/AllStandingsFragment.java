/*
 * Screen listing the standings of all groups. On the first view creation it makes the adapter and
 * starts the initial load, and the base class triggers further loads through loadData with a cache
 * mode. The REST callback fills the adapter and reports success or failure back to the base class.
 * onResume and onPause forward to the adapter so its standings views detach and reattach along
 * with the fragment.
 */
package com.bradara.ucl.ui.standings;

import android.os.Bundle;
import android.view.View;

import com.hannesdorfmann.fragmentargs.annotation.FragmentWithArgs;
import com.bradara.ucl.R;
import com.bradara.ucl.helper.RequestHelper;
import com.bradara.ucl.helper.TealiumHelper;
import com.bradara.ucl.rest.RestClientProvider;
import com.bradara.android.core.rest.model.GroupStandings;
import com.bradara.ucl.ui.base.BaseRefreshableListFragment;

import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

@FragmentWithArgs
public class AllStandingsFragment extends BaseRefreshableListFragment {

    private AllStandingsAdapter adapter;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The adapter lives on the fragment instance, so data is loaded only the first time. When
        // the view is recreated, the kept adapter is just set on the new RecyclerView.
        if (adapter == null) {
            adapter = new AllStandingsAdapter();
            loadInitialData();
        }

        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onResume() {
        super.onResume();
        setTitle(getString(R.string.all_standings_title));

        TealiumHelper.trackScreenTitle(getString(R.string.tracking_screen_all_standings));

        // The null checks cover calls made before onViewCreated has created the adapter or the
        // list.
        if (adapter != null && recyclerView != null) {
            adapter.onResume(recyclerView);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (adapter != null && recyclerView != null) {
            adapter.onPause(recyclerView);
        }
    }

    @Override
    protected void loadData(RequestHelper.CacheControl cacheControl) {
        RestClientProvider.with(parentActivity).loadAllStandings(cacheControl, new Callback<List<GroupStandings>>() {
            @Override
            public void success(List<GroupStandings> groupStandingsList, Response response) {
                // The response can arrive after the fragment is detached. isAdded then skips both
                // the adapter update and the base-class callback.
                if (isAdded()) {
                    adapter.setGroupStandingsList(groupStandingsList);
                    onLoadingCompleted();
                }
            }

            @Override
            public void failure(RetrofitError error) {
                if (isAdded()) {
                    i.a.a_2.b(error, "Loading all standings failed");
                    onLoadingFailed();
                }
            }
        });
    }
}
