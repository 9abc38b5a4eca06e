/*
 * Binds the card_group_standings layout, whose CardView root wraps a single StandingsView. Both
 * inflate overloads inflate the layout unattached, add it to the parent when asked and hand the
 * view to bind, which resolves the one required child and stops with a NullPointerException naming
 * the id if it is absent.
 */
package com.bradara.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.bradara.android.core.R;
import com.bradara.android.core.ui.standings.StandingsView;

public final class CardGroupStandingsBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final StandingsView standingsView;

  public CardGroupStandingsBinding(@NonNull CardView rootView, @NonNull CardView cardView,
      @NonNull StandingsView standingsView) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.standingsView = standingsView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CardGroupStandingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardGroupStandingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the card and not the parent; parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.card_group_standings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardGroupStandingsBinding bind(@NonNull View rootView) {
    // The root is used as the cardView field, so rootView and cardView refer to the same object;
    // if the root is not a CardView this cast throws ClassCastException before any lookup.
    CardView cardView = (CardView) rootView;

    int id = R.id.standingsView;
    StandingsView standingsView = rootView.findViewById(id);
    if (standingsView == null) {
      // The id is turned into its resource name so the message says which view the layout lacks.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new CardGroupStandingsBinding((CardView) rootView, cardView, standingsView);
  }
}
