/*
 * Wraps a layout whose whole content is a single text view of the EllipsizeFixTextView type, with
 * no children to look up. bind casts the given view directly, so getRoot returns that text view
 * with its declared type.
 */
package com.bradara.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bradara.android.core.R;
import com.bradara.android.core.ui.view.EllipsizeFixTextView;

public final class MatchViewScorerItemBinding implements ViewBinding {
  @NonNull
  public final EllipsizeFixTextView rootView;

  public MatchViewScorerItemBinding(@NonNull EllipsizeFixTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public EllipsizeFixTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static MatchViewScorerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MatchViewScorerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the text view itself; attachToParent true then requires
    // a non-null parent for addView.
    View root = inflater.inflate(R.layout.match_view_scorer_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MatchViewScorerItemBinding bind(@NonNull View rootView) {
    // Rejects null with a NullPointerException carrying the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other class throws ClassCastException here.
    return new MatchViewScorerItemBinding((EllipsizeFixTextView) rootView);
  }
}
