/*
 * Holds a chart title and a label-to-count map for GoalScoredTimeViewModel, storing the map
 * reference exactly as given. create is the checked way in: it returns null when the map is null
 * or empty or the title is null or empty, so any model it returns has both.
 */
package com.bradara.android.core.ui.card.matchesplayed.section.chart;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Map;

public class GoalScoredTimeImpl implements GoalScoredTimeViewModel {

    @NonNull public final String title;
    @NonNull public final Map<String, Integer> data;

    public GoalScoredTimeImpl(@NonNull final String title, @NonNull final Map<String, Integer> data) {
        this.title = title;
        this.data = data;
    }

    @Nullable
    public static GoalScoredTimeViewModel create(@Nullable final String title, @Nullable final Map<String, Integer> data) {
        return (data == null || data.isEmpty() || TextUtils.isEmpty(title)) ? null : new GoalScoredTimeImpl(title, data);
    }

    @NonNull
    @Override
    public Map<String, Integer> getGoalsScoredTimeData() {
        return data;
    }

    @NonNull
    @Override
    public String getTitle() {
        return title;
    }
}
