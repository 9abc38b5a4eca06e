/*
 * Wraps the hospitality_hub_header_match_view_holder view tree, a ConstraintLayout root holding a
 * background view and a MatchView. Bind finds both children by id and returns the binding, or
 * throws naming the first id it could not find.
 */
package com.bradara.ucl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bradara.android.core.ui.view.match.MatchView;
import com.bradara.ucl.R;

/**
 * Fields are final and set once in the constructor.
 */
public final class HospitalityHubHeaderMatchViewHolderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Typed as plain View, so any view type under this id is accepted with no cast failure.
   */
  @NonNull
  public final View background;

  @NonNull
  public final MatchView matchView;

  public HospitalityHubHeaderMatchViewHolderBinding(@NonNull ConstraintLayout rootView,
      @NonNull View background, @NonNull MatchView matchView) {
    this.rootView = rootView;
    this.background = background;
    this.matchView = matchView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so layout_ attributes on the layout's root element are ignored.
   */
  @NonNull
  public static HospitalityHubHeaderMatchViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * addView attaches only when attachToParent is true, and then parent must be non-null.
   */
  @NonNull
  public static HospitalityHubHeaderMatchViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.hospitality_hub_header_match_view_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException for a missing id, or ClassCastException if the matchView id
   * resolves to a view that is not a MatchView or the root is not a ConstraintLayout.
   */
  @NonNull
  public static HospitalityHubHeaderMatchViewHolderBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one ends the block and is reported.
    int id;
    missingId: {
      id = R.id.background;
      View background = rootView.findViewById(id);
      if (background == null) {
        break missingId;
      }

      id = R.id.matchView;
      MatchView matchView = rootView.findViewById(id);
      if (matchView == null) {
        break missingId;
      }

      return new HospitalityHubHeaderMatchViewHolderBinding((ConstraintLayout) rootView, background,
          matchView);
    }
    // Reports the package:type/entry name of the first id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
