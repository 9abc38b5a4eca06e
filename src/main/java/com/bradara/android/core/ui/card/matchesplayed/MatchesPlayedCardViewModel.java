/*
 * Groups the three optional section models of one matches-played card into an immutable holder
 * that the view holder reads through its getters. The create factory returns null when all three
 * sections are absent, so callers can leave the card out instead of showing an empty one. The
 * public constructor accepts any combination, including all three null.
 */
package com.bradara.android.core.ui.card.matchesplayed;

import androidx.annotation.Nullable;

import com.bradara.android.core.ui.card.matchesplayed.section.chart.GoalScoredTimeViewModel;
import com.bradara.android.core.ui.card.matchesplayed.section.goals.GoalsStatisticsViewModel;
import com.bradara.android.core.ui.card.matchesplayed.section.matchesplayed.MatchesPlayedViewModel;

public class MatchesPlayedCardViewModel {

    /**
     * The final public fields and the getters expose the same references. Any of the three may be
     * null, and the view holder handles each case separately.
     */
    @Nullable public final MatchesPlayedViewModel matchesPlayedViewModel;
    @Nullable public final GoalsStatisticsViewModel goalsStatisticsViewModel;
    @Nullable public final GoalScoredTimeViewModel goalScoredTimeViewModel;

    public MatchesPlayedCardViewModel(@Nullable MatchesPlayedViewModel matchesPlayedViewModel,
                                      @Nullable GoalsStatisticsViewModel goalsStatisticsViewModel,
                                      @Nullable GoalScoredTimeViewModel goalScoredTimeViewModel) {
        this.matchesPlayedViewModel = matchesPlayedViewModel;
        this.goalsStatisticsViewModel = goalsStatisticsViewModel;
        this.goalScoredTimeViewModel = goalScoredTimeViewModel;
    }

    @Nullable
    public static MatchesPlayedCardViewModel create(@Nullable MatchesPlayedViewModel matchesPlayedViewModel,
                                                    @Nullable GoalsStatisticsViewModel goalsStatisticsViewModel,
                                                    @Nullable GoalScoredTimeViewModel goalScoredTimeViewModel) {
        // Example: create(null, null, null) gives null, while create(model, null, null) gives a
        // card that shows only the matches-played section.
        if (matchesPlayedViewModel == null && goalsStatisticsViewModel == null && goalScoredTimeViewModel == null) {
            return null;
        } else {
            return new MatchesPlayedCardViewModel(matchesPlayedViewModel, goalsStatisticsViewModel, goalScoredTimeViewModel);
        }
    }

    @Nullable
    public GoalScoredTimeViewModel getGoalScoredTimeViewModel() {
        return goalScoredTimeViewModel;
    }

    @Nullable
    public GoalsStatisticsViewModel getGoalsStatisticsViewModel() {
        return goalsStatisticsViewModel;
    }

    @Nullable
    public MatchesPlayedViewModel getMatchesPlayedViewModel() {
        return matchesPlayedViewModel;
    }
}
