/*
 * Wraps the hospitality registration layout, giving typed access to its root RelativeLayout and
 * eleven child views: buttons, two spinners, the access code field with its TextInputLayout, a
 * content ConstraintLayout and several text labels. Inflation and binding follow one path: an
 * inflate overload builds the tree, then bind looks up all eleven ids and constructs the instance
 * only if each one is present. A missing id stops the lookup at that point and raises a
 * NullPointerException carrying its resource name, so later ids are not checked.
 */
package com.bradara.ucl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.bradara.ucl.R;

/**
 * Holds the views of {@link R.layout#fragment_hospitality_registration}.
 */
public final class FragmentHospitalityRegistrationBinding implements ViewBinding {
  /**
   * Root of the layout; it is whatever view bind received, cast to RelativeLayout.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final Button hospitalityContinueButton;

  @NonNull
  public final Spinner hospitalityMatchSpinner;

  @NonNull
  public final EditText hospitalityRegistrationAccessCode;

  @NonNull
  public final TextInputLayout hospitalityRegistrationAccessCodeInputLayout;

  @NonNull
  public final ConstraintLayout hospitalityRegistrationContentContainer;

  @NonNull
  public final Button hospitalityRegistrationPassLeft;

  @NonNull
  public final Button hospitalityRegistrationPassRight;

  @NonNull
  public final TextView hospitalityRegistrationSelectPass;

  @NonNull
  public final TextView hospitalityRegistrationSubtitle;

  @NonNull
  public final TextView hospitalityRegistrationTitle;

  @NonNull
  public final Spinner hospitalitySponsorSpinner;

  /**
   * Assigns each argument to its field with no null or type checks, so the non-null annotations
   * are made good only when bind is the caller.
   */
  public FragmentHospitalityRegistrationBinding(@NonNull RelativeLayout rootView,
      @NonNull Button hospitalityContinueButton, @NonNull Spinner hospitalityMatchSpinner,
      @NonNull EditText hospitalityRegistrationAccessCode,
      @NonNull TextInputLayout hospitalityRegistrationAccessCodeInputLayout,
      @NonNull ConstraintLayout hospitalityRegistrationContentContainer,
      @NonNull Button hospitalityRegistrationPassLeft,
      @NonNull Button hospitalityRegistrationPassRight,
      @NonNull TextView hospitalityRegistrationSelectPass,
      @NonNull TextView hospitalityRegistrationSubtitle,
      @NonNull TextView hospitalityRegistrationTitle, @NonNull Spinner hospitalitySponsorSpinner) {
    this.rootView = rootView;
    this.hospitalityContinueButton = hospitalityContinueButton;
    this.hospitalityMatchSpinner = hospitalityMatchSpinner;
    this.hospitalityRegistrationAccessCode = hospitalityRegistrationAccessCode;
    this.hospitalityRegistrationAccessCodeInputLayout = hospitalityRegistrationAccessCodeInputLayout;
    this.hospitalityRegistrationContentContainer = hospitalityRegistrationContentContainer;
    this.hospitalityRegistrationPassLeft = hospitalityRegistrationPassLeft;
    this.hospitalityRegistrationPassRight = hospitalityRegistrationPassRight;
    this.hospitalityRegistrationSelectPass = hospitalityRegistrationSelectPass;
    this.hospitalityRegistrationSubtitle = hospitalityRegistrationSubtitle;
    this.hospitalityRegistrationTitle = hospitalityRegistrationTitle;
    this.hospitalitySponsorSpinner = hospitalitySponsorSpinner;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHospitalityRegistrationBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching, so the root view
    // carries no parent-derived layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHospitalityRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the call return the layout's own root rather than
    // the parent, which bind needs. The parent still supplies layout parameters, and addView below
    // performs any attaching. Passing true for attachToParent with a null parent makes that
    // addView throw a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_hospitality_registration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHospitalityRegistrationBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; leaves the block with the id of the first missing one.
    int id;
    missingId: {
      id = R.id.hospitality_continue_button;
      // The result is cast to the declared type on assignment. A view with this id but another
      // class throws ClassCastException here rather than yielding null.
      Button hospitalityContinueButton = rootView.findViewById(id);
      if (hospitalityContinueButton == null) {
        break missingId;
      }

      id = R.id.hospitality_match_spinner;
      Spinner hospitalityMatchSpinner = rootView.findViewById(id);
      if (hospitalityMatchSpinner == null) {
        break missingId;
      }

      id = R.id.hospitality_registration_access_code;
      // findViewById searches the whole subtree from the root, so each id resolves on its own. The
      // edit text is found even if it is nested inside another child, such as the TextInputLayout
      // looked up next.
      EditText hospitalityRegistrationAccessCode = rootView.findViewById(id);
      if (hospitalityRegistrationAccessCode == null) {
        break missingId;
      }

      id = R.id.hospitality_registration_access_code_input_layout;
      TextInputLayout hospitalityRegistrationAccessCodeInputLayout = rootView.findViewById(id);
      if (hospitalityRegistrationAccessCodeInputLayout == null) {
        break missingId;
      }

      id = R.id.hospitality_registration_content_container;
      ConstraintLayout hospitalityRegistrationContentContainer = rootView.findViewById(id);
      if (hospitalityRegistrationContentContainer == null) {
        break missingId;
      }

      id = R.id.hospitality_registration_pass_left;
      Button hospitalityRegistrationPassLeft = rootView.findViewById(id);
      if (hospitalityRegistrationPassLeft == null) {
        break missingId;
      }

      id = R.id.hospitality_registration_pass_right;
      Button hospitalityRegistrationPassRight = rootView.findViewById(id);
      if (hospitalityRegistrationPassRight == null) {
        break missingId;
      }

      id = R.id.hospitality_registration_select_pass;
      TextView hospitalityRegistrationSelectPass = rootView.findViewById(id);
      if (hospitalityRegistrationSelectPass == null) {
        break missingId;
      }

      id = R.id.hospitality_registration_subtitle;
      TextView hospitalityRegistrationSubtitle = rootView.findViewById(id);
      if (hospitalityRegistrationSubtitle == null) {
        break missingId;
      }

      id = R.id.hospitality_registration_title;
      TextView hospitalityRegistrationTitle = rootView.findViewById(id);
      if (hospitalityRegistrationTitle == null) {
        break missingId;
      }

      id = R.id.hospitality_sponsor_spinner;
      Spinner hospitalitySponsorSpinner = rootView.findViewById(id);
      if (hospitalitySponsorSpinner == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded. The root cast happens last, so a root that
      // is not a RelativeLayout fails with ClassCastException here even when every id is present.
      return new FragmentHospitalityRegistrationBinding((RelativeLayout) rootView,
          hospitalityContinueButton, hospitalityMatchSpinner, hospitalityRegistrationAccessCode,
          hospitalityRegistrationAccessCodeInputLayout, hospitalityRegistrationContentContainer,
          hospitalityRegistrationPassLeft, hospitalityRegistrationPassRight,
          hospitalityRegistrationSelectPass, hospitalityRegistrationSubtitle,
          hospitalityRegistrationTitle, hospitalitySponsorSpinner);
    }
    // Turns the id of the failed lookup, still held in id, into its package:type/entry resource
    // name so the message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
