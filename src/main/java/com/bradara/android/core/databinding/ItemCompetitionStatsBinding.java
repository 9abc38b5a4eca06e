/*
 * Binds the competition stats block that shows goals so far and matches played, each as a label
 * text and a value text. The layout is inflated directly into a required parent, which becomes the
 * binding root, so bind looks up all four text views within the parent's tree.
 */
package com.bradara.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.bradara.android.core.R;

public final class ItemCompetitionStatsBinding implements ViewBinding {
  /**
   * Holds the parent given to inflate, or the view given to bind; the layout contributes no root
   * of its own here.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final TextView competitionStatsGoalsSoFarText;

  @NonNull
  public final TextView competitionStatsGoalsSoFarValue;

  @NonNull
  public final TextView competitionStatsMatchesPlayedText;

  @NonNull
  public final TextView competitionStatsMatchesPlayedValue;

  public ItemCompetitionStatsBinding(@NonNull View rootView,
      @NonNull TextView competitionStatsGoalsSoFarText,
      @NonNull TextView competitionStatsGoalsSoFarValue,
      @NonNull TextView competitionStatsMatchesPlayedText,
      @NonNull TextView competitionStatsMatchesPlayedValue) {
    this.rootView = rootView;
    this.competitionStatsGoalsSoFarText = competitionStatsGoalsSoFarText;
    this.competitionStatsGoalsSoFarValue = competitionStatsGoalsSoFarValue;
    this.competitionStatsMatchesPlayedText = competitionStatsMatchesPlayedText;
    this.competitionStatsMatchesPlayedValue = competitionStatsMatchesPlayedValue;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCompetitionStatsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Without a parent there is nothing to attach the inflated views to, so null is rejected up
    // front with the message parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent this overload attaches the views and returns the parent, which is why
    // the parent itself is passed to bind.
    inflater.inflate(R.layout.item_competition_stats, parent);
    return bind(parent);
  }

  @NonNull
  public static ItemCompetitionStatsBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // The four ids are checked in the order goals label, goals value, matches label, matches
    // value. If, say, both matches views are missing, only
    // id/competition_stats_matches_played_text is reported, because the block is left at the first
    // null.
    missingId: {
      id = R.id.competition_stats_goals_so_far_text;
      TextView competitionStatsGoalsSoFarText = rootView.findViewById(id);
      if (competitionStatsGoalsSoFarText == null) {
        break missingId;
      }

      id = R.id.competition_stats_goals_so_far_value;
      TextView competitionStatsGoalsSoFarValue = rootView.findViewById(id);
      if (competitionStatsGoalsSoFarValue == null) {
        break missingId;
      }

      id = R.id.competition_stats_matches_played_text;
      TextView competitionStatsMatchesPlayedText = rootView.findViewById(id);
      if (competitionStatsMatchesPlayedText == null) {
        break missingId;
      }

      id = R.id.competition_stats_matches_played_value;
      TextView competitionStatsMatchesPlayedValue = rootView.findViewById(id);
      if (competitionStatsMatchesPlayedValue == null) {
        break missingId;
      }

      // No cast is made, so any View type works as the root as long as all four ids are found
      // beneath it.
      return new ItemCompetitionStatsBinding(rootView, competitionStatsGoalsSoFarText,
          competitionStatsGoalsSoFarValue, competitionStatsMatchesPlayedText,
          competitionStatsMatchesPlayedValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
