package com.bradara.android.core.ui.club.overview;

import com.bradara.android.core.rest.model.CompetitionPhase;
import com.bradara.android.core.rest.model.Statistic;
import com.bradara.android.core.rest.model.feeditem.BaseTeaser;

import java.util.ArrayList;
import java.util.List;

/**
 *  Holds data for a wins-draws-losses preview presentation.
 */
public class StatsPreviewTeaser extends BaseTeaser {

    /**
     * Starts empty and is never replaced. Callers fill it through the list returned by
     * getStatistics.
     */
    private final List<Statistic> statistics = new ArrayList<>();

    /**
     * List which can be filled with the relevant statistics to display within the preview.
     *
     * @return The {@link List} of statistics defining the preview.
     */
    public List<Statistic> getStatistics() {
        return statistics;
    }

    private final CompetitionPhase phase;

    /**
     * The phase selects the card title. Only QUALIFYING and TOURNAMENT produce one.
     */
    public StatsPreviewTeaser(final CompetitionPhase competitionPhase) {
        phase = competitionPhase;
    }

   public CompetitionPhase getPhase() {
        return phase;
    }

}
