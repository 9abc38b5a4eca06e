/*
 * Wraps the item_highlights_round_header layout, whose root is itself the only bound view: a
 * single TextView exposed both as the root and as headerTitle. There are no child lookups, so bind
 * fails only on a null root or on a root that is not a TextView.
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

public final class ItemHighlightsRoundHeaderBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  @NonNull
  public final TextView headerTitle;

  public ItemHighlightsRoundHeaderBinding(@NonNull TextView rootView,
      @NonNull TextView headerTitle) {
    this.rootView = rootView;
    this.headerTitle = headerTitle;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHighlightsRoundHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHighlightsRoundHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_highlights_round_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHighlightsRoundHeaderBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // There is no findViewById here. headerTitle is the root itself, so both fields point at the
    // same TextView, and changing one changes the other.
    TextView headerTitle = (TextView) rootView;

    return new ItemHighlightsRoundHeaderBinding((TextView) rootView, headerTitle);
  }
}
