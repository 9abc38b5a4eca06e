package com.bradara.android.core.rest.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;
import com.bradara.android.core.rest.model.player.PlayerStatistics;
import com.bradara.android.core.rest.validation.Validatable;
import com.bradara.android.core.rest.validation.Validator;

import java.util.List;

/**
 * Models statistics for a whole competition: a block of match statistics, a goal distribution
 * list, and top-player statistics attached afterwards. Gson maps the upper-case JSON keys onto the
 * MatchStatistic fields. The transient player statistics are left out of deserialization and
 * arrive through setTopPlayerStatistics. Validity passes from each StatisticEntry up through
 * MatchStatistic to the outer object.
 */
public class CompetitionStatistics implements Validatable {

    public static class StatisticEntry implements Validatable {
        public String displayName;
        public Float value;

        @NonNull
        public String getDisplayName() {
            return displayName;
        }

        @NonNull
        public Float getValue() {
            return value;
        }

        @Override
        public boolean isValid() {
            // An entry needs a non-empty label and a non-zero value, so a statistic reading 0.0
            // counts as invalid.
            return Validator.nonEmpty(displayName) && Validator.nonZero(value);
        }
    }

    public static class MatchStatistic implements Validatable {

        @SerializedName("GOALS_SCORED")
        public StatisticEntry goalsScored;

        @SerializedName("FINISHED_MATCHES")
        public StatisticEntry finishedMatches;

        @SerializedName("GOALS_PER_MATCH")
        public StatisticEntry goalsPerMatch;

        @SerializedName("MINUTES_PER_GOAL")
        @Nullable
        public StatisticEntry minutesPerGoal;

        @NonNull
        public StatisticEntry getGoalsScored() {
            return goalsScored;
        }

        @NonNull
        public StatisticEntry getFinishedMatches() {
            return finishedMatches;
        }

        @NonNull
        public StatisticEntry getGoalsPerMatch() {
            return goalsPerMatch;
        }

        @Nullable
        public StatisticEntry getMinutesPerGoal() {
            return minutesPerGoal;
        }

        @Override
        public boolean isValid() {
            // minutesPerGoal is optional and left out of this check, so a missing or invalid value
            // there does not reject the block.
            return Validator.isValid(goalsScored) && Validator.isValid(finishedMatches) && Validator.isValid(goalsPerMatch);
        }
    }

    public transient PlayerStatistics topPlayerStatistics;
    public MatchStatistic matchStatistics;
    public List<GoalDistributionEntry> goalDistribution;

    @NonNull
    public List<GoalDistributionEntry> getGoalDistribution() {
        // Filters through Validator.buildValidList on every call, whereas isValid only tests the
        // raw list for being non-empty.
        return Validator.buildValidList(goalDistribution);
    }

    @NonNull
    public MatchStatistic getMatchStatistics() {
        return matchStatistics;
    }

    @Nullable
    public PlayerStatistics getTopPlayerStatistics() {
        return topPlayerStatistics;
    }

    @Override
    public boolean isValid() {
        // Needs valid match statistics and a non-empty goal distribution. The top-player
        // statistics play no part, so the object can be valid before they are set.
        return Validator.isValid(matchStatistics) && Validator.nonEmpty(goalDistribution);
    }

    /**
     * Sets the player statistics, which are not deserialized with this model.
     *
     * @param topPlayerStatistics The player statistics which will be set.
     */
    public void setTopPlayerStatistics(PlayerStatistics topPlayerStatistics) {
        this.topPlayerStatistics = topPlayerStatistics;
    }
}
