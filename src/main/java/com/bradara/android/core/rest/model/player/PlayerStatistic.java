package com.bradara.android.core.rest.model.player;

import androidx.annotation.Nullable;

import com.bradara.android.core.rest.model.Statistic;

/**
 * A statistic of a player, with the average of the players in the same position.
 */
public class PlayerStatistic extends Statistic {

    public Double playersInSamePositionMatchAvgValue;

    @Nullable
    public Double getPlayersInSamePositionMatchAvgValue() {
        return playersInSamePositionMatchAvgValue;
    }
}
