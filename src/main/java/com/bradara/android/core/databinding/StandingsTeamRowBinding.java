/*
 * Holds typed references to the views of one standings_team_row: eleven TextViews and one
 * ImageView under a ConstraintLayout root. inflate builds the row without attaching it, adds it to
 * a parent when asked, and hands the root to bind. bind resolves all twelve ids in field order and
 * wraps the results. A root that is not a ConstraintLayout, or an id that cannot be found, ends in
 * an exception instead of a binding.
 */
package com.bradara.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bradara.android.core.R;

/**
 * Each field is final and set once from bind's lookups, so holders of this binding can reuse the
 * same view references across updates.
 */
public final class StandingsTeamRowBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView columnDraw;

  @NonNull
  public final TextView columnGoalAgainst;

  @NonNull
  public final TextView columnGoalDifference;

  @NonNull
  public final TextView columnGoalsFor;

  @NonNull
  public final TextView columnLoose;

  @NonNull
  public final TextView columnPlayed;

  @NonNull
  public final TextView columnPoints;

  @NonNull
  public final TextView columnRank;

  @NonNull
  public final ImageView columnTeamLogo;

  @NonNull
  public final TextView columnTeamName;

  @NonNull
  public final TextView columnWin;

  @NonNull
  public final TextView nowPlaying;

  /**
   * Assigns the twelve views as given; this class calls it only from bind, after each view has
   * been found.
   */
  public StandingsTeamRowBinding(@NonNull ConstraintLayout rootView, @NonNull TextView columnDraw,
      @NonNull TextView columnGoalAgainst, @NonNull TextView columnGoalDifference,
      @NonNull TextView columnGoalsFor, @NonNull TextView columnLoose,
      @NonNull TextView columnPlayed, @NonNull TextView columnPoints, @NonNull TextView columnRank,
      @NonNull ImageView columnTeamLogo, @NonNull TextView columnTeamName,
      @NonNull TextView columnWin, @NonNull TextView nowPlaying) {
    this.rootView = rootView;
    this.columnDraw = columnDraw;
    this.columnGoalAgainst = columnGoalAgainst;
    this.columnGoalDifference = columnGoalDifference;
    this.columnGoalsFor = columnGoalsFor;
    this.columnLoose = columnLoose;
    this.columnPlayed = columnPlayed;
    this.columnPoints = columnPoints;
    this.columnRank = columnRank;
    this.columnTeamLogo = columnTeamLogo;
    this.columnTeamName = columnTeamName;
    this.columnWin = columnWin;
    this.nowPlaying = nowPlaying;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StandingsTeamRowBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no parent layout params and nothing to attach to, so the caller must
    // place the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StandingsTeamRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag passed to inflate is always false, and attaching happens through addView.
    // This keeps the returned view as the row root that bind expects. With attachToParent true,
    // parent must be non-null.
    View root = inflater.inflate(R.layout.standings_team_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StandingsTeamRowBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // The first missing id in this order is the one reported. For example, if now_playing is the
    // only absent view, the eleven earlier lookups succeed and the message names now_playing.
    missingId: {
      id = R.id.column_draw;
      TextView columnDraw = rootView.findViewById(id);
      if (columnDraw == null) {
        break missingId;
      }

      id = R.id.column_goal_against;
      TextView columnGoalAgainst = rootView.findViewById(id);
      if (columnGoalAgainst == null) {
        break missingId;
      }

      id = R.id.column_goal_difference;
      TextView columnGoalDifference = rootView.findViewById(id);
      if (columnGoalDifference == null) {
        break missingId;
      }

      id = R.id.column_goals_for;
      TextView columnGoalsFor = rootView.findViewById(id);
      if (columnGoalsFor == null) {
        break missingId;
      }

      id = R.id.column_loose;
      TextView columnLoose = rootView.findViewById(id);
      if (columnLoose == null) {
        break missingId;
      }

      id = R.id.column_played;
      TextView columnPlayed = rootView.findViewById(id);
      if (columnPlayed == null) {
        break missingId;
      }

      id = R.id.column_points;
      TextView columnPoints = rootView.findViewById(id);
      if (columnPoints == null) {
        break missingId;
      }

      id = R.id.column_rank;
      TextView columnRank = rootView.findViewById(id);
      if (columnRank == null) {
        break missingId;
      }

      id = R.id.column_team_logo;
      // findViewById infers ImageView from the assignment, so a view that has this id but is not
      // an ImageView throws ClassCastException here instead of taking the missing-view path.
      ImageView columnTeamLogo = rootView.findViewById(id);
      if (columnTeamLogo == null) {
        break missingId;
      }

      id = R.id.column_team_name;
      TextView columnTeamName = rootView.findViewById(id);
      if (columnTeamName == null) {
        break missingId;
      }

      id = R.id.column_win;
      TextView columnWin = rootView.findViewById(id);
      if (columnWin == null) {
        break missingId;
      }

      id = R.id.now_playing;
      TextView nowPlaying = rootView.findViewById(id);
      if (nowPlaying == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException if the layout's top view is not a
      // ConstraintLayout.
      return new StandingsTeamRowBinding((ConstraintLayout) rootView, columnDraw, columnGoalAgainst,
          columnGoalDifference, columnGoalsFor, columnLoose, columnPlayed, columnPoints, columnRank,
          columnTeamLogo, columnTeamName, columnWin, nowPlaying);
    }
    // id still holds the lookup that broke out; its resource name makes the exception point to the
    // exact view absent from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
