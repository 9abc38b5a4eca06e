/*
 * Binds the card_match layout: a CardView root, exposed both as rootView and as cardView, that
 * wraps one MatchView. Callers can use either inflate overload, both of which end in bind. They
 * can also call bind directly on a view that already holds this layout. The resulting fields are
 * fixed for the life of the binding.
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
import com.bradara.android.core.ui.view.match.MatchView;

public final class CardMatchBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final MatchView matchView;

  public CardMatchBinding(@NonNull CardView rootView, @NonNull CardView cardView,
      @NonNull MatchView matchView) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.matchView = matchView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CardMatchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated root separate from parent, so bind searches the card rather
    // than the parent.
    View root = inflater.inflate(R.layout.card_match, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardMatchBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      // The cast ties bind to layouts whose root is a CardView. Any other root throws
      // ClassCastException before the lookup runs.
      CardView cardView = (CardView) rootView;

      // findViewById searches the whole subtree under the root, so matchView is found even if it
      // is not a direct child of the card.
      id = R.id.matchView;
      MatchView matchView = rootView.findViewById(id);
      if (matchView == null) {
        break missingId;
      }

      return new CardMatchBinding((CardView) rootView, cardView, matchView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
