/*
 * Registers match update observers for all matches or one match id; removal goes by id.
 */
package com.bradara.android.core.ui.allmatches;

public interface MatchUpdateObservable {

    void updateMatchObserver();

    void addAllMatchesObserver(MatchUpdateObserver matchUpdateObserver);

    void removeMatchObserver(String matchId);

    void addMatchObserver(MatchUpdateObserver matchUpdateObserver, String matchId);
}
