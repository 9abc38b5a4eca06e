/*
 * Binds the dropdown field-position item layout, whose root is an EllipsizeFixTextView that also
 * serves as its only content view. The inflate methods create the view, add it to a parent when
 * requested, and hand it to bind. bind performs no lookup; it casts the root and stores it in both
 * fields.
 */
package com.bradara.ucl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bradara.android.core.ui.view.EllipsizeFixTextView;
import com.bradara.ucl.R;

/**
 * Represents a binding class for the item_spinner_dropdown_field_position.xml file.
 */
public final class ItemSpinnerDropdownFieldPositionBinding implements ViewBinding {
  @NonNull
  public final EllipsizeFixTextView rootView;

  @NonNull
  public final EllipsizeFixTextView fieldpositionSpinnerText;

  /**
   * Both parameters are the same view when the binding comes from bind.
   */
  public ItemSpinnerDropdownFieldPositionBinding(@NonNull EllipsizeFixTextView rootView,
      @NonNull EllipsizeFixTextView fieldpositionSpinnerText) {
    this.rootView = rootView;
    this.fieldpositionSpinnerText = fieldpositionSpinnerText;
  }

  @Override
  @NonNull
  public EllipsizeFixTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSpinnerDropdownFieldPositionBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: no parent, so no layout params are derived and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSpinnerDropdownFieldPositionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeps the returned view as the layout's own root so the cast in bind applies to it and not
    // to the parent.
    View root = inflater.inflate(R.layout.item_spinner_dropdown_field_position, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSpinnerDropdownFieldPositionBinding bind(@NonNull View rootView) {
    // Explicit null rejection, since no findViewById call precedes the cast; the exception message
    // is "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root itself is cast to EllipsizeFixTextView; any other root type throws
    // ClassCastException.
    EllipsizeFixTextView fieldpositionSpinnerText = (EllipsizeFixTextView) rootView;

    return new ItemSpinnerDropdownFieldPositionBinding((EllipsizeFixTextView) rootView, fieldpositionSpinnerText);
  }
}
