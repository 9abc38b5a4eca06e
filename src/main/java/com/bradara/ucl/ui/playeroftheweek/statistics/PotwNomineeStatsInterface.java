/*
 * Lets a nominee stats view be cleared, or filled from a list of statistic type and value pairs.
 */
package com.bradara.ucl.ui.playeroftheweek.statistics;

import android.util.Pair;

import com.bradara.ucl.rest.model.Statistic;

import java.util.List;

public interface PotwNomineeStatsInterface {
    void resetViews();

    void setNomineeStats(List<Pair<Statistic.Type, Integer>> statsList);
}
