/*
 * Binds a layout with no child views by id, so the binding holds only its root. inflate builds the
 * root, optionally adds it to a parent and passes it to bind, which wraps it with no lookup or
 * cast.
 */
package com.bradara.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bradara.android.core.R;

public final class MatchRedCardBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  public MatchRedCardBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MatchRedCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MatchRedCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the layout's own root comes back; attachToParent true needs a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.match_red_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MatchRedCardBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new MatchRedCardBinding(rootView);
  }
}
