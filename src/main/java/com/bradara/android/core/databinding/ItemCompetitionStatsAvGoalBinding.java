/*
 * Binds the average-goals row of competition stats: a custom AverageGoalsProgressBar, a label text
 * and a value text. The layout is inflated straight into a required parent rather than as a
 * detached item, and that parent becomes the binding root, so bind searches the parent's tree for
 * the three ids.
 */
package com.bradara.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.bradara.android.core.R;
import com.bradara.android.core.ui.view.AverageGoalsProgressBar;

public final class ItemCompetitionStatsAvGoalBinding implements ViewBinding {
  /**
   * Holds the parent passed to inflate, or whatever view was passed to bind, not a view created by
   * this layout.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final AverageGoalsProgressBar competitionStatsAvGoalsProgressBar;

  @NonNull
  public final TextView competitionStatsAvGoalsText;

  @NonNull
  public final TextView competitionStatsAvGoalsValue;

  public ItemCompetitionStatsAvGoalBinding(@NonNull View rootView,
      @NonNull AverageGoalsProgressBar competitionStatsAvGoalsProgressBar,
      @NonNull TextView competitionStatsAvGoalsText,
      @NonNull TextView competitionStatsAvGoalsValue) {
    this.rootView = rootView;
    this.competitionStatsAvGoalsProgressBar = competitionStatsAvGoalsProgressBar;
    this.competitionStatsAvGoalsText = competitionStatsAvGoalsText;
    this.competitionStatsAvGoalsValue = competitionStatsAvGoalsValue;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCompetitionStatsAvGoalBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent is mandatory because the inflated content is attached to it, so a null parent
    // fails at once with the message parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent, this two-argument inflate attaches the views and returns the parent.
    // The result is therefore discarded and the parent is bound directly.
    inflater.inflate(R.layout.item_competition_stats_av_goal, parent);
    return bind(parent);
  }

  @NonNull
  public static ItemCompetitionStatsAvGoalBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // The lookup order is progress bar, label, value, and the exception names the first id that
    // resolves to null.
    missingId: {
      id = R.id.competition_stats_av_goals_progress_bar;
      AverageGoalsProgressBar competitionStatsAvGoalsProgressBar = rootView.findViewById(id);
      if (competitionStatsAvGoalsProgressBar == null) {
        break missingId;
      }

      id = R.id.competition_stats_av_goals_text;
      TextView competitionStatsAvGoalsText = rootView.findViewById(id);
      if (competitionStatsAvGoalsText == null) {
        break missingId;
      }

      id = R.id.competition_stats_av_goals_value;
      TextView competitionStatsAvGoalsValue = rootView.findViewById(id);
      if (competitionStatsAvGoalsValue == null) {
        break missingId;
      }

      // No cast is applied, so any View type works as the root as long as the three ids are found
      // beneath it.
      return new ItemCompetitionStatsAvGoalBinding(rootView, competitionStatsAvGoalsProgressBar,
          competitionStatsAvGoalsText, competitionStatsAvGoalsValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
