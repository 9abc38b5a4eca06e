/*
 * Data for the stats preview card: a competition phase fixed at construction and a list of
 * statistics that starts empty. getStatistics returns the list itself, so callers fill it by
 * adding to it.
 */
package com.bradara.ucl.ui.club.overview;

import com.bradara.ucl.rest.model.BaseTeaser;
import com.bradara.ucl.rest.model.CompetitionPhase;
import com.bradara.ucl.rest.model.Statistic;

import java.util.ArrayList;
import java.util.List;

public class StatsPreviewTeaser extends BaseTeaser {

    private final CompetitionPhase phase;
    private final List<Statistic> statistics = new ArrayList<>();

    public StatsPreviewTeaser(CompetitionPhase phase) {
        this.phase = phase;
    }

    public CompetitionPhase getPhase() {
        return phase;
    }

    public List<Statistic> getStatistics() {
        return statistics;
    }
}
