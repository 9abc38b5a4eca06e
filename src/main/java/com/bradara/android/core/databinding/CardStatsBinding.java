/*
 * Gives typed access to the card_stats layout, a ConstraintLayout root holding one required
 * LinearLayout, both kept in final fields. inflate inflates the layout detached, attaches it only
 * when attachToParent is true, and calls bind, which looks up the child and throws at once if it
 * is absent.
 */
package com.bradara.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bradara.android.core.R;

public final class CardStatsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout statsCardViewLayout;

  public CardStatsBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout statsCardViewLayout) {
    this.rootView = rootView;
    this.statsCardViewLayout = statsCardViewLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardStatsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardStatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflated root out of parent here, so it is added at most once, by the
    // addView below.
    View root = inflater.inflate(R.layout.card_stats, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardStatsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view, which is then reported.
    int id;
    missingId: {
      id = R.id.stats_card_view_layout;
      LinearLayout statsCardViewLayout = rootView.findViewById(id);
      if (statsCardViewLayout == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after the child lookup succeeds, so a missing
      // child is reported before a wrong root type would be.
      return new CardStatsBinding((ConstraintLayout) rootView, statsCardViewLayout);
    }
    // Only reached through the break, with id still holding the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
