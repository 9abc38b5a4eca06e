/*
 * Wraps an inflated spinner-style RelativeLayout and keeps direct references to its two text views
 * and two image views, so callers use fields instead of repeated lookups. Both inflate overloads
 * end in bind. bind resolves every child by id once and either returns a fully populated binding
 * or throws, so no caller ever receives a partly filled instance.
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

public final class HospitalitySpinnerLayoutBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView spinnerHint;

  @NonNull
  public final ImageView spinnerImageArrow;

  @NonNull
  public final ImageView spinnerRightLogo;

  @NonNull
  public final TextView spinnerTitle;

  /**
   * Stores the given views without checking them; only bind guarantees they were found in one
   * inflated tree.
   */
  public HospitalitySpinnerLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView spinnerHint, @NonNull ImageView spinnerImageArrow,
      @NonNull ImageView spinnerRightLogo, @NonNull TextView spinnerTitle) {
    this.rootView = rootView;
    this.spinnerHint = spinnerHint;
    this.spinnerImageArrow = spinnerImageArrow;
    this.spinnerRightLogo = spinnerRightLogo;
    this.spinnerTitle = spinnerTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HospitalitySpinnerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HospitalitySpinnerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params from the
    // parent without adding the view. Adding happens only on request, so parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.hospitality_spinner_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HospitalitySpinnerLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's id.
    int id;
    missingId: {
      // Lookups run in the order hint, arrow, right logo, title. For example, with the hint
      // present but the arrow absent, the break leaves id at R.id.spinner_image_arrow, and the
      // logo and title are never searched.
      id = R.id.spinner_hint;
      TextView spinnerHint = rootView.findViewById(id);
      if (spinnerHint == null) {
        break missingId;
      }

      id = R.id.spinner_image_arrow;
      ImageView spinnerImageArrow = rootView.findViewById(id);
      if (spinnerImageArrow == null) {
        break missingId;
      }

      id = R.id.spinner_right_logo;
      ImageView spinnerRightLogo = rootView.findViewById(id);
      if (spinnerRightLogo == null) {
        break missingId;
      }

      id = R.id.spinner_title;
      TextView spinnerTitle = rootView.findViewById(id);
      if (spinnerTitle == null) {
        break missingId;
      }

      // The cast requires the bound root to be a RelativeLayout; any other type fails with
      // ClassCastException even when all four children exist.
      return new HospitalitySpinnerLayoutBinding((RelativeLayout) rootView, spinnerHint,
          spinnerImageArrow, spinnerRightLogo, spinnerTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
