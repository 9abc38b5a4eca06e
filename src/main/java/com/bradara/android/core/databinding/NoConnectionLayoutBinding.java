/*
 * Wraps the root of an included layout that has no bound children. bind only checks the root for
 * null and casts it, so the one requirement is that the view passed in is a LinearLayout; any
 * other type throws ClassCastException.
 */
package com.bradara.android.core.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of the included R.layout.no_connection_layout: a LinearLayout with no bound children.
 */
public final class NoConnectionLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private NoConnectionLayoutBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NoConnectionLayoutBinding bind(@NonNull View rootView) {
    // The NonNull annotation does not stop a null at runtime, and casting null would succeed. This
    // check therefore throws, naming the parameter, instead of building a binding with a null
    // root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new NoConnectionLayoutBinding((LinearLayout) rootView);
  }
}
