/*
 * Supplies a title and a label-to-count map, the same map shape that ColumnChartView.setData
 * takes.
 */
package com.bradara.android.core.ui.card.matchesplayed.section.chart;

import androidx.annotation.NonNull;

import java.util.Map;

public interface GoalScoredTimeViewModel {

    @NonNull
    Map<String, Integer> getGoalsScoredTimeData();

    @NonNull
    String getTitle();
}
