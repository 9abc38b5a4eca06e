/*
 * Groups the PlayerStatistic entries shown under one stats category, tagged with a Type value; the
 * statistics list starts empty and grows only through add, in insertion order.
 */
package com.bradara.android.core.ui.player.stats;

import com.bradara.android.core.rest.model.player.PlayerStatistic;

import java.util.ArrayList;
import java.util.List;

public class PlayerStatsListItem {
    public final List<PlayerStatistic> statistics = new ArrayList<>();
    public final Type type;

    public enum Type {
        MATCHES_MINUTES, GOALS, ATTEMPTS, ASSISTS, PASSES, DISCIPLINARY, OTHER, SAVES
    }

    public PlayerStatsListItem(Type type) {
        this.type = type;
    }

    public static PlayerStatsListItem create(Type type){
        return new PlayerStatsListItem(type);
    }

    public void add(PlayerStatistic statistic){
        statistics.add(statistic);
    }

    /**
     * Returns the live list rather than a copy, so changes a caller makes to it show up in this
     * item.
     */
    public List<PlayerStatistic> getStatistics() {
        return statistics;
    }

    public Type getType() {
        return type;
    }
}
