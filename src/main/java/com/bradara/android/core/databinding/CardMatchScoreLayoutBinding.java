/*
 * Binds the card_match_score_layout layout into a parent that becomes rootView. It exposes the
 * home and away score TextViews with the divider between them, an AutofitTextView for the penalty
 * result and the LinearLayout score group. inflate requires a parent. bind runs five lookups in
 * order and throws a NullPointerException naming the first ID it cannot find.
 */
package com.bradara.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.bradara.android.core.R;

import me.grantland.widget.AutofitTextView;

public final class CardMatchScoreLayoutBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final TextView matchScoreAway;

  @NonNull
  public final TextView matchScoreDivider;

  @NonNull
  public final TextView matchScoreHome;

  @NonNull
  public final AutofitTextView matchScorePenaltyResult;

  @NonNull
  public final LinearLayout scoreGroup;

  public CardMatchScoreLayoutBinding(@NonNull View rootView, @NonNull TextView matchScoreAway,
      @NonNull TextView matchScoreDivider, @NonNull TextView matchScoreHome,
      @NonNull AutofitTextView matchScorePenaltyResult, @NonNull LinearLayout scoreGroup) {
    this.rootView = rootView;
    this.matchScoreAway = matchScoreAway;
    this.matchScoreDivider = matchScoreDivider;
    this.matchScoreHome = matchScoreHome;
    this.matchScorePenaltyResult = matchScorePenaltyResult;
    this.scoreGroup = scoreGroup;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CardMatchScoreLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The null check fails early with the parameter's name, before the inflater is used.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The layout's views are attached to parent at inflation, and bind searches parent, so
    // rootView is the caller's container rather than a view of this layout.
    inflater.inflate(R.layout.card_match_score_layout, parent);
    return bind(parent);
  }

  @NonNull
  public static CardMatchScoreLayoutBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      // Away is looked up before the divider and home, so if several views are missing, the error
      // names match_score_away.
      id = R.id.match_score_away;
      TextView matchScoreAway = rootView.findViewById(id);
      if (matchScoreAway == null) {
        break missingId;
      }

      id = R.id.match_score_divider;
      TextView matchScoreDivider = rootView.findViewById(id);
      if (matchScoreDivider == null) {
        break missingId;
      }

      id = R.id.match_score_home;
      TextView matchScoreHome = rootView.findViewById(id);
      if (matchScoreHome == null) {
        break missingId;
      }

      // match_score_penalty_result is also looked up by the small score layout's binding, so code
      // can reach this view under the same ID in either layout.
      id = R.id.match_score_penalty_result;
      AutofitTextView matchScorePenaltyResult = rootView.findViewById(id);
      if (matchScorePenaltyResult == null) {
        break missingId;
      }

      // score_group is found by ID rather than taken from the root, because here the root is the
      // caller's parent.
      id = R.id.score_group;
      LinearLayout scoreGroup = rootView.findViewById(id);
      if (scoreGroup == null) {
        break missingId;
      }

      // rootView is stored as a plain View, since the parent passed to inflate or bind can be any
      // container.
      return new CardMatchScoreLayoutBinding(rootView, matchScoreAway, matchScoreDivider,
          matchScoreHome, matchScorePenaltyResult, scoreGroup);
    }
    // id still holds the ID of the failed lookup at this point, because every break happens right
    // after that ID is assigned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
