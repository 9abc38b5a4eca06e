/*
 * Binds the hospitality spinner item layout: a ConstraintLayout root containing a right-hand logo
 * image and a text view. The inflate methods create the tree, optionally add it to a parent, and
 * call bind. bind searches for the logo first and the text second, stopping at the first absent
 * view with a NullPointerException that names its resource ID. When both are found it returns a
 * binding whose fields stay fixed.
 */
package com.bradara.ucl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bradara.ucl.R;

/**
 * Represents a binding class for the item_spinner_hospitality.xml file.
 */
public final class ItemSpinnerHospitalityBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView spinnerHospitalityDropdownRightLogo;

  @NonNull
  public final TextView spinnerHospitalityText;

  /**
   * Stores the root and both children unchecked; bind is the path that ensures they belong
   * together.
   */
  public ItemSpinnerHospitalityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView spinnerHospitalityDropdownRightLogo,
      @NonNull TextView spinnerHospitalityText) {
    this.rootView = rootView;
    this.spinnerHospitalityDropdownRightLogo = spinnerHospitalityDropdownRightLogo;
    this.spinnerHospitalityText = spinnerHospitalityText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSpinnerHospitalityBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, giving a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSpinnerHospitalityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false means the ConstraintLayout itself is returned for bind to cast; the
    // parent, when present, only provides layout params until the add below.
    View root = inflater.inflate(R.layout.item_spinner_hospitality, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSpinnerHospitalityBinding bind(@NonNull View rootView) {
    int id;
    // Because id is assigned before each search, a missing logo is reported even if the text view
    // is also missing, and the text lookup is skipped.
    missingId: {
      id = R.id.spinner_hospitality_dropdown_right_logo;
      ImageView spinnerHospitalityDropdownRightLogo = rootView.findViewById(id);
      if (spinnerHospitalityDropdownRightLogo == null) {
        break missingId;
      }

      id = R.id.spinner_hospitality_text;
      TextView spinnerHospitalityText = rootView.findViewById(id);
      if (spinnerHospitalityText == null) {
        break missingId;
      }

      // Runs only after both lookups succeed; a root that is not a ConstraintLayout makes the cast
      // throw.
      return new ItemSpinnerHospitalityBinding((ConstraintLayout) rootView,
          spinnerHospitalityDropdownRightLogo, spinnerHospitalityText);
    }
    // Only a break gets here; the failing ID's resource name is put into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
