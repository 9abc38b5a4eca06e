/*
 * Wraps the all-standings card: a CardView root holding a text view, a LinearLayout group and a
 * RecyclerView. bind looks up those three children by id and throws a NullPointerException naming
 * the first one it cannot find. The card itself is taken from the root rather than looked up.
 * inflate only builds the card_all_standings tree and passes it to bind.
 */
package com.bradara.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bradara.android.core.R;

public final class CardAllStandingsBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final TextView cardAllStandingsAllGroups;

  @NonNull
  public final LinearLayout cardStandingsViewGroup;

  /**
   * Same object as rootView; it is never looked up by id.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final RecyclerView recyclerView;

  public CardAllStandingsBinding(@NonNull CardView rootView,
      @NonNull TextView cardAllStandingsAllGroups,
      @NonNull LinearLayout cardStandingsViewGroup, @NonNull CardView cardView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.cardAllStandingsAllGroups = cardAllStandingsAllGroups;
    this.cardStandingsViewGroup = cardStandingsViewGroup;
    this.cardView = cardView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CardAllStandingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardAllStandingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only; attaching happens below and needs a non-null parent.
    View root = inflater.inflate(R.layout.card_all_standings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardAllStandingsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.card_all_standings_all_groups;
      TextView cardAllStandingsAllGroups = rootView.findViewById(id);
      if (cardAllStandingsAllGroups == null) {
        break missingId;
      }

      id = R.id.card_standings_view_group;
      LinearLayout cardStandingsViewGroup = rootView.findViewById(id);
      if (cardStandingsViewGroup == null) {
        break missingId;
      }

      // Cast instead of looked up because the card is the root. A root that is not a CardView
      // throws ClassCastException here, after the first two lookups have already run.
      CardView cardView = (CardView) rootView;

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      return new CardAllStandingsBinding((CardView) rootView, cardAllStandingsAllGroups,
          cardStandingsViewGroup, cardView, recyclerView);
    }
    // id still holds the last id tried. For example, it is R.id.recycler_view when only the list
    // is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
