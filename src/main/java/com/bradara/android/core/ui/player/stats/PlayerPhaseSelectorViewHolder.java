/*
 * Shows the competition phase selector for a player's statistics and, when there are none, a
 * message explaining why. The constructor passes the spinner id and change listener to the base
 * selector. It keeps the player and team that fill the message. display sets the current phase
 * first, then either hides the message or picks its text from the availability value.
 */
package com.bradara.android.core.ui.player.stats;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.bradara.android.core.R;
import com.bradara.android.core.base.UefaCoreConfiguration;
import com.bradara.android.core.component.data.CompetitionPhaseModel;
import com.bradara.android.core.helper.Competition;
import com.bradara.android.core.rest.model.player.Player;
import com.bradara.android.core.rest.model.team.TeamTeaser;
import com.bradara.android.core.ui.adapter.PhaseSpinnerAdapter;
import com.bradara.android.core.ui.base.BasePhaseSelectorViewHolder;
import com.bradara.android.core.ui.base.BaseStatsFragment;

public class PlayerPhaseSelectorViewHolder extends BasePhaseSelectorViewHolder {

  @BindView(R.id.no_data)
  public TextView noStatsView;
  /**
   * Supplies the player's display name for the no-matches and tournament-only messages.
   */
  public final Player player;
  /**
   * Used only for the team name in the qualifying-only message.
   */
  public final TeamTeaser teamTeaser;

  public PlayerPhaseSelectorViewHolder(View view, Player player, TeamTeaser teamTeaser, PhaseSpinnerAdapter.PhaseChangeListener changeListener) {
    super(view, R.id.stats_phase_spinner, changeListener);
    this.player = player;
    this.teamTeaser = teamTeaser;
  }

  public static PlayerPhaseSelectorViewHolder create(ViewGroup parent,
                                                     Player player,
                                                     TeamTeaser teamTeaser,
                                                     PhaseSpinnerAdapter.PhaseChangeListener changeListener) {
    View view = LayoutInflater.from(parent.getContext())
                              .inflate(R.layout.phase_selector, parent, false);
    return new PlayerPhaseSelectorViewHolder(view, player, teamTeaser, changeListener);
  }

  @SuppressLint("StringFormatInvalid")
  public void display(CompetitionPhaseModel currentPhase, boolean hasStats,
                      BaseStatsFragment.StatsAvailability statsAvailability) {
    setCurrentPhase(currentPhase);
    if (hasStats) {
      noStatsView.setVisibility(View.GONE);
    } else {
      noStatsView.setVisibility(View.VISIBLE);

      String text;

      // Each listed availability case picks its own format string; any other case gets an empty
      // message while the view stays visible.
      switch (statsAvailability) {
        case NO_MATCHES:
          Competition mainCompetition = UefaCoreConfiguration.get().getCurrentCompetition();
          // Without a current competition there is no name to insert, so the message is left
          // empty.
          if (mainCompetition != null) {
            text = String
                .format(getContext().getString(R.string.core_lib_player_stats_empty), player.getDisplayName(),
                    getContext().getString(mainCompetition.getCompetitionName()));
          } else {
            text = "";
          }

          break;
        case ONLY_QUALIFYING:
          // This case names the team rather than the player, while the tournament-only case below
          // names the player.
          text = String.format(getContext().getString(R.string.core_lib_club_stats_only_qualifying), teamTeaser.getDisplayName());
          break;
        case ONLY_TOURNAMENT:
          text = String.format(getContext().getString(R.string.core_lib_club_stats_only_tournament), player.getDisplayName());
          break;
        default:
          text = "";
          break;
      }

      noStatsView.setText(text);
    }
  }
}
