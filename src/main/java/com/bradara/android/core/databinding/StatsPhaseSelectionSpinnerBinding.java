/*
 * Binds the stats_phase_selection_spinner layout, a RelativeLayout root with an arrow image and a
 * title text. inflate creates the view detached and optionally adds it to a parent; bind finds
 * both children by id and builds the binding, or throws naming the first one missing.
 */
package com.bradara.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bradara.android.core.R;

public final class StatsPhaseSelectionSpinnerBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final TextView title;

  public StatsPhaseSelectionSpinnerBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView arrow, @NonNull TextView title) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StatsPhaseSelectionSpinnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StatsPhaseSelectionSpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching; the optional addView below does it and requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.stats_phase_selection_spinner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StatsPhaseSelectionSpinnerBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the error.
    int id;
    // Only two ids, arrow then title; if arrow is missing, title is never looked up and the error
    // names arrow.
    missingId: {
      id = R.id.arrow;
      ImageView arrow = rootView.findViewById(id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // Throws ClassCastException if the root isn't a RelativeLayout.
      return new StatsPhaseSelectionSpinnerBinding((RelativeLayout) rootView, arrow, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
