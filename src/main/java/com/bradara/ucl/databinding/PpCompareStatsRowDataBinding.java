/*
 * Binds the pp_compare_stats_row_data layout, a TableRow root with a ConstraintLayout Guideline
 * and two plain views found by the left and right progress ids. bind needs all three under the
 * root and throws on the first id it cannot find; the inflate overloads only inflate and
 * optionally attach before calling it.
 */
package com.bradara.ucl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableRow;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.bradara.ucl.R;

public final class PpCompareStatsRowDataBinding implements ViewBinding {
  @NonNull
  public final TableRow rootView;

  /**
   * Exposed so callers can reach the Guideline; this class never changes its position.
   */
  @NonNull
  public final Guideline guidelinePercentage;

  /**
   * Held as a plain View, so a view of any class in the layout can carry this id.
   */
  @NonNull
  public final View ppCompareStatsDataProgressLeft;

  @NonNull
  public final View ppCompareStatsDataProgressRight;

  public PpCompareStatsRowDataBinding(@NonNull TableRow rootView,
      @NonNull Guideline guidelinePercentage, @NonNull View ppCompareStatsDataProgressLeft,
      @NonNull View ppCompareStatsDataProgressRight) {
    this.rootView = rootView;
    this.guidelinePercentage = guidelinePercentage;
    this.ppCompareStatsDataProgressLeft = ppCompareStatsDataProgressLeft;
    this.ppCompareStatsDataProgressRight = ppCompareStatsDataProgressRight;
  }

  @Override
  @NonNull
  public TableRow getRoot() {
    return rootView;
  }

  @NonNull
  public static PpCompareStatsRowDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PpCompareStatsRowDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; the parent, when given, only supplies layout params, and attachToParent
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.pp_compare_stats_row_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PpCompareStatsRowDataBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The guideline is looked up first, so a layout that lacks both it and a progress view reports
    // guideline_percentage.
    missingId: {
      id = R.id.guideline_percentage;
      Guideline guidelinePercentage = rootView.findViewById(id);
      if (guidelinePercentage == null) {
        break missingId;
      }

      id = R.id.pp_compare_stats_data_progress_left;
      View ppCompareStatsDataProgressLeft = rootView.findViewById(id);
      if (ppCompareStatsDataProgressLeft == null) {
        break missingId;
      }

      id = R.id.pp_compare_stats_data_progress_right;
      View ppCompareStatsDataProgressRight = rootView.findViewById(id);
      if (ppCompareStatsDataProgressRight == null) {
        break missingId;
      }

      // Throws ClassCastException when the root is not a TableRow.
      return new PpCompareStatsRowDataBinding((TableRow) rootView, guidelinePercentage,
          ppCompareStatsDataProgressLeft, ppCompareStatsDataProgressRight);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
