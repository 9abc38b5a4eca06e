/*
 * Gives typed access to the divider, the percent circle, the title and the home and away value
 * views of the item_stats_possession layout under its ConstraintLayout root. inflate builds the
 * view tree from the layout resource and passes its root to bind. bind finds each child by ID and
 * stops at the first one that is absent. Otherwise it returns a binding whose final fields keep
 * those references.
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
import com.bradara.android.core.ui.view.ModernPercentCircleView;

public final class ItemStatsPossessionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View statsDivider;

  @NonNull
  public final ModernPercentCircleView statsPercentCircle;

  @NonNull
  public final TextView statsTitle;

  @NonNull
  public final TextView statsValueAway;

  @NonNull
  public final TextView statsValueHome;

  public ItemStatsPossessionBinding(@NonNull ConstraintLayout rootView,
      @NonNull View statsDivider, @NonNull ModernPercentCircleView statsPercentCircle,
      @NonNull TextView statsTitle, @NonNull TextView statsValueAway,
      @NonNull TextView statsValueHome) {
    this.rootView = rootView;
    this.statsDivider = statsDivider;
    this.statsPercentCircle = statsPercentCircle;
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
  public static ItemStatsPossessionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStatsPossessionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept apart from inflating: parent only shapes layout parameters here, and
    // addView below runs only when asked, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_stats_possession, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStatsPossessionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Views are checked in a fixed order: divider, circle, title, away value, home value. id
    // tracks the current one, so if only stats_title is absent, the divider and circle are found,
    // the two value lookups never run, and the exception names stats_title.
    missingId: {
      id = R.id.stats_divider;
      View statsDivider = rootView.findViewById(id);
      if (statsDivider == null) {
        break missingId;
      }

      id = R.id.stats_percent_circle;
      // The assignment casts the found view to ModernPercentCircleView, so a view with this ID of
      // another class fails with ClassCastException rather than the missing-view error.
      ModernPercentCircleView statsPercentCircle = rootView.findViewById(id);
      if (statsPercentCircle == null) {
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

      id = R.id.stats_value_home;
      TextView statsValueHome = rootView.findViewById(id);
      if (statsValueHome == null) {
        break missingId;
      }

      return new ItemStatsPossessionBinding((ConstraintLayout) rootView, statsDivider,
          statsPercentCircle, statsTitle, statsValueAway, statsValueHome);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
