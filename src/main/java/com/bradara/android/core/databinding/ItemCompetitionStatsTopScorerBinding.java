/*
 * Binds one top scorer row (team logo, team name, scorer name and goal count) laid out in a
 * LinearLayout root. The inflate overloads produce a detached row, optionally add it to a parent,
 * and pass it to bind. Bind resolves the four children by id and then exposes the root a second
 * time as itemTopScorer.
 */
package com.bradara.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bradara.android.core.R;

import me.grantland.widget.AutofitTextView;

public final class ItemCompetitionStatsTopScorerBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView competitionStatsTeamLogo;

  /**
   * Both name views are AutofitTextView, so the views found under these ids must be of that type,
   * or the assignment from findViewById throws ClassCastException.
   */
  @NonNull
  public final AutofitTextView competitionStatsTeamName;

  @NonNull
  public final TextView competitionStatsTopScorerGoals;

  @NonNull
  public final AutofitTextView competitionStatsTopScorerName;

  /**
   * When built by bind, this is the same object as rootView, since the row root plays this role
   * itself.
   */
  @NonNull
  public final LinearLayout itemTopScorer;

  public ItemCompetitionStatsTopScorerBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView competitionStatsTeamLogo,
      @NonNull AutofitTextView competitionStatsTeamName,
      @NonNull TextView competitionStatsTopScorerGoals,
      @NonNull AutofitTextView competitionStatsTopScorerName,
      @NonNull LinearLayout itemTopScorer) {
    this.rootView = rootView;
    this.competitionStatsTeamLogo = competitionStatsTeamLogo;
    this.competitionStatsTeamName = competitionStatsTeamName;
    this.competitionStatsTopScorerGoals = competitionStatsTopScorerGoals;
    this.competitionStatsTopScorerName = competitionStatsTopScorerName;
    this.itemTopScorer = itemTopScorer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCompetitionStatsTopScorerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCompetitionStatsTopScorerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, so the parent only supplies layout parameters; addView attaches the row
    // when asked.
    View root = inflater.inflate(R.layout.item_competition_stats_top_scorer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCompetitionStatsTopScorerBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // Children are checked in the order logo, team name, goals, scorer name, and on the first
    // missing one id names it. For example, a row without the goals text reports
    // id/competition_stats_top_scorer_goals and never searches for the scorer name.
    missingId: {
      id = R.id.competition_stats_team_logo;
      ImageView competitionStatsTeamLogo = rootView.findViewById(id);
      if (competitionStatsTeamLogo == null) {
        break missingId;
      }

      id = R.id.competition_stats_team_name;
      AutofitTextView competitionStatsTeamName = rootView.findViewById(id);
      if (competitionStatsTeamName == null) {
        break missingId;
      }

      id = R.id.competition_stats_top_scorer_goals;
      TextView competitionStatsTopScorerGoals = rootView.findViewById(id);
      if (competitionStatsTopScorerGoals == null) {
        break missingId;
      }

      id = R.id.competition_stats_top_scorer_name;
      AutofitTextView competitionStatsTopScorerName = rootView.findViewById(id);
      if (competitionStatsTopScorerName == null) {
        break missingId;
      }

      // itemTopScorer is not looked up; it is the root cast to LinearLayout, so a root of any
      // other type throws ClassCastException here.
      LinearLayout itemTopScorer = (LinearLayout) rootView;

      return new ItemCompetitionStatsTopScorerBinding((LinearLayout) rootView,
          competitionStatsTeamLogo, competitionStatsTeamName, competitionStatsTopScorerGoals,
          competitionStatsTopScorerName, itemTopScorer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
