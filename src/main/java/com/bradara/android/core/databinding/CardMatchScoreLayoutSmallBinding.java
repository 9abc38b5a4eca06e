/*
 * Binds the card_match_score_layout_small layout into a caller-supplied parent that becomes
 * rootView. It exposes only the score divider and the penalty-result AutofitTextView. inflate
 * requires a non-null parent, and bind throws a NullPointerException naming the first of the two
 * IDs it cannot find.
 */
package com.bradara.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.bradara.android.core.R;

import me.grantland.widget.AutofitTextView;

public final class CardMatchScoreLayoutSmallBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final TextView cardMatchScoreDivider;

  @NonNull
  public final AutofitTextView matchScorePenaltyResult;

  public CardMatchScoreLayoutSmallBinding(@NonNull View rootView,
      @NonNull TextView cardMatchScoreDivider,
      @NonNull AutofitTextView matchScorePenaltyResult) {
    this.rootView = rootView;
    this.cardMatchScoreDivider = cardMatchScoreDivider;
    this.matchScorePenaltyResult = matchScorePenaltyResult;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CardMatchScoreLayoutSmallBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent is required because the layout's views are added into it and bound through it.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The inflated views go straight into parent, and bind then searches parent, so any earlier
    // children of parent are searched too.
    inflater.inflate(R.layout.card_match_score_layout_small, parent);
    return bind(parent);
  }

  @NonNull
  public static CardMatchScoreLayoutSmallBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      // This divider has its own ID, card_match_score_divider, which is distinct from
      // match_score_divider in the full score layout.
      id = R.id.card_match_score_divider;
      TextView cardMatchScoreDivider = rootView.findViewById(id);
      if (cardMatchScoreDivider == null) {
        break missingId;
      }

      // The penalty result shares its ID with the full score layout, so both bindings expose it
      // under the same field name.
      id = R.id.match_score_penalty_result;
      AutofitTextView matchScorePenaltyResult = rootView.findViewById(id);
      if (matchScorePenaltyResult == null) {
        break missingId;
      }

      return new CardMatchScoreLayoutSmallBinding(rootView, cardMatchScoreDivider,
          matchScorePenaltyResult);
    }
    // The message uses the full resource name, so the error shows which layout ID is missing
    // rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
