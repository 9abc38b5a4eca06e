/*
 * One card in the club stats list: a Type that chooses the view holder and a growable list of
 * TeamStatistic values the card displays.
 */
package com.bradara.ucl.ui.club.stats;

import com.bradara.ucl.rest.model.TeamStatistic;

import java.util.ArrayList;
import java.util.List;

public class ClubStatsListItem {

    /**
     * Ordinals serve as RecyclerView view types; display order comes from the fragment's build
     * order, not from this declaration order.
     */
    public enum Type {
        WIN_LOOSE_DRAW,
        FORM_GUIDE,
        TOP_SCORERS,
        GOALS,
        ATTEMPTS,
        CROSSES,
        CORNERS,
        PASSES,
        POSSESSION,
        DISCIPLINARY
    }

    /**
     * getStatistics returns this same list, so callers can append through it as well as through
     * add.
     */
    private final List<TeamStatistic> statistics = new ArrayList<>();
    private final Type type;

    private ClubStatsListItem(Type type) {
        this.type = type;
    }

    public static ClubStatsListItem create(Type type) {
        return new ClubStatsListItem(type);
    }

    public ClubStatsListItem.Type getType() {
        return type;
    }

    public List<TeamStatistic> getStatistics() {
        return statistics;
    }

    public void add(TeamStatistic stat) {
        statistics.add(stat);
    }

}
