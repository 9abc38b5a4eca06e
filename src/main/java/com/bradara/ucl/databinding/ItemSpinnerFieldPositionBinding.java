/*
 * Binds the field-position spinner layout: a RelativeLayout root containing one
 * EllipsizeFixTextView child. The inflate methods create the tree and optionally add it to a
 * parent, then call bind. bind looks up that single child by ID and returns the binding, or throws
 * a NullPointerException naming the ID when the child is absent. Unlike the dropdown variant, the
 * text view here is a child found by ID, not the root.
 */
package com.bradara.ucl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bradara.android.core.ui.view.EllipsizeFixTextView;
import com.bradara.ucl.R;

/**
 * Represents a binding class for the item_spinner_field_position.xml file.
 */
public final class ItemSpinnerFieldPositionBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final EllipsizeFixTextView spinnerTextView;

  /**
   * No checks are made; bind supplies the child found inside this root.
   */
  public ItemSpinnerFieldPositionBinding(@NonNull RelativeLayout rootView,
      @NonNull EllipsizeFixTextView spinnerTextView) {
    this.rootView = rootView;
    this.spinnerTextView = spinnerTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSpinnerFieldPositionBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root carries no parent-generated layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSpinnerFieldPositionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so root is the RelativeLayout, which bind casts; the parent only
    // supplies layout params when non-null.
    View root = inflater.inflate(R.layout.item_spinner_field_position, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSpinnerFieldPositionBinding bind(@NonNull View rootView) {
    int id;
    // Even with one lookup the labeled block keeps the same single failure exit, leaving id set to
    // the text view's ID when it breaks.
    missingId: {
      id = R.id.spinner_text_view;
      EllipsizeFixTextView spinnerTextView = rootView.findViewById(id);
      if (spinnerTextView == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, otherwise this cast throws ClassCastException.
      return new ItemSpinnerFieldPositionBinding((RelativeLayout) rootView, spinnerTextView);
    }
    // Resolves the missing ID to its resource name only when the lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
