/*
 * Binds the spinner layout, whose LinearLayout root holds one EllipsizeFixTextView under
 * spinner_text_view. Both inflate methods go through the three-argument one, which builds the view
 * detached, attaches it only on request and passes it to bind for the single lookup.
 */
package com.bradara.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bradara.android.core.R;
import com.bradara.android.core.ui.view.EllipsizeFixTextView;

public final class SpinnerLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EllipsizeFixTextView spinnerTextView;

  public SpinnerLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull EllipsizeFixTextView spinnerTextView) {
    this.rootView = rootView;
    this.spinnerTextView = spinnerTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpinnerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpinnerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.spinner_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpinnerLayoutBinding bind(@NonNull View rootView) {
    int id = R.id.spinner_text_view;
    // The lookup result is cast to EllipsizeFixTextView, so the view under this ID must be that
    // class or a subclass, or bind throws ClassCastException instead of the missing-ID error.
    EllipsizeFixTextView spinnerTextView = rootView.findViewById(id);
    if (spinnerTextView == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The root must be a LinearLayout; a different root type fails this cast even when the child
    // is found.
    return new SpinnerLayoutBinding((LinearLayout) rootView, spinnerTextView);
  }
}
