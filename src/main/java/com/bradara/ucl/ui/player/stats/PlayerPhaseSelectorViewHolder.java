/*
 * Shows a competition phase spinner for one player, plus a message when the selected phase has no
 * stats. create inflates the layout and passes the spinner ID and the change listener to the base
 * class. display then sets the current phase and either hides the message or fills it with the
 * player's or the team's display name, depending on the availability case.
 */
package com.bradara.ucl.ui.player.stats;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bradara.ucl.R;
import com.bradara.ucl.rest.model.CompetitionPhase;
import com.bradara.ucl.rest.model.PlayerTeaser;
import com.bradara.android.core.rest.model.team.TeamTeaser;
import com.bradara.ucl.ui.adapter.PhaseSpinnerAdapter;
import com.bradara.ucl.ui.base.BasePhaseSelectorViewHolder;
import com.bradara.ucl.ui.base.BaseStatsFragment;

/**
 * View holder for the player stats phase selector.
 */
public class PlayerPhaseSelectorViewHolder extends BasePhaseSelectorViewHolder {

    TextView noStatsView;

    /**
     * Kept only for the no-stats messages. The player name is used for the no-matches and
     * tournament-only cases, and the team name for the qualifying-only case.
     */
    private final PlayerTeaser playerTeaser;
    private final TeamTeaser teamTeaser;

    public static PlayerPhaseSelectorViewHolder create(ViewGroup parent,
                                                       PlayerTeaser playerTeaser,
                                                       TeamTeaser teamTeaser,
                                                       PhaseSpinnerAdapter.PhaseChangeListener listener) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Passing false means parent only supplies layout parameters and the view is not attached
        // to it yet.
        View view = inflater.inflate(R.layout.player_stats_phase_selector, parent, false);
        return new PlayerPhaseSelectorViewHolder(view, playerTeaser, teamTeaser, listener);
    }

    private PlayerPhaseSelectorViewHolder(View view,
                                          PlayerTeaser playerTeaser,
                                          TeamTeaser teamTeaser,
                                          PhaseSpinnerAdapter.PhaseChangeListener listener) {
        super(view, R.id.player_stats_phase_spinner, listener);
        this.playerTeaser = playerTeaser;
        this.teamTeaser = teamTeaser;
    }

    @SuppressLint("StringFormatInvalid")
    public void display(CompetitionPhase currentPhase, boolean hasPhaseStats, BaseStatsFragment.StatsAvailability statsAvailability) {
        setCurrentPhase(currentPhase);

        if (hasPhaseStats) {
            // GONE rather than INVISIBLE, so the hidden message takes up no space in the layout.
            noStatsView.setVisibility(View.GONE);
        } else {
            noStatsView.setVisibility(View.VISIBLE);

            String noStatsMsg;
            // statsAvailability must not be null here, because switching on a null enum throws
            // NullPointerException. Any value other than the three listed sets the text to an
            // empty string. For example, ONLY_QUALIFYING formats club_stats_only_qualifying with
            // the team's display name in the default locale.
            switch (statsAvailability) {
                case NO_MATCHES:
                    noStatsMsg = String.format(getContext().getString(R.string.stats_empty), playerTeaser.getDisplayName());
                    break;
                case ONLY_TOURNAMENT:
                    noStatsMsg = String.format(getContext().getString(R.string.club_stats_only_tournament), playerTeaser.getDisplayName());
                    break;
                case ONLY_QUALIFYING:
                    noStatsMsg = String.format(getContext().getString(R.string.club_stats_only_qualifying), teamTeaser.getDisplayName());
                    break;
                default:
                    noStatsMsg = "";
                    break;
            }
            noStatsView.setText(noStatsMsg);
        }
    }
}
