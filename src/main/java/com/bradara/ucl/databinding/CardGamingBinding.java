/*
 * Binds a layout whose root is itself a RecyclerView. inflate builds it and bind casts the root
 * without looking up any children. The resulting instance exposes that one view both as rootView
 * and as gamingCardRecyclerView.
 */
package com.bradara.ucl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bradara.ucl.R;

public final class CardGamingBinding implements ViewBinding {
  @NonNull
  public final RecyclerView rootView;

  /**
   * Always the same object as rootView, since bind passes one cast root for both.
   */
  @NonNull
  public final RecyclerView gamingCardRecyclerView;

  public CardGamingBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView gamingCardRecyclerView) {
    this.rootView = rootView;
    this.gamingCardRecyclerView = gamingCardRecyclerView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static CardGamingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardGamingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.card_gaming, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardGamingBinding bind(@NonNull View rootView) {
    // A null root would otherwise slip through both casts and be stored in both fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout root is not a RecyclerView.
    RecyclerView recyclerView = (RecyclerView) rootView;

    return new CardGamingBinding((RecyclerView) rootView, recyclerView);
  }
}
