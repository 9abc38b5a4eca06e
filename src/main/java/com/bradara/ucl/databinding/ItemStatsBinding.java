/*
 * Binds the stats row layout: a LinearLayout root with a left title and value and a right title
 * and value, all text views. Both inflate methods end in bind, which finds the four text views by
 * ID in left-title, left-value, right-title, right-value order. If one is missing, bind throws a
 * NullPointerException naming the first absent ID. Otherwise it returns one binding whose final
 * fields reference those views.
 */
package com.bradara.ucl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bradara.ucl.R;

/**
 * Represents a binding class for the item_stats.xml file.
 */
public final class ItemStatsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView itemStatsLeftTitle;

  @NonNull
  public final TextView itemStatsLeftValue;

  @NonNull
  public final TextView itemStatsRightTitle;

  @NonNull
  public final TextView itemStatsRightValue;

  /**
   * All four text parameters share the TextView type, so argument order must follow left title,
   * left value, right title, right value; a mix-up compiles but binds the wrong views.
   */
  public ItemStatsBinding(@NonNull LinearLayout rootView, @NonNull TextView itemStatsLeftTitle,
      @NonNull TextView itemStatsLeftValue, @NonNull TextView itemStatsRightTitle,
      @NonNull TextView itemStatsRightValue) {
    this.rootView = rootView;
    this.itemStatsLeftTitle = itemStatsLeftTitle;
    this.itemStatsLeftValue = itemStatsLeftValue;
    this.itemStatsRightTitle = itemStatsRightTitle;
    this.itemStatsRightValue = itemStatsRightValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStatsBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate with no parent, so no layout params come from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so the returned view is the LinearLayout root; the
    // parent, if any, only shapes its layout params.
    View root = inflater.inflate(R.layout.item_stats, parent, false);
    // Attaching manually here keeps root as the layout's own view while still giving the caller an
    // attached result.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStatsBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the ID being searched, so the exit after a break knows which view failed; if
    // the left value is missing, id is its ID and the right-side views are never searched.
    missingId: {
      id = R.id.item_stats_left_title;
      TextView itemStatsLeftTitle = rootView.findViewById(id);
      if (itemStatsLeftTitle == null) {
        break missingId;
      }

      id = R.id.item_stats_left_value;
      TextView itemStatsLeftValue = rootView.findViewById(id);
      if (itemStatsLeftValue == null) {
        break missingId;
      }

      id = R.id.item_stats_right_title;
      TextView itemStatsRightTitle = rootView.findViewById(id);
      if (itemStatsRightTitle == null) {
        break missingId;
      }

      id = R.id.item_stats_right_value;
      TextView itemStatsRightValue = rootView.findViewById(id);
      if (itemStatsRightValue == null) {
        break missingId;
      }

      // Every lookup succeeded to reach this line; the root must be a LinearLayout or the cast
      // throws ClassCastException.
      return new ItemStatsBinding((LinearLayout) rootView, itemStatsLeftTitle, itemStatsLeftValue,
          itemStatsRightTitle, itemStatsRightValue);
    }
    // Error path only: converts the failing ID to its resource name before throwing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
