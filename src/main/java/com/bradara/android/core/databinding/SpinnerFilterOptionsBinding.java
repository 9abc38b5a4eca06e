/*
 * Binds the spinner filter option layout, a LinearLayout root holding one TextView. inflate builds
 * the view from R.layout.spinner_filter_options, attaches it by hand when asked, and hands it to
 * bind, which needs only the spinner_text_view child.
 */
package com.bradara.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bradara.android.core.R;

public final class SpinnerFilterOptionsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView spinnerTextView;

  public SpinnerFilterOptionsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView spinnerTextView) {
    this.rootView = rootView;
    this.spinnerTextView = spinnerTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpinnerFilterOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpinnerFilterOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching; with attachToParent true the view is added
    // afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.spinner_filter_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpinnerFilterOptionsBinding bind(@NonNull View rootView) {
    // With a single required child there is no labeled block: a null lookup throws at once, and
    // otherwise the root is cast to LinearLayout, which fails for any other root type.
    int id = R.id.spinner_text_view;
    TextView spinnerTextView = rootView.findViewById(id);
    if (spinnerTextView == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new SpinnerFilterOptionsBinding((LinearLayout) rootView, spinnerTextView);
  }
}
