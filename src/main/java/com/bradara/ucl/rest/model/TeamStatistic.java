/*
 * Team subtype of Statistic, which lets TeamStatistics type its list as team statistics.
 */
package com.bradara.ucl.rest.model;

public class TeamStatistic extends Statistic
{
}
