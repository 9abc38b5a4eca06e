/*
 * The item_match_penalty_view layout is a single TextView, so the binding holds only that root and
 * bind has no children to look up. Callers either inflate the layout or pass an existing view to
 * bind, which wraps the view after a null check.
 */
package com.bradara.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bradara.android.core.R;

public final class ItemMatchPenaltyViewBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  public ItemMatchPenaltyViewBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMatchPenaltyViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, leaving the caller to place getRoot in a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMatchPenaltyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached by the inflater itself, so root is the TextView itself, which the
    // cast in bind needs.
    View root = inflater.inflate(R.layout.item_match_penalty_view, parent, false);
    if (attachToParent) {
      // Reached only with attachToParent true, which needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMatchPenaltyViewBinding bind(@NonNull View rootView) {
    // Without this check a null would pass the cast, which accepts null, and give a binding whose
    // root is null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any non-null view that is not a TextView makes this cast throw ClassCastException.
    return new ItemMatchPenaltyViewBinding((TextView) rootView);
  }
}
