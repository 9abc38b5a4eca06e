/*
 * Shows a team's squad for one competition phase in a refreshable list. On first view creation it
 * builds a ClubSquadAdapter and starts the initial load. loadData first fetches the competition's
 * rounds to pick the active phase, then loadTeamSquads requests the squad for that phase and hands
 * it to the adapter. The adapter's phase selector calls back into onPhaseChanged, which reloads
 * the squad for the newly chosen phase. selectedPhase is shared by these paths and keeps its last
 * value between loads.
 */
package com.bradara.android.core.ui.club;

import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

import com.hannesdorfmann.fragmentargs.annotation.Arg;
import com.hannesdorfmann.fragmentargs.annotation.FragmentWithArgs;
import com.hannesdorfmann.fragmentargs.bundler.ParcelerArgsBundler;
import com.bradara.android.core.component.data.CompetitionPhaseModel;
import com.bradara.android.core.helper.Competition;
import com.bradara.android.core.helper.RequestHelper;
import com.bradara.android.core.helper.RoundsProvider;
import com.bradara.android.core.rest.model.CompetitionPhase;
import com.bradara.android.core.rest.model.PlayerListType;
import com.bradara.android.core.rest.model.Round;
import com.bradara.android.core.rest.model.team.TeamSquad;
import com.bradara.android.core.rest.model.team.TeamTeaser;
import com.bradara.android.core.rest.repository.RepositoryCallback;
import com.bradara.android.core.rest.repository.RepositoryError;
import com.bradara.android.core.rest.repository.TeamRepository;
import com.bradara.android.core.ui.adapter.PhaseSpinnerAdapter;
import com.bradara.android.core.ui.base.BaseRefreshableListFragment;

import java.util.Arrays;
import java.util.List;

@FragmentWithArgs
public class ClubSquadFragment extends BaseRefreshableListFragment implements PhaseSpinnerAdapter.PhaseChangeListener {

    @Arg(bundler = ParcelerArgsBundler.class)
    Competition competition;

    @Arg(bundler = ParcelerArgsBundler.class)
    TeamTeaser teamTeaser;

    private ClubSquadAdapter adapter;
    protected CompetitionPhase selectedPhase;

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills competition and teamTeaser from the arguments, and throws if the fragment was not
        // set up through ClubSquadFragmentBuilder.
        ClubSquadFragmentBuilder.injectArguments(this);
        showToolbar = false;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The adapter outlives the view, so a recreated view reattaches the existing rows without
        // reloading them.
        if (adapter == null) {
            adapter = new ClubSquadAdapter(this, teamTeaser);
            loadInitialData();
        }
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected void loadData(final RequestHelper.CacheControl cacheControl) {
        RoundsProvider.with(getContext()).getRounds(competition.getCompetitionId(), new RoundsProvider.Callback() {
            @Override
            public void roundsLoaded(@Nullable List<Round> rounds) {
                if (rounds != null) {
                    for (Round round : rounds) {
                        if (round.isActive()) {
                            // The first active round decides the phase. Its phase enum is mapped
                            // to CompetitionPhase by constant name, so both enums must share names
                            // or valueOf throws.
                            selectedPhase = CompetitionPhase.valueOf(round.getPhase().name());
                            break;
                        }
                    }
                }
                // Runs whether or not rounds arrived, so a null rounds result still loads the
                // squad with the previous or default phase.
                loadTeamSquads(cacheControl);
            }
        });
    }

    private void loadTeamSquads(final RequestHelper.CacheControl cacheControl) {
        // Falls back to QUALIFYING when neither an earlier selection nor an active round has set a
        // phase.
        if (selectedPhase == null) {
            selectedPhase = CompetitionPhase.QUALIFYING;
        }
        // Requests both A-list and B-list players, which is what lets the adapter mark B-list
        // names.
        TeamRepository.loadTeamSquad(cacheControl, getActivity(), competition.getCompetitionId(), selectedPhase, teamTeaser.getId(),
                Arrays.asList(PlayerListType.A_LIST, PlayerListType.B_LIST), new RepositoryCallback<TeamSquad>() {
                    @Override
                    public void success(TeamSquad result) {
                        // The callback can arrive after the fragment has been detached; returning
                        // early avoids touching the adapter and the loading state at that point.
                        if (isAdded() == false) {
                            return;
                        }
                        // if there is no coach and the squad is empty, pass no squad so the adapter
                        // shows only the phase selector with its empty message.
                        if (result.getCoach() == null && result.getSquad().isEmpty()) {
                            adapter.setData(selectedPhase, null);
                        } else {
                            adapter.setData(selectedPhase, result);
                        }
                        onLoadingCompleted();
                    }

                    @Override
                    public void failure(RepositoryError error) {
                        if (isAdded() == false) {
                            return;
                        }
                        onLoadingFailed();
                    }
                });
    }

    @Override
    public void onPhaseChanged(final CompetitionPhaseModel phase) {
        // Compares by enum name, so reselecting the current phase does not trigger a reload.
        if (selectedPhase != CompetitionPhase.valueOf(phase.name())) {
            selectedPhase = CompetitionPhase.valueOf(phase.name());
            // Flags the inherited loading state before the request starts.
            isLoading = true;
            loadTeamSquads(RequestHelper.CacheControl.DEFAULT);//"refresh" on selected phase
        }
    }

}
