/*
 * Binds the stats_disciplinary layout, whose ConstraintLayout root holds a title, a table and two
 * parallel groups, red and yellow. Each group has a container, a value text, an average legend and
 * a StatsComparisonProgressView. inflate builds the root detached, adds it to a parent on request
 * and passes it to bind. bind resolves all ten children by id in order and only then calls the
 * constructor, so a binding from bind or inflate holds no null view.
 */
package com.bradara.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bradara.android.core.R;
import com.bradara.android.core.ui.view.StatsComparisonProgressView;

public final class StatsDisciplinaryBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The red and yellow fields come in matching sets of layout, value, average legend and progress
   * view, and bind looks up and checks both sets the same way.
   */
  @NonNull
  public final LinearLayout clubStatsDisciRedCardLayout;

  @NonNull
  public final TextView clubStatsDisciTitle;

  @NonNull
  public final LinearLayout clubStatsDisciYellowCardLayout;

  @NonNull
  public final TextView statsDisciRedCardAverageLegend;

  @NonNull
  public final StatsComparisonProgressView statsDisciRedCardProgress;

  @NonNull
  public final TextView statsDisciRedCardValue;

  @NonNull
  public final TextView statsDisciYellowCardAverageLegend;

  @NonNull
  public final StatsComparisonProgressView statsDisciYellowCardProgress;

  @NonNull
  public final TextView statsDisciYellowCardValue;

  /**
   * Same id name, stats_table, as in StatsComparsionBaseBinding; each binding searches only within
   * its own root, so the two lookups stay separate.
   */
  @NonNull
  public final TableLayout statsTable;

  /**
   * Assigns the arguments as they are; null checks happen only in bind.
   */
  public StatsDisciplinaryBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout clubStatsDisciRedCardLayout, @NonNull TextView clubStatsDisciTitle,
      @NonNull LinearLayout clubStatsDisciYellowCardLayout,
      @NonNull TextView statsDisciRedCardAverageLegend,
      @NonNull StatsComparisonProgressView statsDisciRedCardProgress,
      @NonNull TextView statsDisciRedCardValue,
      @NonNull TextView statsDisciYellowCardAverageLegend,
      @NonNull StatsComparisonProgressView statsDisciYellowCardProgress,
      @NonNull TextView statsDisciYellowCardValue, @NonNull TableLayout statsTable) {
    this.rootView = rootView;
    this.clubStatsDisciRedCardLayout = clubStatsDisciRedCardLayout;
    this.clubStatsDisciTitle = clubStatsDisciTitle;
    this.clubStatsDisciYellowCardLayout = clubStatsDisciYellowCardLayout;
    this.statsDisciRedCardAverageLegend = statsDisciRedCardAverageLegend;
    this.statsDisciRedCardProgress = statsDisciRedCardProgress;
    this.statsDisciRedCardValue = statsDisciRedCardValue;
    this.statsDisciYellowCardAverageLegend = statsDisciYellowCardAverageLegend;
    this.statsDisciYellowCardProgress = statsDisciYellowCardProgress;
    this.statsDisciYellowCardValue = statsDisciYellowCardValue;
    this.statsTable = statsTable;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StatsDisciplinaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent only gives the inflater layout params; attachToParent true with a null
   * parent fails at addView.
   */
  @NonNull
  public static StatsDisciplinaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.stats_disciplinary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StatsDisciplinaryBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the error.
    int id;
    // Ten lookups; the labeled block lets every failure share the single throw after it.
    missingId: {
      id = R.id.club_stats_disci_red_card_layout;
      LinearLayout clubStatsDisciRedCardLayout = rootView.findViewById(id);
      if (clubStatsDisciRedCardLayout == null) {
        break missingId;
      }

      id = R.id.club_stats_disci_title;
      TextView clubStatsDisciTitle = rootView.findViewById(id);
      if (clubStatsDisciTitle == null) {
        break missingId;
      }

      id = R.id.club_stats_disci_yellow_card_layout;
      LinearLayout clubStatsDisciYellowCardLayout = rootView.findViewById(id);
      if (clubStatsDisciYellowCardLayout == null) {
        break missingId;
      }

      id = R.id.stats_disci_red_card_average_legend;
      TextView statsDisciRedCardAverageLegend = rootView.findViewById(id);
      if (statsDisciRedCardAverageLegend == null) {
        break missingId;
      }

      // findViewById's result is cast to StatsComparisonProgressView, so a layout with another
      // view class under this id fails here with ClassCastException rather than the missing-view
      // error.
      id = R.id.stats_disci_red_card_progress;
      StatsComparisonProgressView statsDisciRedCardProgress = rootView.findViewById(id);
      if (statsDisciRedCardProgress == null) {
        break missingId;
      }

      id = R.id.stats_disci_red_card_value;
      TextView statsDisciRedCardValue = rootView.findViewById(id);
      if (statsDisciRedCardValue == null) {
        break missingId;
      }

      id = R.id.stats_disci_yellow_card_average_legend;
      TextView statsDisciYellowCardAverageLegend = rootView.findViewById(id);
      if (statsDisciYellowCardAverageLegend == null) {
        break missingId;
      }

      id = R.id.stats_disci_yellow_card_progress;
      StatsComparisonProgressView statsDisciYellowCardProgress = rootView.findViewById(id);
      if (statsDisciYellowCardProgress == null) {
        break missingId;
      }

      id = R.id.stats_disci_yellow_card_value;
      TextView statsDisciYellowCardValue = rootView.findViewById(id);
      if (statsDisciYellowCardValue == null) {
        break missingId;
      }

      id = R.id.stats_table;
      TableLayout statsTable = rootView.findViewById(id);
      if (statsTable == null) {
        break missingId;
      }

      // The root cast to ConstraintLayout comes after every child is found, so a wrong root type
      // shows up only once all ten children check out.
      return new StatsDisciplinaryBinding((ConstraintLayout) rootView,
          clubStatsDisciRedCardLayout, clubStatsDisciTitle, clubStatsDisciYellowCardLayout,
          statsDisciRedCardAverageLegend, statsDisciRedCardProgress, statsDisciRedCardValue,
          statsDisciYellowCardAverageLegend, statsDisciYellowCardProgress,
          statsDisciYellowCardValue, statsTable);
    }
    // Example: if only stats_disci_yellow_card_value were missing, the first eight lookups
    // succeed, id holds that id when the block breaks, stats_table is never searched, and the
    // message names id/stats_disci_yellow_card_value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
