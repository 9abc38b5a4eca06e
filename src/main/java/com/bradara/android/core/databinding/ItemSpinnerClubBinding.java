/*
 * Binds the item_spinner_club layout, whose root view is itself the text view, so bind has no
 * child lookups and no missing-view path. Both fields end up referring to the same TextView
 * object.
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

public final class ItemSpinnerClubBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  @NonNull
  public final TextView spinnerClubText;

  public ItemSpinnerClubBinding(@NonNull TextView rootView, @NonNull TextView spinnerClubText) {
    this.rootView = rootView;
    this.spinnerClubText = spinnerClubText;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSpinnerClubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSpinnerClubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView rather than by the inflater; parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_spinner_club, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSpinnerClubBinding bind(@NonNull View rootView) {
    // A null root is rejected here with the message "rootView". The casts below would otherwise
    // let null through, since casting null succeeds in Java.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // This cast throws ClassCastException if the layout's root is not a TextView. The same object
    // is then passed for both constructor arguments.
    TextView spinnerClubText = (TextView) rootView;

    return new ItemSpinnerClubBinding((TextView) rootView, spinnerClubText);
  }
}
