/*
 * Binds a LinearLayout root holding a TextView for the no-data case and a Spinner. inflate returns
 * the detached root, optionally attaches it, and hands it to bind, which finds both children by id
 * before casting the root.
 */
package com.bradara.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bradara.android.core.R;

public final class PhaseSelectorBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView noData;

  @NonNull
  public final Spinner statsPhaseSpinner;

  public PhaseSelectorBinding(@NonNull LinearLayout rootView, @NonNull TextView noData,
      @NonNull Spinner statsPhaseSpinner) {
    this.rootView = rootView;
    this.noData = noData;
    this.statsPhaseSpinner = statsPhaseSpinner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PhaseSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhaseSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the layout root because attachToRoot is false; attachToParent true
    // needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.phase_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhaseSelectorBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in order, no_data then stats_phase_spinner, and id is set before each one, so if
    // both views are absent the break leaves id at R.id.no_data and only that name appears in the
    // message.
    missingId: {
      id = R.id.no_data;
      TextView noData = rootView.findViewById(id);
      if (noData == null) {
        break missingId;
      }

      id = R.id.stats_phase_spinner;
      Spinner statsPhaseSpinner = rootView.findViewById(id);
      if (statsPhaseSpinner == null) {
        break missingId;
      }

      // Casting only after both lookups means a missing child is reported before any
      // ClassCastException from a root that is not a LinearLayout.
      return new PhaseSelectorBinding((LinearLayout) rootView, noData, statsPhaseSpinner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
