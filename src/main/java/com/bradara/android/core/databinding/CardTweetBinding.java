/*
 * Gives typed access to the card_tweet layout, which has no required child views, so bind only
 * checks and casts the root. The root CardView is exposed both as rootView and as cardView;
 * inflate inflates it detached and attaches it only when attachToParent is true.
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

public final class CardTweetBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final CardView cardView;

  public CardTweetBinding(@NonNull CardView rootView, @NonNull CardView cardView) {
    this.rootView = rootView;
    this.cardView = cardView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CardTweetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardTweetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.card_tweet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardTweetBinding bind(@NonNull View rootView) {
    // Casting null would succeed silently, so without this check a null root would yield a binding
    // with null fields instead of failing here.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a CardView fails here with ClassCastException.
    CardView cardView = (CardView) rootView;

    return new CardTweetBinding((CardView) rootView, cardView);
  }
}
