/*
 * Wraps the hospitality_spinner_hint_layout view tree, a RelativeLayout root holding an arrow
 * image and a text view. The inflate methods build the tree and pass it to bind, which finds both
 * children by id and returns the binding, or throws with the resource name of the first missing
 * id.
 */
package com.bradara.ucl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bradara.ucl.R;

/**
 * Both child fields and the root are final and set once from the views bind found.
 */
public final class HospitalitySpinnerHintLayoutBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView spinnerImageArrow;

  @NonNull
  public final TextView spinnerTextView;

  public HospitalitySpinnerHintLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView spinnerImageArrow, @NonNull TextView spinnerTextView) {
    this.rootView = rootView;
    this.spinnerImageArrow = spinnerImageArrow;
    this.spinnerTextView = spinnerTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * A null parent means layout_ attributes on the layout's root element are ignored.
   */
  @NonNull
  public static HospitalitySpinnerHintLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true makes addView attach the root, and that needs a non-null parent.
   */
  @NonNull
  public static HospitalitySpinnerHintLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.hospitality_spinner_hint_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException when either id is missing, or ClassCastException when the root or
   * a found view has an unexpected type.
   */
  @NonNull
  public static HospitalitySpinnerHintLayoutBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one ends the block and is reported.
    int id;
    // The arrow is checked before the text, so if both are missing the arrow's id is the one
    // reported.
    missingId: {
      id = R.id.spinner_image_arrow;
      ImageView spinnerImageArrow = rootView.findViewById(id);
      if (spinnerImageArrow == null) {
        break missingId;
      }

      id = R.id.spinner_text_view;
      TextView spinnerTextView = rootView.findViewById(id);
      if (spinnerTextView == null) {
        break missingId;
      }

      return new HospitalitySpinnerHintLayoutBinding((RelativeLayout) rootView, spinnerImageArrow,
          spinnerTextView);
    }
    // The numeric id becomes its full resource name in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
