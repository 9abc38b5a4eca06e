/*
 * Wraps the competition stats card: a CardView root with one required text view. bind casts the
 * root, finds the text view by id and builds the binding. If the text view is absent, it throws a
 * NullPointerException carrying the view's resource name.
 */
package com.bradara.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.bradara.android.core.R;

public final class CardCompetitionStatsBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  /**
   * Same object as rootView; bind fills it by casting the root.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView competitionStatsAllStats;

  public CardCompetitionStatsBinding(@NonNull CardView rootView, @NonNull CardView cardView,
      @NonNull TextView competitionStatsAllStats) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.competitionStatsAllStats = competitionStatsAllStats;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CardCompetitionStatsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardCompetitionStatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only; when attachToParent is true it must be non-null, or
    // addView throws.
    View root = inflater.inflate(R.layout.card_competition_stats, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardCompetitionStatsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast comes before any lookup, so a root that is not a CardView fails with
      // ClassCastException, not with the missing-view message.
      CardView cardView = (CardView) rootView;

      id = R.id.competition_stats_all_stats;
      TextView competitionStatsAllStats = rootView.findViewById(id);
      if (competitionStatsAllStats == null) {
        break missingId;
      }

      return new CardCompetitionStatsBinding((CardView) rootView, cardView,
          competitionStatsAllStats);
    }
    // Reached only when competition_stats_all_stats is absent, since that is the only break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
