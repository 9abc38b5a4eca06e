/*
 * Wraps the item_checked_filter_option layout, whose whole content is one AppCompatCheckedTextView
 * that serves as both the root and the filter option title. The inflate overloads inflate it
 * detached, optionally add it to a parent, and pass it to bind.
 */
package com.bradara.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.viewbinding.ViewBinding;

import com.bradara.android.core.R;

public final class ItemCheckedFilterOptionBinding implements ViewBinding {
  @NonNull
  public final AppCompatCheckedTextView rootView;

  @NonNull
  public final AppCompatCheckedTextView filterOptionTitle;

  public ItemCheckedFilterOptionBinding(@NonNull AppCompatCheckedTextView rootView,
      @NonNull AppCompatCheckedTextView filterOptionTitle) {
    // Through bind, rootView and filterOptionTitle are the same object, so a change made through
    // one is seen through the other.
    this.rootView = rootView;
    this.filterOptionTitle = filterOptionTitle;
  }

  @Override
  @NonNull
  public AppCompatCheckedTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCheckedFilterOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCheckedFilterOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_checked_filter_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCheckedFilterOptionBinding bind(@NonNull View rootView) {
    // Checked explicitly so a null root fails with the message rootView rather than at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // There is no lookup by id: the root must itself be an AppCompatCheckedTextView, otherwise the
    // cast throws ClassCastException.
    AppCompatCheckedTextView filterOptionTitle = (AppCompatCheckedTextView) rootView;

    return new ItemCheckedFilterOptionBinding((AppCompatCheckedTextView) rootView,
        filterOptionTitle);
  }
}
