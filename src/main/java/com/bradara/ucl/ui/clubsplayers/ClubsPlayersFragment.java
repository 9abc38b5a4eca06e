/*
 * Shows the clubs in a refreshable list and opens a club page when one is tapped. onViewCreated
 * attaches the adapter and starts loadInitialData from the base list fragment. loadData fetches
 * teams through RestClientProvider with the given cache control, fills the adapter, and reports
 * the result through onLoadingCompleted or onLoadingFailed. Taps come back through onItemSelected
 * because this fragment is passed to the adapter as its listener.
 */
package com.bradara.ucl.ui.clubsplayers;

import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import com.bradara.ucl.R;
import com.bradara.ucl.rest.RestClientProvider;
import com.bradara.ucl.rest.model.Team;
import com.bradara.ucl.ui.base.BaseRefreshableListFragment;
import com.bradara.ucl.ui.helper.RequestHelper;
import com.bradara.ucl.ui.helper.TealiumHelper;
import com.bradara.ucl.ui.helper.UiHelper;
import com.bradara.ucl.ui.onboarding.TeamsAdapter;

import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class ClubsPlayersFragment extends BaseRefreshableListFragment implements TeamsAdapter.OnItemSelectedListener {

    static final String LOG_TAG = ClubsPlayersFragment.class.getSimpleName();

    TeamsAdapter teamsAdapter;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The adapter lives on the fragment rather than the view. When the view is rebuilt, the
        // existing adapter and its loaded teams are reattached to the new RecyclerView instead of
        // being recreated.
        if (teamsAdapter == null) {
            teamsAdapter = new TeamsAdapter(this);
        }

        recyclerView.setAdapter(teamsAdapter);
        recyclerView.setBackgroundColor(Color.WHITE);

        loadInitialData();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Runs on every resume, not only on creation, so the title and the analytics screen event
        // are refreshed each time the screen returns.
        setTitle(parentActivity.getString(R.string.profile_club_ticker));
        TealiumHelper.trackScreenTitle(getString(R.string.tealium_players_clubs));
    }

    @Override
    protected void loadData(RequestHelper.CacheControl cacheControl) {
        RestClientProvider.with(parentActivity).loadTeams(cacheControl, new Callback<List<Team>>() {
            @Override
            public void success(List<Team> teams, Response response) {
                // The request can finish after the fragment has been detached. Then the result is
                // dropped, and neither the adapter nor the base class loading state is touched.
                if (isAdded()) {
                    teamsAdapter.setTeamList(teams, null);
                    onLoadingCompleted();
                }
            }

            @Override
            public void failure(RetrofitError error) {
                if (isAdded()) {
                    Log.e(LOG_TAG, "Loading teams failed " + error.getMessage());
                    // Only the message is logged; the refresh state is handed back to the base
                    // class to show the failure.
                    onLoadingFailed();
                }
            }
        });
    }

    @Override
    public void onItemSelected(Team team) {
        UiHelper.openClubPage(parentActivity, team);
    }
}
