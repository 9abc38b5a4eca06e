/*
 * One row of the club statistics list: a fixed Type plus a growing list of TeamStatistic entries,
 * filled in order by the fragment and read by the adapter's holders.
 */
package com.bradara.android.core.ui.club.stats;

import androidx.annotation.NonNull;

import com.bradara.android.core.rest.model.TeamStatistic;

import java.util.ArrayList;
import java.util.List;

public class ClubStatsListItem {

    @NonNull
    public final Type type;

    @NonNull
    public final List<TeamStatistic> statistics = new ArrayList<>();

    public ClubStatsListItem(@NonNull final Type type) {
        this.type = type;
    }

    @NonNull
    public static ClubStatsListItem create(@NonNull final Type type) {
        return new ClubStatsListItem(type);
    }

    public void add(@NonNull final TeamStatistic statistic) {
        this.statistics.add(statistic);
    }

    @NonNull
    public List<TeamStatistic> getStatistics() {
        return statistics;
    }

    @NonNull
    public Type getType() {
        return type;
    }

    /**
     * Ordinals double as RecyclerView view types; the order shown on screen is set by
     * buildItemList, not by this declaration.
     */
    public enum Type {
        PHASE_SELECTOR,
        WIN_LOOSE_DRAW,
        FORM_GUIDE,
        TOP_SCORERS,
        GOALS,
        ATTEMPTS,
        CROSSES,
        CORNERS,
        PASSES,
        POSSESSION,
        DISCIPLINARY;
    }
}
