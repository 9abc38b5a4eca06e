/*
 * Holds typed references to the nine TextViews of the standings_header_row layout, so callers can
 * set column labels without looking views up again. Either inflate overload inflates the layout
 * without attaching it, adds it to a parent if asked, and then passes the root to bind. bind finds
 * each required id and builds the instance. It needs a ConstraintLayout root that contains every
 * id. The first id it cannot find aborts with a NullPointerException naming that resource, so a
 * partly filled binding is never returned.
 */
package com.bradara.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bradara.android.core.R;

/**
 * Every field is final, so an instance keeps pointing at the same views for as long as it lives.
 */
public final class StandingsHeaderRowBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView columnDrawLabel;

  @NonNull
  public final TextView columnGoalDifferenceLabel;

  @NonNull
  public final TextView columnGoalsAgainstLabel;

  @NonNull
  public final TextView columnGoalsForLabel;

  @NonNull
  public final TextView columnGroupName;

  @NonNull
  public final TextView columnLostLabel;

  @NonNull
  public final TextView columnPlayedLabel;

  @NonNull
  public final TextView columnPointsLabel;

  @NonNull
  public final TextView columnWonLabel;

  /**
   * Stores the given views as they are and checks nothing itself; inside this class it is reached
   * only from bind, after every lookup has succeeded.
   */
  public StandingsHeaderRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView columnDrawLabel, @NonNull TextView columnGoalDifferenceLabel,
      @NonNull TextView columnGoalsAgainstLabel, @NonNull TextView columnGoalsForLabel,
      @NonNull TextView columnGroupName, @NonNull TextView columnLostLabel,
      @NonNull TextView columnPlayedLabel, @NonNull TextView columnPointsLabel,
      @NonNull TextView columnWonLabel) {
    this.rootView = rootView;
    this.columnDrawLabel = columnDrawLabel;
    this.columnGoalDifferenceLabel = columnGoalDifferenceLabel;
    this.columnGoalsAgainstLabel = columnGoalsAgainstLabel;
    this.columnGoalsForLabel = columnGoalsForLabel;
    this.columnGroupName = columnGroupName;
    this.columnLostLabel = columnLostLabel;
    this.columnPlayedLabel = columnPlayedLabel;
    this.columnPointsLabel = columnPointsLabel;
    this.columnWonLabel = columnWonLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StandingsHeaderRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attachment, so the row is inflated without layout params from a
    // parent and is left for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StandingsHeaderRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here still lets parent supply layout params for the row's root, while addView
    // below does the attaching. That way bind always receives the row's own root rather than the
    // parent. A true flag needs a non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.standings_header_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StandingsHeaderRowBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // Lookups run in field order, so when several ids are absent only the first is reported. For
    // example, if column_group_name and column_won_label are both missing, the message names
    // column_group_name.
    missingId: {
      id = R.id.column_draw_label;
      TextView columnDrawLabel = rootView.findViewById(id);
      if (columnDrawLabel == null) {
        break missingId;
      }

      id = R.id.column_goal_difference_label;
      TextView columnGoalDifferenceLabel = rootView.findViewById(id);
      if (columnGoalDifferenceLabel == null) {
        break missingId;
      }

      id = R.id.column_goals_against_label;
      TextView columnGoalsAgainstLabel = rootView.findViewById(id);
      if (columnGoalsAgainstLabel == null) {
        break missingId;
      }

      id = R.id.column_goals_for_label;
      TextView columnGoalsForLabel = rootView.findViewById(id);
      if (columnGoalsForLabel == null) {
        break missingId;
      }

      id = R.id.column_group_name;
      TextView columnGroupName = rootView.findViewById(id);
      if (columnGroupName == null) {
        break missingId;
      }

      id = R.id.column_lost_label;
      TextView columnLostLabel = rootView.findViewById(id);
      if (columnLostLabel == null) {
        break missingId;
      }

      id = R.id.column_played_label;
      TextView columnPlayedLabel = rootView.findViewById(id);
      if (columnPlayedLabel == null) {
        break missingId;
      }

      id = R.id.column_points_label;
      TextView columnPointsLabel = rootView.findViewById(id);
      if (columnPointsLabel == null) {
        break missingId;
      }

      id = R.id.column_won_label;
      TextView columnWonLabel = rootView.findViewById(id);
      if (columnWonLabel == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException here, even when all nine views were found.
      return new StandingsHeaderRowBinding((ConstraintLayout) rootView, columnDrawLabel,
          columnGoalDifferenceLabel, columnGoalsAgainstLabel, columnGoalsForLabel, columnGroupName,
          columnLostLabel, columnPlayedLabel, columnPointsLabel, columnWonLabel);
    }
    // Reached only through a break, with id still holding the first lookup that failed;
    // getResourceName turns it into the full package, type and entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
