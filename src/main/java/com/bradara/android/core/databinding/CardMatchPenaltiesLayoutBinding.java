/*
 * Binds the card_match_penalties_layout layout into a caller-supplied parent, which also serves as
 * rootView. It exposes two FlexboxLayout containers, one for away and one for home penalties, and
 * a TextView for the penalty score. bind checks the three IDs in the order away, home, score and
 * throws a NullPointerException naming the first absent one.
 */
package com.bradara.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.bradara.android.core.R;

public final class CardMatchPenaltiesLayoutBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final FlexboxLayout matchPenaltiesAway;

  @NonNull
  public final FlexboxLayout matchPenaltiesHome;

  @NonNull
  public final TextView matchPenaltiesScore;

  public CardMatchPenaltiesLayoutBinding(@NonNull View rootView,
      @NonNull FlexboxLayout matchPenaltiesAway, @NonNull FlexboxLayout matchPenaltiesHome,
      @NonNull TextView matchPenaltiesScore) {
    this.rootView = rootView;
    this.matchPenaltiesAway = matchPenaltiesAway;
    this.matchPenaltiesHome = matchPenaltiesHome;
    this.matchPenaltiesScore = matchPenaltiesScore;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CardMatchPenaltiesLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected up front with the parameter's name, because the layout's views
    // must be added to a parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The views are added to parent during inflation. The return value is ignored because bind is
    // given parent itself.
    inflater.inflate(R.layout.card_match_penalties_layout, parent);
    return bind(parent);
  }

  @NonNull
  public static CardMatchPenaltiesLayoutBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      // The lookup's target type comes from the variable, so a view with this ID that is not a
      // FlexboxLayout causes a ClassCastException instead of the missing-view error.
      id = R.id.match_penalties_away;
      FlexboxLayout matchPenaltiesAway = rootView.findViewById(id);
      if (matchPenaltiesAway == null) {
        break missingId;
      }

      id = R.id.match_penalties_home;
      FlexboxLayout matchPenaltiesHome = rootView.findViewById(id);
      if (matchPenaltiesHome == null) {
        break missingId;
      }

      id = R.id.match_penalties_score;
      TextView matchPenaltiesScore = rootView.findViewById(id);
      if (matchPenaltiesScore == null) {
        break missingId;
      }

      // Away comes before home, matching the constructor's parameter order. Both are
      // FlexboxLayout, so the compiler would not catch a swap.
      return new CardMatchPenaltiesLayoutBinding(rootView, matchPenaltiesAway, matchPenaltiesHome,
          matchPenaltiesScore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
