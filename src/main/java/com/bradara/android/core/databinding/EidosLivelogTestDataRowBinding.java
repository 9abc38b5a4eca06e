/*
 * Wraps the eidos_livelog_test_data_row layout, whose root is a single TextView, in a binding.
 * bind performs no id lookups: it checks the root for null and exposes it twice, as rootView and
 * as text.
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

public final class EidosLivelogTestDataRowBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  @NonNull
  public final TextView text;

  public EidosLivelogTestDataRowBinding(@NonNull TextView rootView, @NonNull TextView text) {
    this.rootView = rootView;
    this.text = text;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static EidosLivelogTestDataRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EidosLivelogTestDataRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.eidos_livelog_test_data_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EidosLivelogTestDataRowBinding bind(@NonNull View rootView) {
    // An explicit null check takes the place of the missing-id path, since there is no child to
    // look up; the message names the argument.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The row's only view is the root itself, so text and rootView reference the same object; a
    // root that is not a TextView throws ClassCastException.
    TextView text = (TextView) rootView;

    return new EidosLivelogTestDataRowBinding((TextView) rootView, text);
  }
}
