/*
 * Read-only contract for a goals section: a title and three string pairs, of which only the
 * goals-scored-every pair may be null.
 */
package com.bradara.android.core.ui.card.matchesplayed.section.goals;

import android.util.Pair;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public interface GoalsStatisticsViewModel {

    @NonNull
    Pair<String, String> getGoalsPerMatchData();

    @Nullable
    Pair<String, String> getGoalsScoredEveryData();

    @NonNull
    String getTitle();

    @NonNull
    Pair<String, String> getTotalGoalsData();

}
