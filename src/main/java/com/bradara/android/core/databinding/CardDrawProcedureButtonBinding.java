/*
 * Wraps a layout that is only a FrameLayout root, so the binding exposes just that root and bind
 * does no child lookups.
 */
package com.bradara.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bradara.android.core.R;

public final class CardDrawProcedureButtonBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  public CardDrawProcedureButtonBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardDrawProcedureButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardDrawProcedureButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only; when attachToParent is true it must be non-null.
    View root = inflater.inflate(R.layout.card_draw_procedure_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardDrawProcedureButtonBinding bind(@NonNull View rootView) {
    // The null check gives a NullPointerException with the message "rootView" before the cast can
    // run.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a FrameLayout throws ClassCastException here.
    return new CardDrawProcedureButtonBinding((FrameLayout) rootView);
  }
}
