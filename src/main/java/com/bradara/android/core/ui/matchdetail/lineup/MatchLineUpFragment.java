/*
 * Shows a match's line-ups as a plain stack of text rows in a LinearLayout inflated from a view
 * stub. It requests the line-up for the wrapped match id and, on success, rebuilds that layout
 * from scratch. For home and then away, it adds the team name, the field players, a bench heading
 * and the bench players. Both callbacks stop the swipe-refresh spinner and report completion or
 * failure, and both check isAdded() first, because the answer is asynchronous.
 */
package com.bradara.android.core.ui.matchdetail.lineup;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.hannesdorfmann.fragmentargs.annotation.Arg;
import com.hannesdorfmann.fragmentargs.annotation.FragmentWithArgs;
import com.hannesdorfmann.fragmentargs.bundler.ParcelerArgsBundler;
import com.bradara.android.core.R;
import com.bradara.android.core.helper.MatchWrapper;
import com.bradara.android.core.helper.RequestHelper;
import com.bradara.android.core.rest.model.match.MatchLineUp;
import com.bradara.android.core.rest.repository.MatchRepository;
import com.bradara.android.core.rest.repository.RepositoryCallback;
import com.bradara.android.core.rest.repository.RepositoryError;
import com.bradara.android.core.ui.base.BaseRefreshableFragment;

import java.util.List;

/**
 * The line-ups tab of the match detail: the starters, bench and coach of both teams, loaded from
 * the match service and reloaded on swipe to refresh.
 */
@FragmentWithArgs
public class MatchLineUpFragment extends BaseRefreshableFragment {

    /**
     * Required argument, injected in onCreate; only its id is used here.
     */
    @Arg(bundler = ParcelerArgsBundler.class)
    public MatchWrapper matchWrapper;

    public ViewStub viewStub;
    public SwipeRefreshLayout swipeRefreshLayout;

    @Nullable
    private LinearLayout lineUpLayout;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showToolbar = false;
        MatchLineUpFragmentBuilder.injectArguments(this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_match_lineup, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The fragment itself receives swipe refreshes, as an OnRefreshListener.
        swipeRefreshLayout.setOnRefreshListener(this);
        // The stub's layout root must be a LinearLayout for this cast. A ViewStub inflates only
        // once, which matches one call per created view.
        lineUpLayout = (LinearLayout) viewStub.inflate();
        loadInitialData();
    }

    @Override
    public void onDestroyView() {
        // Cleared with the view, so showLineUp returns early for answers that arrive afterwards.
        lineUpLayout = null;
        super.onDestroyView();
    }

    @Override
    protected void loadData(RequestHelper.CacheControl cacheControl) {
        MatchRepository.loadMatchLineUp(cacheControl, getContext(), matchWrapper.getId(), new RepositoryCallback<MatchLineUp>() {
            @Override
            public void success(MatchLineUp lineUp) {
                if (isAdded()) {
                    // The spinner is stopped in both branches, so a failed refresh does not leave
                    // it spinning.
                    swipeRefreshLayout.setRefreshing(false);
                    showLineUp(lineUp);
                    onLoadingCompleted();
                }
            }

            @Override
            public void failure(@NonNull RepositoryError error) {
                if (isAdded()) {
                    swipeRefreshLayout.setRefreshing(false);
                    onLoadingFailed();
                }
            }
        });
    }

    private void showLineUp(@Nullable MatchLineUp lineUp) {
        if (lineUpLayout == null) {
            return;
        }
        // Old rows are removed first, so a refresh replaces the rows rather than appending to
        // them.
        lineUpLayout.removeAllViews();
        if (lineUp == null) {
            // A null line-up shows a single no-data row.
            addRow(getString(R.string.core_lib_no_data_available));
            return;
        }
        // Home is listed before away. A null side is skipped entirely; a side without a team gets
        // no name row but still lists its players.
        for (MatchLineUp.TeamLineUp team : new MatchLineUp.TeamLineUp[]{lineUp.getHomeTeam(), lineUp.getAwayTeam()}) {
            if (team == null) {
                continue;
            }
            if (team.getTeam() != null) {
                addRow(team.getTeam().getDisplayName());
            }
            addPlayers(team.getField());
            // The bench heading appears even when the bench list is null or empty.
            addRow(getString(R.string.core_lib_lineup_bench));
            addPlayers(team.getBench());
        }
    }

    private void addPlayers(@Nullable List<MatchLineUp.TeamLineUp.LineUpItem> players) {
        if (players != null) {
            for (MatchLineUp.TeamLineUp.LineUpItem player : players) {
                addRow(player.getJerseyNumberDisplayNameString(requireContext()));
            }
        }
    }

    private void addRow(CharSequence text) {
        // Inflated against the layout without attaching, so the row gets the layout's params. It
        // relies on lineUpLayout being set, which showLineUp checks before any row is added.
        TextView row = (TextView) LayoutInflater.from(requireContext()).inflate(R.layout.item_match_lineup_row, lineUpLayout, false);
        row.setText(text);
        lineUpLayout.addView(row);
    }
}
