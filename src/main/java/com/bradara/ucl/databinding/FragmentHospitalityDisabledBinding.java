/*
 * Binds the fragment_hospitality_disabled layout, a RelativeLayout root holding a TextView and a
 * Button, into typed fields. inflate passes the new root to bind, which looks up the info text
 * first and the button second. It throws NullPointerException with the first missing id's resource
 * name, and builds the binding only when both views are found.
 */
package com.bradara.ucl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bradara.ucl.R;

public final class FragmentHospitalityDisabledBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView hospitalityDisabledInfoText;

  /**
   * Typed as the platform Button, so a Button subclass in the layout still binds, while a
   * non-Button view under this id fails with ClassCastException in bind.
   */
  @NonNull
  public final Button hospitalityGoHomeButton;

  public FragmentHospitalityDisabledBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView hospitalityDisabledInfoText, @NonNull Button hospitalityGoHomeButton) {
    this.rootView = rootView;
    this.hospitalityDisabledInfoText = hospitalityDisabledInfoText;
    this.hospitalityGoHomeButton = hospitalityGoHomeButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHospitalityDisabledBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout_ attributes are not applied, because LayoutInflater has
    // no parent to build layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHospitalityDisabledBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_hospitality_disabled, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHospitalityDisabledBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block below with its id still in "id".
    int id;
    missingId: {
      id = R.id.hospitality_disabled_info_text;
      TextView hospitalityDisabledInfoText = rootView.findViewById(id);
      if (hospitalityDisabledInfoText == null) {
        break missingId;
      }

      id = R.id.hospitality_go_home_button;
      Button hospitalityGoHomeButton = rootView.findViewById(id);
      if (hospitalityGoHomeButton == null) {
        break missingId;
      }

      // Cast after both lookups, so a root that is not a RelativeLayout fails here with
      // ClassCastException.
      return new FragmentHospitalityDisabledBinding((RelativeLayout) rootView,
          hospitalityDisabledInfoText, hospitalityGoHomeButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
