/*
 * Read-only contract giving a section title, the total match count and how many of those matches
 * were played.
 */
package com.bradara.android.core.ui.card.matchesplayed.section.matchesplayed;

import androidx.annotation.NonNull;

public interface MatchesPlayedViewModel {

    @NonNull
    String getTitle();

    int getTotalMatches();

    int getTotalMatchesPlayed();

}
