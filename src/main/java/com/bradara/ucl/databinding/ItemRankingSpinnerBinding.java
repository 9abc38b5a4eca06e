/*
 * Binds a layout whose root is itself a text view, so the root field and the single text field
 * refer to the same object. The inflate methods create that view and optionally add it to a parent
 * before bind wraps it without any child lookup.
 */
package com.bradara.ucl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bradara.ucl.R;

/**
 * Represents a binding class for the item_ranking_spinner.xml file.
 */
public final class ItemRankingSpinnerBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  @NonNull
  public final TextView rankingText;

  /**
   * Both arguments are expected to be the same view when created through bind.
   */
  public ItemRankingSpinnerBinding(@NonNull TextView rootView, @NonNull TextView rankingText) {
    this.rootView = rootView;
    this.rankingText = rankingText;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRankingSpinnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRankingSpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation with attachToRoot false returns the text view itself, which bind requires;
    // attaching is handled separately below.
    View root = inflater.inflate(R.layout.item_ranking_spinner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRankingSpinnerBinding bind(@NonNull View rootView) {
    // There is no findViewById to fail first, so a null root is rejected here with the message
    // "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is cast directly instead of searched, and a non-TextView root throws
    // ClassCastException.
    TextView rankingText = (TextView) rootView;

    return new ItemRankingSpinnerBinding((TextView) rootView, rankingText);
  }
}
