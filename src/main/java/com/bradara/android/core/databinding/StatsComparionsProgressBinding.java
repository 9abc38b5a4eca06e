/*
 * Holds typed references to the views of the stats_comparions_progress layout: a
 * PercentRelativeLayout root with two average legends, a description container, two text rows and
 * two value views, each value inside a PercentFrameLayout. inflate builds the layout without
 * attaching it, adds it to the parent when asked, then hands the root to bind. bind looks up each
 * child by id and passes them all to the constructor. A missing child or a root of another type
 * ends in an exception, so bind never returns a partly filled binding.
 */
package com.bradara.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.percentlayout.widget.PercentFrameLayout;
import androidx.percentlayout.widget.PercentRelativeLayout;
import androidx.viewbinding.ViewBinding;

import com.bradara.android.core.R;

public final class StatsComparionsProgressBinding implements ViewBinding {
  /**
   * Same object as the view passed to bind, cast to PercentRelativeLayout; getRoot returns it.
   */
  @NonNull
  public final PercentRelativeLayout rootView;

  @NonNull
  public final TextView statsAverageLegendLeft;

  @NonNull
  public final TextView statsAverageLegendRight;

  @NonNull
  public final LinearLayout statsCompDescTextRoot;

  @NonNull
  public final TextView statsCompProgressTextOne;

  @NonNull
  public final LinearLayout statsCompProgressTextOneLayout;

  @NonNull
  public final TextView statsCompProgressTextTwo;

  @NonNull
  public final LinearLayout statsCompProgressTextTwoLayout;

  @NonNull
  public final ImageView statsCompProgressValueOne;

  @NonNull
  public final PercentFrameLayout statsCompProgressValueOneLayout;

  /**
   * Typed as plain View, unlike statsCompProgressValueOne, so callers get only View methods on the
   * second value unless they cast it.
   */
  @NonNull
  public final View statsCompProgressValueTwo;

  @NonNull
  public final PercentFrameLayout statsCompProgressValueTwoLayout;

  /**
   * Stores the views as given with no lookup or null check, so the non-null contract rests on bind
   * or on whoever calls the constructor directly.
   */
  public StatsComparionsProgressBinding(@NonNull PercentRelativeLayout rootView,
      @NonNull TextView statsAverageLegendLeft, @NonNull TextView statsAverageLegendRight,
      @NonNull LinearLayout statsCompDescTextRoot, @NonNull TextView statsCompProgressTextOne,
      @NonNull LinearLayout statsCompProgressTextOneLayout,
      @NonNull TextView statsCompProgressTextTwo,
      @NonNull LinearLayout statsCompProgressTextTwoLayout,
      @NonNull ImageView statsCompProgressValueOne,
      @NonNull PercentFrameLayout statsCompProgressValueOneLayout,
      @NonNull View statsCompProgressValueTwo,
      @NonNull PercentFrameLayout statsCompProgressValueTwoLayout) {
    this.rootView = rootView;
    this.statsAverageLegendLeft = statsAverageLegendLeft;
    this.statsAverageLegendRight = statsAverageLegendRight;
    this.statsCompDescTextRoot = statsCompDescTextRoot;
    this.statsCompProgressTextOne = statsCompProgressTextOne;
    this.statsCompProgressTextOneLayout = statsCompProgressTextOneLayout;
    this.statsCompProgressTextTwo = statsCompProgressTextTwo;
    this.statsCompProgressTextTwoLayout = statsCompProgressTextTwoLayout;
    this.statsCompProgressValueOne = statsCompProgressValueOne;
    this.statsCompProgressValueOneLayout = statsCompProgressValueOneLayout;
    this.statsCompProgressValueTwo = statsCompProgressValueTwo;
    this.statsCompProgressValueTwoLayout = statsCompProgressValueTwoLayout;
  }

  @Override
  @NonNull
  public PercentRelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Detached inflate: with no parent the root gets no layout params from a container and is not
   * added anywhere.
   */
  @NonNull
  public static StatsComparionsProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StatsComparionsProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps one path for both cases: a non-null parent only supplies layout params
    // to the inflater, and the addView below does the attaching.
    View root = inflater.inflate(R.layout.stats_comparions_progress, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup runs findViewById on the root, which searches the root and its descendants, in the
   * order below; every id is checked before the constructor runs.
   */
  @NonNull
  public static StatsComparionsProgressBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the error.
    int id;
    missingId: {
      id = R.id.stats_average_legend_left;
      TextView statsAverageLegendLeft = rootView.findViewById(id);
      if (statsAverageLegendLeft == null) {
        break missingId;
      }

      id = R.id.stats_average_legend_right;
      TextView statsAverageLegendRight = rootView.findViewById(id);
      if (statsAverageLegendRight == null) {
        break missingId;
      }

      id = R.id.stats_comp_desc_text_root;
      LinearLayout statsCompDescTextRoot = rootView.findViewById(id);
      if (statsCompDescTextRoot == null) {
        break missingId;
      }

      id = R.id.stats_comp_progress_text_one;
      TextView statsCompProgressTextOne = rootView.findViewById(id);
      if (statsCompProgressTextOne == null) {
        break missingId;
      }

      id = R.id.stats_comp_progress_text_one_layout;
      LinearLayout statsCompProgressTextOneLayout = rootView.findViewById(id);
      if (statsCompProgressTextOneLayout == null) {
        break missingId;
      }

      id = R.id.stats_comp_progress_text_two;
      TextView statsCompProgressTextTwo = rootView.findViewById(id);
      if (statsCompProgressTextTwo == null) {
        break missingId;
      }

      id = R.id.stats_comp_progress_text_two_layout;
      LinearLayout statsCompProgressTextTwoLayout = rootView.findViewById(id);
      if (statsCompProgressTextTwoLayout == null) {
        break missingId;
      }

      id = R.id.stats_comp_progress_value_one;
      ImageView statsCompProgressValueOne = rootView.findViewById(id);
      if (statsCompProgressValueOne == null) {
        break missingId;
      }

      id = R.id.stats_comp_progress_value_one_layout;
      PercentFrameLayout statsCompProgressValueOneLayout = rootView.findViewById(id);
      if (statsCompProgressValueOneLayout == null) {
        break missingId;
      }

      id = R.id.stats_comp_progress_value_two;
      View statsCompProgressValueTwo = rootView.findViewById(id);
      if (statsCompProgressValueTwo == null) {
        break missingId;
      }

      id = R.id.stats_comp_progress_value_two_layout;
      PercentFrameLayout statsCompProgressValueTwoLayout = rootView.findViewById(id);
      if (statsCompProgressValueTwoLayout == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root isn't a PercentRelativeLayout, for example
      // when bind is given a child view rather than the layout root.
      return new StatsComparionsProgressBinding((PercentRelativeLayout) rootView,
          statsAverageLegendLeft, statsAverageLegendRight, statsCompDescTextRoot,
          statsCompProgressTextOne, statsCompProgressTextOneLayout, statsCompProgressTextTwo,
          statsCompProgressTextTwoLayout, statsCompProgressValueOne, statsCompProgressValueOneLayout,
          statsCompProgressValueTwo, statsCompProgressValueTwoLayout);
    }
    // Example: if stats_comp_progress_text_one is absent, the first three lookups succeed, the
    // block breaks with id still holding that id, later ids are never searched, and the message
    // ends with a name of the form package:id/stats_comp_progress_text_one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
