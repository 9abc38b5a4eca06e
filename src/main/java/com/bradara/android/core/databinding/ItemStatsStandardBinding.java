/*
 * Binds the four child views of the item_stats_standard layout (a divider, a title, and home and
 * away value texts) to final fields beside the ConstraintLayout root. Callers either use an
 * inflate overload, which hands the new root to bind, or call bind on a tree they inflated
 * themselves.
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

public final class ItemStatsStandardBinding implements ViewBinding {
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

  public ItemStatsStandardBinding(@NonNull ConstraintLayout rootView, @NonNull View statsDivider,
      @NonNull TextView statsTitle, @NonNull TextView statsValueAway,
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
  public static ItemStatsStandardBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root whose XML layout parameters are not applied, since there is no
    // parent to derive them from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStatsStandardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_stats_standard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStatsStandardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before each lookup so the error path after the block can report the resource
    // name of the first view not found. Once one lookup fails, the later views are not searched.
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

      id = R.id.stats_value_home;
      TextView statsValueHome = rootView.findViewById(id);
      if (statsValueHome == null) {
        break missingId;
      }

      // Reaching this point means all four lookups succeeded; the root must also be a
      // ConstraintLayout or the cast throws.
      return new ItemStatsStandardBinding((ConstraintLayout) rootView, statsDivider, statsTitle,
          statsValueAway, statsValueHome);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
