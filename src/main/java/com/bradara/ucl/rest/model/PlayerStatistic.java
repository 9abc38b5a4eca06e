/*
 * Adds a nullable average value for players in the same position to Statistic.
 */
package com.bradara.ucl.rest.model;

public class PlayerStatistic extends Statistic {

    private Double playersInSamePositionMatchAvgValue;

    public Double getPlayersInSamePositionMatchAvgValue() {
        return playersInSamePositionMatchAvgValue;
    }

}
