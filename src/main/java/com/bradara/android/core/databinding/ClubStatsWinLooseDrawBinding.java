/*
 * Gives typed access to the club_stats_win_loose_draw layout, exposing only its ConstraintLayout
 * root because no child views are required. inflate inflates the layout detached, attaches it only
 * when attachToParent is true, and hands it to bind, which checks for null and casts the root.
 */
package com.bradara.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bradara.android.core.R;

public final class ClubStatsWinLooseDrawBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public ClubStatsWinLooseDrawBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClubStatsWinLooseDrawBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClubStatsWinLooseDrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; attaching happens in the branch below, at most once.
    View root = inflater.inflate(R.layout.club_stats_win_loose_draw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClubStatsWinLooseDrawBinding bind(@NonNull View rootView) {
    // Casting null would succeed silently, so this check stops a binding with a null root from
    // being built.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a ConstraintLayout fails here with ClassCastException.
    return new ClubStatsWinLooseDrawBinding((ConstraintLayout) rootView);
  }
}
