/*
 * Holds a title, a played count and a total count for one matches-played section, built through
 * create, which rejects inconsistent counts.
 */
package com.bradara.android.core.ui.card.matchesplayed.section.matchesplayed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class MatchesPlayedImpl implements MatchesPlayedViewModel {

    public final int matchesPlayed;
    public final Integer totalMatches;
    @NonNull
    public final String title;

    public MatchesPlayedImpl(@NonNull String title, int matchesPlayed, int totalMatches) {
        this.matchesPlayed = matchesPlayed;
        this.totalMatches = totalMatches;
        this.title = title;
    }

    /**
     * Returns null when totalMatches is null or less than matchesPlayed; for example 3 played of 5
     * gives an instance, while 5 played of 3 gives null.
     */
    public static MatchesPlayedViewModel create(@NonNull String title, int matchesPlayed, @Nullable Integer totalMatches) {
        return totalMatches != null && matchesPlayed <= totalMatches ? new MatchesPlayedImpl(title, matchesPlayed, totalMatches) : null;
    }

    @NonNull
    @Override
    public String getTitle() {
        return title;
    }

    @Override
    public int getTotalMatches() {
        // Unboxes the stored Integer; the constructor always fills it from an int, so it is never
        // null here.
        return totalMatches;
    }

    @Override
    public int getTotalMatchesPlayed() {
        return matchesPlayed;
    }
}
