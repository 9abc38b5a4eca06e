/*
 * Binds the pp_compare_stats_row_title layout, a TableRow root holding three TextViews: a title
 * plus left and right data texts. Either inflate overload leads to bind, which returns the binding
 * once all three are found or throws with the resource name of the first one that is absent.
 */
package com.bradara.ucl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bradara.ucl.R;

public final class PpCompareStatsRowTitleBinding implements ViewBinding {
  @NonNull
  public final TableRow rootView;

  @NonNull
  public final TextView ppCompareStatsDataLeft;

  @NonNull
  public final TextView ppCompareStatsDataRight;

  @NonNull
  public final TextView ppCompareStatsTitle;

  public PpCompareStatsRowTitleBinding(@NonNull TableRow rootView,
      @NonNull TextView ppCompareStatsDataLeft, @NonNull TextView ppCompareStatsDataRight,
      @NonNull TextView ppCompareStatsTitle) {
    this.rootView = rootView;
    this.ppCompareStatsDataLeft = ppCompareStatsDataLeft;
    this.ppCompareStatsDataRight = ppCompareStatsDataRight;
    this.ppCompareStatsTitle = ppCompareStatsTitle;
  }

  @Override
  @NonNull
  public TableRow getRoot() {
    return rootView;
  }

  @NonNull
  public static PpCompareStatsRowTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the row unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PpCompareStatsRowTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate from attaching, so the returned view is the row itself;
    // attachToParent then decides whether addView runs, and it needs a non-null parent when true.
    View root = inflater.inflate(R.layout.pp_compare_stats_row_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PpCompareStatsRowTitleBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The lookup order is left data, right data, title. For example, a layout where only the title
    // is absent reaches the third check and reports pp_compare_stats_title.
    missingId: {
      id = R.id.pp_compare_stats_data_left;
      TextView ppCompareStatsDataLeft = rootView.findViewById(id);
      if (ppCompareStatsDataLeft == null) {
        break missingId;
      }

      id = R.id.pp_compare_stats_data_right;
      TextView ppCompareStatsDataRight = rootView.findViewById(id);
      if (ppCompareStatsDataRight == null) {
        break missingId;
      }

      id = R.id.pp_compare_stats_title;
      TextView ppCompareStatsTitle = rootView.findViewById(id);
      if (ppCompareStatsTitle == null) {
        break missingId;
      }

      // The cast requires a TableRow root, or it throws ClassCastException.
      return new PpCompareStatsRowTitleBinding((TableRow) rootView, ppCompareStatsDataLeft,
          ppCompareStatsDataRight, ppCompareStatsTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
