/*
 * Shows one team's squad. The ClubSquadAdapter is created once and the first load starts with it;
 * later view creations reattach the same adapter. loadData requests the squad for teamTeaser's id,
 * then either fills the adapter and reports completion or reports failure.
 */
package com.bradara.ucl.ui.club;

import android.os.Bundle;
import android.view.View;

import com.hannesdorfmann.fragmentargs.annotation.Arg;
import com.hannesdorfmann.fragmentargs.annotation.FragmentWithArgs;
import com.hannesdorfmann.fragmentargs.bundler.ParcelerArgsBundler;
import com.bradara.ucl.helper.RequestHelper;
import com.bradara.ucl.rest.RestClientProvider;
import com.bradara.ucl.rest.model.TeamSquad;
import com.bradara.android.core.rest.model.team.TeamTeaser;
import com.bradara.ucl.ui.base.BaseRefreshableListFragment;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

@FragmentWithArgs
public class ClubSquadFragment extends BaseRefreshableListFragment {

    @Arg(bundler = ParcelerArgsBundler.class)
    TeamTeaser teamTeaser;

    private ClubSquadAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showToolbar = false;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The adapter outlives view recreation while the fragment instance lives, so data is
        // loaded only the first time. Later calls reuse the filled adapter without a new request.
        if (adapter == null) {
            adapter = new ClubSquadAdapter(teamTeaser);
            loadInitialData();
        }

        recyclerView.setAdapter(adapter);
    }

    @Override
    protected void loadData(RequestHelper.CacheControl cacheControl) {
        RestClientProvider.with(parentActivity).loadTeamSquad(cacheControl, teamTeaser.getId(), new Callback
                <TeamSquad>() {
            @Override
            public void success(TeamSquad teamSquad, Response response) {
                // Results that arrive after the fragment is detached are ignored.
                if (isAdded()) {
                    // A squad with no coach and no groups counts as a failed load rather than an
                    // empty list.
                    if (teamSquad.getCoach() == null && teamSquad.getSquad().isEmpty()) {
                        onLoadingFailed();
                    } else {
                        adapter.setTeamSquad(teamSquad);
                        onLoadingCompleted();
                    }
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
}
