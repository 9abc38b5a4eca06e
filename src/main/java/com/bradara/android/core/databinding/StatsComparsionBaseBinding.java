/*
 * Binds the stats_comparsion_base layout: a ConstraintLayout root holding a
 * StatsComparisonProgressView, a title text, a main number text and a TableLayout. inflate creates
 * the root detached, adds it to the parent when asked, and passes it to bind, which resolves the
 * four children by id before the constructor stores them. Any missing child aborts with an
 * exception naming its id.
 */
package com.bradara.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bradara.android.core.R;
import com.bradara.android.core.ui.view.StatsComparisonProgressView;

public final class StatsComparsionBaseBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Found by id like the plain widgets, so the view under this id must be a
   * StatsComparisonProgressView or a subclass, or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final StatsComparisonProgressView statsAverageComparison;

  @NonNull
  public final TextView statsCompTitle;

  @NonNull
  public final TextView statsMainNumber;

  @NonNull
  public final TableLayout statsTable;

  public StatsComparsionBaseBinding(@NonNull ConstraintLayout rootView,
      @NonNull StatsComparisonProgressView statsAverageComparison, @NonNull TextView statsCompTitle,
      @NonNull TextView statsMainNumber, @NonNull TableLayout statsTable) {
    this.rootView = rootView;
    this.statsAverageComparison = statsAverageComparison;
    this.statsCompTitle = statsCompTitle;
    this.statsMainNumber = statsMainNumber;
    this.statsTable = statsTable;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StatsComparsionBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StatsComparsionBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false the root itself is returned rather than the parent; attaching happens on the next
    // lines and needs a non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.stats_comparsion_base, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StatsComparsionBaseBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the error.
    int id;
    // Four lookups in fixed order; the first null breaks out with id naming that view.
    missingId: {
      id = R.id.stats_average_comparison;
      StatsComparisonProgressView statsAverageComparison = rootView.findViewById(id);
      if (statsAverageComparison == null) {
        break missingId;
      }

      id = R.id.stats_comp_title;
      TextView statsCompTitle = rootView.findViewById(id);
      if (statsCompTitle == null) {
        break missingId;
      }

      id = R.id.stats_main_number;
      TextView statsMainNumber = rootView.findViewById(id);
      if (statsMainNumber == null) {
        break missingId;
      }

      id = R.id.stats_table;
      TableLayout statsTable = rootView.findViewById(id);
      if (statsTable == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout throws if bind is handed a view of another type, even
      // when all four children were found.
      return new StatsComparsionBaseBinding((ConstraintLayout) rootView, statsAverageComparison,
          statsCompTitle, statsMainNumber, statsTable);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
