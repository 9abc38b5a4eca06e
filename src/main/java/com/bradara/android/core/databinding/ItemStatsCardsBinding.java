/*
 * Holds typed references to the nine child views of the item_stats_cards layout, together with its
 * ConstraintLayout root, so callers can fill in a statistic's title and its home and away values
 * without repeated lookups. Both inflate overloads build the layout and then hand the new root to
 * bind. bind finds every child by ID and creates the instance through the constructor. The
 * references are final and set once, so one binding belongs to one view tree; a different tree
 * needs its own call to bind.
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

public final class ItemStatsCardsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView statsAwayRedCard;

  @NonNull
  public final ImageView statsAwayYellowCard;

  @NonNull
  public final View statsDivider;

  @NonNull
  public final ImageView statsHomeYellowCard;

  @NonNull
  public final TextView statsTitle;

  @NonNull
  public final TextView statsValueAway;

  @NonNull
  public final TextView statsValueAwayRed;

  @NonNull
  public final TextView statsValueHome;

  @NonNull
  public final TextView statsValueHomeRed;

  /**
   * Stores the references as given, without checks. The NonNull annotations only guide tools, so
   * null passed here is not caught at runtime; bind is the path that ensures every view exists.
   */
  public ItemStatsCardsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView statsAwayRedCard, @NonNull ImageView statsAwayYellowCard,
      @NonNull View statsDivider, @NonNull ImageView statsHomeYellowCard,
      @NonNull TextView statsTitle, @NonNull TextView statsValueAway,
      @NonNull TextView statsValueAwayRed, @NonNull TextView statsValueHome,
      @NonNull TextView statsValueHomeRed) {
    this.rootView = rootView;
    this.statsAwayRedCard = statsAwayRedCard;
    this.statsAwayYellowCard = statsAwayYellowCard;
    this.statsDivider = statsDivider;
    this.statsHomeYellowCard = statsHomeYellowCard;
    this.statsTitle = statsTitle;
    this.statsValueAway = statsValueAway;
    this.statsValueAwayRed = statsValueAwayRed;
    this.statsValueHome = statsValueHome;
    this.statsValueHomeRed = statsValueHomeRed;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStatsCardsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout parameters declared on the XML root are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStatsCardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed here, so parent only shapes layout parameters and attaching happens
    // separately below. A true attachToParent with a null parent throws NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.item_stats_cards, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStatsCardsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup sets id first, so a break leaves id holding exactly the ID that failed. For
    // example, if stats_divider is missing, the two card images have been found, the other six are
    // never searched, and the message names stats_divider.
    missingId: {
      id = R.id.stats_away_red_card;
      ImageView statsAwayRedCard = rootView.findViewById(id);
      if (statsAwayRedCard == null) {
        break missingId;
      }

      id = R.id.stats_away_yellow_card;
      ImageView statsAwayYellowCard = rootView.findViewById(id);
      if (statsAwayYellowCard == null) {
        break missingId;
      }

      id = R.id.stats_divider;
      View statsDivider = rootView.findViewById(id);
      if (statsDivider == null) {
        break missingId;
      }

      id = R.id.stats_home_yellow_card;
      ImageView statsHomeYellowCard = rootView.findViewById(id);
      if (statsHomeYellowCard == null) {
        break missingId;
      }

      id = R.id.stats_title;
      TextView statsTitle = rootView.findViewById(id);
      if (statsTitle == null) {
        break missingId;
      }

      id = R.id.stats_value_away;
      TextView statsValueAway = rootView.findViewById(id);
      if (statsValueAway == null) {
        break missingId;
      }

      id = R.id.stats_value_away_red;
      TextView statsValueAwayRed = rootView.findViewById(id);
      if (statsValueAwayRed == null) {
        break missingId;
      }

      id = R.id.stats_value_home;
      TextView statsValueHome = rootView.findViewById(id);
      if (statsValueHome == null) {
        break missingId;
      }

      id = R.id.stats_value_home_red;
      TextView statsValueHomeRed = rootView.findViewById(id);
      if (statsValueHomeRed == null) {
        break missingId;
      }

      // The root passed to bind must be a ConstraintLayout; any other root type throws
      // ClassCastException even when all IDs are present.
      return new ItemStatsCardsBinding((ConstraintLayout) rootView, statsAwayRedCard,
          statsAwayYellowCard, statsDivider, statsHomeYellowCard, statsTitle, statsValueAway,
          statsValueAwayRed, statsValueHome, statsValueHomeRed);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
