/*
 * Binds a layout whose only tracked view is its CardView root. inflate builds the layout and
 * passes it to bind, which checks for null and casts without looking up any children.
 */
package com.bradara.ucl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.bradara.ucl.R;

public final class CardFantasyCardBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  public CardFantasyCardBinding(@NonNull CardView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CardFantasyCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardFantasyCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.card_fantasy_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardFantasyCardBinding bind(@NonNull View rootView) {
    // Casting null would succeed and store a null root, so this explicit check is what rejects a
    // null argument.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout's root is not a CardView.
    return new CardFantasyCardBinding((CardView) rootView);
  }
}
