package com.bradara.ucl.ui.player.stats;

import com.bradara.ucl.rest.model.PlayerStatistic;

import java.util.ArrayList;
import java.util.List;

/**
 * A class representing an entry in the {@link PlayerStatsAdapter}. It holds a type and a list of
 * statistics.
 */
public class PlayerStatsListItem {
    private final List<PlayerStatistic> statistics;
    private final Type type;

    /**
     * Enum which contains all stats groups.
     */
    public enum Type {
        /**
         * Ordinals double as RecyclerView view types in PlayerStatsAdapter. New constants must not
         * reach Integer.MAX_VALUE, which is reserved for the selector.
         */
        MATCHES_MINUTES, GOALS, ATTEMPTS, ASSISTS, PASSES, DISCIPLINARY, OTHER, SAVES
    }

    private PlayerStatsListItem(final Type type) {
        statistics = new ArrayList<>();
        this.type = type;
    }

    /**
     * Creates a new {@link PlayerStatsListItem} with the given {@link Type}.
     *
     * @param type the type
     * @return a new {@link PlayerStatsListItem}
     */
    public static PlayerStatsListItem create(final Type type) {
        return new PlayerStatsListItem(type);
    }

    public Type getType() {
        return type;
    }

    /**
     * Returns the live list, not a copy. The adapter reads it at bind time, so later changes show
     * up on the next bind.
     */
    public List<PlayerStatistic> getStatistics() {
        return statistics;
    }

    /**
     * Adds a statistic to this {@link PlayerStatsListItem}'s statistics list.
     *
     * @param statistic the statistic to add
     */
    public void add(final PlayerStatistic statistic) {
        // Nothing is checked here, not even null or duplicates. Insertion order is the index order
        // the view holders read.
        statistics.add(statistic);
    }

}
