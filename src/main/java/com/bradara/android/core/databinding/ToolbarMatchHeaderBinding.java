/*
 * Binds the toolbar_match_header layout: a ConstraintLayout root holding a score container, home
 * and away team logos, a penalties text and a score text. inflate builds the root detached, adds
 * it to a parent when asked, and hands it to bind. bind resolves the children by id in order and
 * passes them, with the root, to the constructor. A missing child ends in an exception naming its
 * id.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bradara.android.core.R;

public final class ToolbarMatchHeaderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout scoreContainer;

  /**
   * Not a child: bind fills it with the root itself, so it and rootView are the same object.
   */
  @NonNull
  public final ConstraintLayout toolbarMatchHeader;

  @NonNull
  public final ImageView toolbarMatchHeaderAwayTeamLogo;

  @NonNull
  public final ImageView toolbarMatchHeaderHomeTeamLogo;

  @NonNull
  public final TextView toolbarMatchHeaderPenalties;

  @NonNull
  public final TextView toolbarMatchHeaderScore;

  public ToolbarMatchHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout scoreContainer, @NonNull ConstraintLayout toolbarMatchHeader,
      @NonNull ImageView toolbarMatchHeaderAwayTeamLogo,
      @NonNull ImageView toolbarMatchHeaderHomeTeamLogo,
      @NonNull TextView toolbarMatchHeaderPenalties, @NonNull TextView toolbarMatchHeaderScore) {
    this.rootView = rootView;
    this.scoreContainer = scoreContainer;
    this.toolbarMatchHeader = toolbarMatchHeader;
    this.toolbarMatchHeaderAwayTeamLogo = toolbarMatchHeaderAwayTeamLogo;
    this.toolbarMatchHeaderHomeTeamLogo = toolbarMatchHeaderHomeTeamLogo;
    this.toolbarMatchHeaderPenalties = toolbarMatchHeaderPenalties;
    this.toolbarMatchHeaderScore = toolbarMatchHeaderScore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarMatchHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarMatchHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only supplies layout params here; attaching is done below and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.toolbar_match_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarMatchHeaderBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the error.
    int id;
    missingId: {
      id = R.id.score_container;
      LinearLayout scoreContainer = rootView.findViewById(id);
      if (scoreContainer == null) {
        break missingId;
      }

      // No lookup for the header; the root is cast in place. Because this runs after
      // score_container is found, a root of the wrong type throws ClassCastException only once
      // that first child exists, and with it missing the missing-view error is thrown instead.
      ConstraintLayout toolbarMatchHeader = (ConstraintLayout) rootView;

      id = R.id.toolbar_match_header_away_team_logo;
      ImageView toolbarMatchHeaderAwayTeamLogo = rootView.findViewById(id);
      if (toolbarMatchHeaderAwayTeamLogo == null) {
        break missingId;
      }

      id = R.id.toolbar_match_header_home_team_logo;
      ImageView toolbarMatchHeaderHomeTeamLogo = rootView.findViewById(id);
      if (toolbarMatchHeaderHomeTeamLogo == null) {
        break missingId;
      }

      id = R.id.toolbar_match_header_penalties;
      TextView toolbarMatchHeaderPenalties = rootView.findViewById(id);
      if (toolbarMatchHeaderPenalties == null) {
        break missingId;
      }

      id = R.id.toolbar_match_header_score;
      TextView toolbarMatchHeaderScore = rootView.findViewById(id);
      if (toolbarMatchHeaderScore == null) {
        break missingId;
      }

      return new ToolbarMatchHeaderBinding((ConstraintLayout) rootView, scoreContainer,
          toolbarMatchHeader, toolbarMatchHeaderAwayTeamLogo, toolbarMatchHeaderHomeTeamLogo,
          toolbarMatchHeaderPenalties, toolbarMatchHeaderScore);
    }
    // Example: if toolbar_match_header_penalties is absent, the score container and both logos are
    // found, id holds the penalties id at the break, the score text is never searched, and the
    // message names id/toolbar_match_header_penalties.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
