/*
 * Holds a fixed title and three string pairs for a goals statistics section and returns them
 * through the GoalsStatisticsViewModel getters. Each field is final and set once in the
 * constructor, so an instance never changes after it is created, and each getter returns the
 * stored reference unchanged.
 */
package com.bradara.android.core.ui.card.matchesplayed.section.goals;

import android.util.Pair;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class GoalsStatisticsImpl implements GoalsStatisticsViewModel {

    @NonNull
    public final String title;
    @NonNull
    public final Pair<String, String> goalsPerMatchData;
    @NonNull
    public final Pair<String, String> totalGoalsData;
    @NonNull
    public final Pair<String, String> goalsScoredEveryData;

    /**
     * goalsScoredEveryData may be passed as null, and getGoalsScoredEveryData then returns null,
     * as its Nullable contract allows; the other three arguments are expected to be non-null.
     */
    public GoalsStatisticsImpl(@NonNull String title, @NonNull Pair<String, String> goalsPerMatchData,
                               @NonNull Pair<String, String> totalGoalsData, @Nullable Pair<String, String> goalsScoredEveryData) {
        this.title = title;
        this.goalsPerMatchData = goalsPerMatchData;
        this.totalGoalsData = totalGoalsData;
        this.goalsScoredEveryData = goalsScoredEveryData;
    }

    @NonNull
    @Override
    public Pair<String, String> getGoalsPerMatchData() {
        return goalsPerMatchData;
    }

    @Nullable
    @Override
    public Pair<String, String> getGoalsScoredEveryData() {
        return goalsScoredEveryData;
    }

    @NonNull
    @Override
    public String getTitle() {
        return title;
    }

    @NonNull
    @Override
    public Pair<String, String> getTotalGoalsData() {
        return totalGoalsData;
    }
}
