package com.bradara.android.core.rest.model;

/**
 * Data model for team statistics.
 */
public class TeamStatistic extends Statistic {
}
