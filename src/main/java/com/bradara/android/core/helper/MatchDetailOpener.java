package com.bradara.android.core.helper;

import android.view.View;

import com.bradara.android.core.ui.matchdetail.CoreMatchDetailFragment;

/**
 * Implementations supply only the five-argument method. The default overloads pass null for the
 * click listener, the initial tab or both, so it must accept null for each.
 */
public interface MatchDetailOpener {
    /**
     * Open the match detail for a match without click listener and initial tab.
     *
     * @param sharedElement The view the match detail is opened from.
     * @param matchData     The match that should be shown in the match detail.
     * @param isScrollable  Set if the view should be scrollable or not.
     */
    default void handleMatchDetailOpening(View sharedElement, MatchWrapper matchData, boolean isScrollable) {
        handleMatchDetailOpening(sharedElement, matchData, null, null, isScrollable);
    }

    /**
     * Opens on the given first tab, with no click listener.
     */
    default void handleMatchDetailOpening(View sharedElement, MatchWrapper matchData, CoreMatchDetailFragment.Tab initialTab, boolean isScrollable) {
        handleMatchDetailOpening(sharedElement, matchData, null, initialTab, isScrollable);
    }

    /**
     * Passes the click listener through, with no initial tab.
     */
    default void handleMatchDetailOpening(View sharedElement, MatchWrapper matchData, View.OnClickListener clickListener, boolean isScrollable) {
        handleMatchDetailOpening(sharedElement, matchData, clickListener, null, isScrollable);
    }

    /**
     * Open the match detail.
     *
     * @param sharedElement The view the match detail is opened from.
     * @param matchData     The match that should be shown in the match detail.
     * @param clickListener An optional click listener.
     * @param initialTab    An optional tab to show first.
     * @param isScrollable  Set if the view should be scrollable or not.
     */
    void handleMatchDetailOpening(View sharedElement, MatchWrapper matchData,
                                  View.OnClickListener clickListener, CoreMatchDetailFragment.Tab initialTab,
                                  boolean isScrollable);

}
