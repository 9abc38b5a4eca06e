/*
 * Binds the item_stats_bigger layout, a ConstraintLayout root holding a divider, a title and
 * separate home and away value text views. The inflate overloads pass the new view to bind. bind
 * finds the four children by ID in a fixed order, returning the binding or throwing
 * NullPointerException naming the first absent ID.
 */
package com.bradara.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bradara.android.core.R;

public final class ItemStatsBiggerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View statsDivider;

  @NonNull
  public final TextView statsTitle;

  @NonNull
  public final TextView statsValueAway;

  @NonNull
  public final TextView statsValueHome;

  /**
   * The arguments follow the order of bind's lookups: divider, title, away value, then home value.
   */
  public ItemStatsBiggerBinding(@NonNull ConstraintLayout rootView,
      @NonNull View statsDivider, @NonNull TextView statsTitle, @NonNull TextView statsValueAway,
      @NonNull TextView statsValueHome) {
    this.rootView = rootView;
    this.statsDivider = statsDivider;
    this.statsTitle = statsTitle;
    this.statsValueAway = statsValueAway;
    this.statsValueHome = statsValueHome;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStatsBiggerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStatsBiggerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached, and the parent only sets layout params. When attachToParent
    // is true, addView below needs a non-null parent.
    View root = inflater.inflate(R.layout.item_stats_bigger, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStatsBiggerBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the ID of the current lookup. For example, if divider, title and away value
    // are found but the home value is not, the break leaves id at R.id.stats_value_home for the
    // message.
    missingId: {
      id = R.id.stats_divider;
      View statsDivider = rootView.findViewById(id);
      if (statsDivider == null) {
        break missingId;
      }

      id = R.id.stats_title;
      TextView statsTitle = rootView.findViewById(id);
      if (statsTitle == null) {
        break missingId;
      }

      id = R.id.stats_value_away;
      TextView statsValueAway = rootView.findViewById(id);
      if (statsValueAway == null) {
        break missingId;
      }

      // This is the last lookup, so reaching the return guarantees that all four children were
      // found.
      id = R.id.stats_value_home;
      TextView statsValueHome = rootView.findViewById(id);
      if (statsValueHome == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs after the lookups, so a wrong root class surfaces as
      // ClassCastException only when every child is present.
      return new ItemStatsBiggerBinding((ConstraintLayout) rootView, statsDivider, statsTitle,
          statsValueAway, statsValueHome);
    }
    // The numeric ID is turned into its full resource name so the exception states which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
